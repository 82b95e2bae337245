/*
 * Shows the knowledge points of one chapter, which arrives as JSON in the book_chapter intent
 * extra and is parsed with Gson. The parsed chapter supplies the toolbar title and feeds
 * KnowledgeAdapter. Row clicks go to a KnowledgeChooseItemClickListener and the toolbar's up arrow
 * goes to a KnowledgeChooseBackListener, and both receive this activity.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.challenge.Chapter;

import com.google.gson.Gson;

public class KnowledgeChooseActivity extends android.support.v7.app.AppCompatActivity {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    KnowledgeAdapter adapter;

    private String chapterName;

    private Chapter chapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge_choose);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        String chapterJson = intent.getStringExtra("book_chapter");
        Gson gson = new Gson();
        // If the book_chapter extra is missing, Gson returns null and the getSectionName call
        // below throws, so callers must always pass this extra.
        chapter = gson.fromJson(chapterJson, Chapter.class);
        chapterName = chapter.getSectionName();
        // initToolbar reads chapterName, so it has to run after the chapter is parsed.
        initToolbar();

        // The adapter reads the chapter's opened flag and menu list once, here, and does not read
        // them again.
        adapter = new KnowledgeAdapter(this, chapter);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRecyclerView.addItemDecoration(new KnowledgeChooseItemDecoration(this));
        adapter.setOnItemClickListener(new KnowledgeChooseItemClickListener(this));
    }

    private void initToolbar() {
        mToolbar.setTitle(chapterName);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new KnowledgeChooseBackListener(this));
    }
}
