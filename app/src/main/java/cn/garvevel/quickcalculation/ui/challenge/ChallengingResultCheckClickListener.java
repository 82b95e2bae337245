/*
 * Sends debounced clicks to ChallengingResultActivity.onClick; the challenge listener shares that
 * method, so the passed view is what separates this button's action from the other.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChallengingResultCheckClickListener extends DebouncingOnClickListener {
    final ChallengingResultActivity$$ViewBinder binder;
    final ChallengingResultActivity activity;

    ChallengingResultCheckClickListener(ChallengingResultActivity$$ViewBinder challengingResultActivity$$ViewBinder, ChallengingResultActivity challengingResultActivity) {
        binder = challengingResultActivity$$ViewBinder;
        activity = challengingResultActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
