package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The debouncing base drops quick repeat taps, and the view is handed on to the activity's
 * onClick.
 */
class ChallengingSecondaryClickListener extends DebouncingOnClickListener {
    final ChallengingActivity$$ViewBinder binder;
    final ChallengingActivity activity;

    ChallengingSecondaryClickListener(ChallengingActivity$$ViewBinder challengingActivity$$ViewBinder, ChallengingActivity challengingActivity) {
        binder = challengingActivity$$ViewBinder;
        activity = challengingActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
