/*
 * Routes a tap on the bound view to WorkingActivity.onNextClick. DebouncingOnClickListener filters
 * out rapid repeat taps before doClick runs.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextClickListener extends DebouncingOnClickListener {
  final WorkingActivity$$ViewBinder binder;
  final WorkingActivity activity;

  NextClickListener(WorkingActivity$$ViewBinder binder, WorkingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onNextClick();
  }
}
