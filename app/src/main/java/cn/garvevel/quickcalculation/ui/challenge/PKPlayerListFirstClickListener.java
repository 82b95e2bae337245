/*
 * Debounced click listener that hands the clicked view to PKPlayerListActivity.onClick, where the
 * view decides the action; DebouncingOnClickListener drops rapid repeat clicks.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PKPlayerListFirstClickListener extends DebouncingOnClickListener {

  final PKPlayerListActivity$$ViewBinder binder;
  final PKPlayerListActivity activity;

  PKPlayerListFirstClickListener(PKPlayerListActivity$$ViewBinder binder,
      PKPlayerListActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
