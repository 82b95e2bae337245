/*
 * Handles the leaderboard toolbar's menu clicks. Choosing the integral-rule item opens
 * IntegralRuleActivity on top of the leaderboard.
 */
package cn.garvevel.quickcalculation.ui.homepage.ranking;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import cn.garvevel.quickcalculation.R;

class LeaderboardMenuListener implements Toolbar.OnMenuItemClickListener {
  final LeaderboardActivity activity;
  LeaderboardMenuListener(LeaderboardActivity activity) {
    this.activity = activity;
  }
  @Override
  public boolean onMenuItemClick(MenuItem item) {
     switch (item.getItemId()) {
      case R.id.action_integral_ruler:
         activity.startActivity(new Intent(activity, IntegralRuleActivity.class));
         break;
    }
        // Every item is reported as handled, including ids with no case, so the click is not
        // passed on.
        return true;
  }
}
