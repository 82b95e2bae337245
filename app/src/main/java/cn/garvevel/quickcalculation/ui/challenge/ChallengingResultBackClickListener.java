/*
 * Plain click listener that treats a tap on its view as the back action by calling
 * ChallengingResultActivity.onBackPressed, without debouncing.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

class ChallengingResultBackClickListener implements android.view.View.OnClickListener {
    final ChallengingResultActivity activity;

    ChallengingResultBackClickListener(ChallengingResultActivity challengingResultActivity) {
        activity = challengingResultActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
