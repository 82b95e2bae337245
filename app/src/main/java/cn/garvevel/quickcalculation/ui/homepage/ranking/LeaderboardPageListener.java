/*
 * Forwards each ViewPager page event unchanged to the LeaderboardActivity method of the same name.
 * The activity therefore receives page selection, scroll progress and scroll-state changes.
 */
package cn.garvevel.quickcalculation.ui.homepage.ranking;

import android.support.v4.view.ViewPager;

class LeaderboardPageListener implements ViewPager.OnPageChangeListener {
  final LeaderboardActivity$$ViewBinder binder;

  final LeaderboardActivity activity;

  LeaderboardPageListener(LeaderboardActivity$$ViewBinder binder,
      LeaderboardActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
     activity.onPageSelected(position);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
     // positionOffset runs from 0 toward 1 while the pager moves from page position to the next
     // page.
     activity.onPageScrolled(position, positionOffset, positionOffsetPixels);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
     activity.onPageScrollStateChanged(state);
  }
}
