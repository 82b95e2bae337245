/*
 * Passes each click that its debouncing base class lets through to MainActivity.onClick, which
 * picks the page from the view id; the binder attaches it to id_indicator_five.
 */
package cn.garvevel.quickcalculation.ui.mainmenu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IndicatorFiveClickListener extends DebouncingOnClickListener {
  final MainActivity$$ViewBinder binder;
  final MainActivity activity;

  IndicatorFiveClickListener(MainActivity$$ViewBinder binder, MainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
