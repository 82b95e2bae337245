/*
 * Long-click listener that returns PKActivity.onLongClick's result, so that method decides whether
 * the long click is consumed and the normal click suppressed.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

class PKActivityLongClickListener implements View.OnLongClickListener {

  final PKActivity$$ViewBinder binder;
  final PKActivity activity;

  PKActivityLongClickListener(PKActivity$$ViewBinder binder, PKActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public boolean onLongClick(View view) {
    return activity.onLongClick(view);
  }
}
