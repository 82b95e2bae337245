/*
 * Routes a click on the view this listener is attached to into LeaderboardActivity's back
 * handling, so the click acts like the back key.
 */
package cn.garvevel.quickcalculation.ui.homepage.ranking;

import android.view.View;

class LeaderboardBackListener implements View.OnClickListener {
  final LeaderboardActivity activity;
  LeaderboardBackListener(LeaderboardActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View view) {
     activity.onBackPressed();
  }
}
