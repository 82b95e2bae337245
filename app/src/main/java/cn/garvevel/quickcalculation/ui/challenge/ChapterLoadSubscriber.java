/*
 * Rx observer for a chapter query on the chapter screen. Each emitted list hides the no-info view
 * and replaces the adapter's chapters; an error shows the no-info view instead. Both paths close
 * the progress dialog the caller passed in.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.app.ProgressDialog;
import android.view.View;

import cn.garvevel.quickcalculation.bean.challenge.Chapter;

import java.util.List;

import rx.Observer;

/**
 * Shows the chapters of a book, or the no-info view when they fail to load.
 */
class ChapterLoadSubscriber implements Observer<List<Chapter>> {
    final ProgressDialog dialog;
    final ChapterChooseActivity activity;

    ChapterLoadSubscriber(ChapterChooseActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void showChapters(List<Chapter> chapters) {
        dialog.dismiss();
        activity.mNoInfo.setVisibility(View.GONE);
        activity.chapterAdapter.setChapters(chapters);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        dialog.dismiss();
        activity.mNoInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNext(List<Chapter> chapters) {
        showChapters(chapters);
    }
}
