/*
 * Forwards a click to ChangePasswordActivity.onConfirmClick. DebouncingOnClickListener drops
 * clicks that arrive in quick succession, so a fast double tap confirms only once.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswordConfirmListener extends DebouncingOnClickListener {
  final ChangePasswordActivity$$ViewBinder binder;
  final ChangePasswordActivity activity;

  ChangePasswordConfirmListener(ChangePasswordActivity$$ViewBinder binder, ChangePasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onConfirmClick();
  }

}
