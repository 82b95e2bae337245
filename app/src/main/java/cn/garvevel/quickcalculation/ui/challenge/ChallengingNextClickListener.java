/*
 * Hands debounced clicks to ChallengingActivity.onClick together with the view; the same method
 * also serves the back, clear and scrawl listeners, so the view decides the action.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChallengingNextClickListener extends DebouncingOnClickListener {
    final ChallengingActivity$$ViewBinder binder;
    final ChallengingActivity activity;

    ChallengingNextClickListener(ChallengingActivity$$ViewBinder challengingActivity$$ViewBinder, ChallengingActivity challengingActivity) {
        binder = challengingActivity$$ViewBinder;
        activity = challengingActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
