/*
 * Passes debounced clicks to ChallengingActivity.onClick with the clicked view; since the back,
 * next and scrawl listeners call the same method, onClick must branch on that view.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChallengingClearClickListener extends DebouncingOnClickListener {
    final ChallengingActivity$$ViewBinder binder;
    final ChallengingActivity activity;

    ChallengingClearClickListener(ChallengingActivity$$ViewBinder challengingActivity$$ViewBinder, ChallengingActivity challengingActivity) {
        binder = challengingActivity$$ViewBinder;
        activity = challengingActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
