/*
 * Routes a tap to WorkingActivity.onScrawlClick and passes the tapped view along, so the popup can
 * be shown in that view's window. Repeat taps are debounced.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScrawlClickListener extends DebouncingOnClickListener {
  final WorkingActivity$$ViewBinder binder;
  final WorkingActivity activity;

  ScrawlClickListener(WorkingActivity$$ViewBinder binder, WorkingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onScrawlClick(view);
  }
}
