/*
 * Debounced click listener that passes the view to PKActivity.onClick, which tells buttons apart
 * by view; DebouncingOnClickListener drops rapid repeat clicks.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PKActivityFirstClickListener extends DebouncingOnClickListener {

  final PKActivity$$ViewBinder binder;
  final PKActivity activity;

  PKActivityFirstClickListener(PKActivity$$ViewBinder binder, PKActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
