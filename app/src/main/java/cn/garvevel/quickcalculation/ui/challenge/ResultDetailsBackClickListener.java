/*
 * Calls ChallengeResultDetailsActivity.onBackPressed on each click, so its view acts like the back
 * button; there is no debouncing.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

class ResultDetailsBackClickListener implements View.OnClickListener {
    final ChallengeResultDetailsActivity activity;

    ResultDetailsBackClickListener(ChallengeResultDetailsActivity challengeResultDetailsActivity) {
        activity = challengeResultDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
