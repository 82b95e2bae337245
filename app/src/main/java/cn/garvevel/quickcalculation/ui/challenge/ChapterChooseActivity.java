/*
 * Shows the chapters of one book, identified by the book_id and book_name extras of the starting
 * intent. onCreate binds the views, runs injection and sets up the list with an empty adapter, row
 * decoration and click listener. Each onResume then queries the repository again, and a
 * ChapterLoadSubscriber receives the result together with a progress dialog. Every query's
 * subscription goes into one manager, which onDestroy clears.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.challenge.ChallengeRepository;
import cn.garvevel.util.SubscriptionManager;

import java.util.ArrayList;

public class ChapterChooseActivity extends android.support.v7.app.AppCompatActivity {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.chapter_recycler_view)
    RecyclerView mChapterRecyclerView;

    @Bind(R.id.no_info)
    TextView mNoInfo;

    SubscriptionManager subscriptionManager;

    ChallengeRepository chapterRepository;

    ChapterAdapter chapterAdapter;

    private String bookName;
    private String bookId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_choose);
        ButterKnife.bind(this);
        // subscriptionManager and chapterRepository are never assigned in this class, so this
        // injection has to run before onResume and onDestroy use them.
        DaggerChallengeComponent.create().inject(this);

        Intent intent = getIntent();
        bookName = intent.getStringExtra("book_name");
        bookId = intent.getStringExtra("book_id");

        initToolbar();
        // The adapter starts with an empty list, so the screen stays blank until later code fills
        // it.
        chapterAdapter = new ChapterAdapter(this, new ArrayList<>());
        mChapterRecyclerView.setAdapter(chapterAdapter);
        mChapterRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mChapterRecyclerView.addItemDecoration(new ChapterItemDecoration(this));
        chapterAdapter.setOnItemClickListener(new ChapterItemClickListener(this));
    }

    private void initToolbar() {
        mToolbar.setTitle(bookName);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new BackClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no book_id extra, no query runs. Querying on every resume, not only in onCreate,
        // reloads the chapters each time the user comes back to this screen.
        if (bookId != null){
            queryChapters(bookId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the subscriptions that queryChapters added during the activity's life.
        subscriptionManager.clear();
    }

    private void queryChapters(String bookId) {
        // The last argument makes the dialog non-cancelable. Because the dialog is a local handed
        // only to the subscriber, the subscriber is the only holder that can close it.
        ProgressDialog dialog = ProgressDialog.show(this, "", "正在查询，请稍候...", false, false);
        subscriptionManager.add(chapterRepository.getChapters(bookId).subscribe(new ChapterLoadSubscriber(this, dialog)));
    }
}
