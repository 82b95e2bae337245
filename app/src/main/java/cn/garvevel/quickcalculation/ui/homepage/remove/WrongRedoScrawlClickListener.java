/*
 * A debounced handler for the redo screen's scrawl control. It passes on the tapped view, and the
 * popup is shown in that view's window.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WrongRedoScrawlClickListener extends DebouncingOnClickListener {
    final WrongQuestionRedoActivity$$ViewBinder binder;
    final WrongQuestionRedoActivity activity;

    WrongRedoScrawlClickListener(WrongQuestionRedoActivity$$ViewBinder binder, WrongQuestionRedoActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        activity.onScrawlClick(v);
    }
}
