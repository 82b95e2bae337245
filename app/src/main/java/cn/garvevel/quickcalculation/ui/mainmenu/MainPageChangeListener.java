package cn.garvevel.quickcalculation.ui.mainmenu;

import android.support.v4.view.dl;

/**
 * Passes each page event unchanged to the matching MainActivity method.
 */
class MainPageChangeListener implements dl {
  final MainActivity$$ViewBinder binder;
  final MainActivity activity;

  MainPageChangeListener(MainActivity$$ViewBinder binder, MainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Page selected, so the checked tab changes.
   */
  @Override public void a(int position) {
    activity.onPageSelected(position);
  }

  @Override public void a(int position, float positionOffset, int positionOffsetPixels) {
    activity.onPageScrolled(position, positionOffset, positionOffsetPixels);
  }

  @Override public void b(int state) {
    activity.onPageScrollStateChanged(state);
  }
}
