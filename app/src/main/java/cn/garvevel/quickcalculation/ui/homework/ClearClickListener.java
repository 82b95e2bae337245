/*
 * Routes a tap on the bound view to WorkingActivity.onClearClick. DebouncingOnClickListener
 * filters out rapid repeat taps before doClick runs.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearClickListener extends DebouncingOnClickListener {
  final WorkingActivity$$ViewBinder binder;
  final WorkingActivity activity;

  ClearClickListener(WorkingActivity$$ViewBinder binder, WorkingActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onClearClick();
  }
}
