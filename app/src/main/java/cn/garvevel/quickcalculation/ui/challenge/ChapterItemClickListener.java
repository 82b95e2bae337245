/*
 * Opens KnowledgeChooseActivity for the tapped chapter. The chapter is taken from the chapter
 * screen's adapter by position and passed as Gson JSON under the "book_chapter" extra, which the
 * receiving screen has to parse back into a Chapter.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.garvevel.quickcalculation.bean.challenge.Chapter;

import com.google.gson.Gson;

class ChapterItemClickListener implements AdapterView.OnItemClickListener {
    final ChapterChooseActivity activity;

    ChapterItemClickListener(ChapterChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Chapter chapter = activity.chapterAdapter.getChapter(position);
        Intent intent = new Intent(activity, KnowledgeChooseActivity.class);
        intent.putExtra("book_chapter", new Gson().toJson(chapter));
        activity.startActivity(intent);
    }
}
