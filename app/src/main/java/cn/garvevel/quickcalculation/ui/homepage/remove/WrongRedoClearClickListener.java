/*
 * A debounced handler for the redo screen's clear control. It calls onClearClick, which deletes
 * the last character of the current answer, either in the web container or in answerInput.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WrongRedoClearClickListener extends DebouncingOnClickListener {
    final WrongQuestionRedoActivity$$ViewBinder binder;
    final WrongQuestionRedoActivity activity;

    WrongRedoClearClickListener(WrongQuestionRedoActivity$$ViewBinder binder, WrongQuestionRedoActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        activity.onClearClick();
    }
}
