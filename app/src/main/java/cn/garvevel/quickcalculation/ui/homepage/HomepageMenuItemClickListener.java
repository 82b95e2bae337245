/*
 * Toolbar menu handler for the homepage fragment: the leaderboard action starts
 * LeaderboardActivity from the fragment's context.
 */
package cn.garvevel.quickcalculation.ui.homepage;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.ui.homepage.ranking.LeaderboardActivity;

class HomepageMenuItemClickListener
  implements Toolbar.OnMenuItemClickListener
{
  final HomepageFragment fragment;

  HomepageMenuItemClickListener(HomepageFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public boolean onMenuItemClick(MenuItem item)
  {
    switch (item.getItemId())
    {
    case R.id.action_leader_board:
      fragment.startActivity(new Intent(fragment.context, LeaderboardActivity.class));
      break;
    default: 
      break;
    }
    // Returns true for every item, matched or not, so the toolbar treats all menu clicks as
    // consumed.
    return true;
  }
}
