/*
 * Relays debounced clicks to ChallengingActivity.onClick; that method also handles the back, clear
 * and next buttons, so it tells them apart by the view passed in.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChallengingScrawlClickListener extends DebouncingOnClickListener {
    final ChallengingActivity$$ViewBinder binder;
    final ChallengingActivity activity;

    ChallengingScrawlClickListener(ChallengingActivity$$ViewBinder challengingActivity$$ViewBinder, ChallengingActivity challengingActivity) {
        binder = challengingActivity$$ViewBinder;
        activity = challengingActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
