/*
 * A debounced handler for the redo screen's back control; repeat taps that come too fast are
 * dropped. It calls onBackClick, which opens the leave confirmation dialog.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WrongRedoBackClickListener extends DebouncingOnClickListener {
    final WrongQuestionRedoActivity$$ViewBinder binder;
    final WrongQuestionRedoActivity activity;

    WrongRedoBackClickListener(WrongQuestionRedoActivity$$ViewBinder binder, WrongQuestionRedoActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        activity.onBackClick();
    }
}
