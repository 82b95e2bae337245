/*
 * Sends debounced clicks to ChallengingResultActivity.onClick; the check listener calls the same
 * method, so onClick has only the passed view to separate this button from that one.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChallengingResultChallengeClickListener extends DebouncingOnClickListener {
    final ChallengingResultActivity$$ViewBinder binder;
    final ChallengingResultActivity activity;

    ChallengingResultChallengeClickListener(ChallengingResultActivity$$ViewBinder challengingResultActivity$$ViewBinder, ChallengingResultActivity challengingResultActivity) {
        binder = challengingResultActivity$$ViewBinder;
        activity = challengingResultActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
