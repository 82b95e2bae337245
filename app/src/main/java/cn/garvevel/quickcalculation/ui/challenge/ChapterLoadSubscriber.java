package cn.garvevel.quickcalculation.ui.challenge;

import android.app.ProgressDialog;
import android.view.View;

import cn.garvevel.quickcalculation.bean.challenge.Chapter;

import java.util.List;

import rx.Observer;

/**
 * Raw Observer, so onNext casts each item to List<Chapter>. An item of any other type fails with
 * ClassCastException.
 */
class ChapterLoadSubscriber implements Observer {
    final ProgressDialog dialog;
    final ChapterChooseActivity activity;

    ChapterLoadSubscriber(ChapterChooseActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void showChapters(List<Chapter> chapters) {
        dialog.dismiss();
        // Success hides the no-info view and error shows it. Both paths dismiss the dialog, and
        // onCompleted does nothing.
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
    public void onNext(Object o) {
        showChapters((List<Chapter>) o);
    }
}
