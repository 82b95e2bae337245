/*
 * Takes the ViewPager's three page-change callbacks and sends each one, with its arguments
 * unchanged, to the MainActivity method of the same name. The binder installs this object as the
 * pager's listener, so those activity methods run on every scroll, selection and state change.
 */
package cn.garvevel.quickcalculation.ui.mainmenu;

import android.support.v4.view.ViewPager;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {
  final MainActivity$$ViewBinder binder;
  final MainActivity activity;

  MainPageChangeListener(MainActivity$$ViewBinder binder, MainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void onPageSelected(int position) {
    activity.onPageSelected(position);
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    activity.onPageScrolled(position, positionOffset, positionOffsetPixels);
  }

  @Override public void onPageScrollStateChanged(int state) {
    activity.onPageScrollStateChanged(state);
  }
}
