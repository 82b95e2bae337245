/*
 * A debounced handler for the redo screen's next control. onNextClick records the answer and
 * advances, or submits on the last question.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WrongRedoNextClickListener extends DebouncingOnClickListener {
    final WrongQuestionRedoActivity$$ViewBinder binder;
    final WrongQuestionRedoActivity activity;

    WrongRedoNextClickListener(WrongQuestionRedoActivity$$ViewBinder binder, WrongQuestionRedoActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        activity.onNextClick();
    }
}
