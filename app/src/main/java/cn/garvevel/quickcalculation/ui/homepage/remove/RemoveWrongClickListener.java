/*
 * A debounced click handler set up by the view binder. It calls the activity's no-argument
 * onClick.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RemoveWrongClickListener extends DebouncingOnClickListener {
    final RemoveWrongActivity$$ViewBinder binder;
    final RemoveWrongActivity activity;

    RemoveWrongClickListener(RemoveWrongActivity$$ViewBinder binder, RemoveWrongActivity target) {
        this.binder = binder;
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        // DebouncingOnClickListener runs doClick only for the first of several clicks that arrive
        // too close together.
        activity.onClick();
    }
}
