/*
 * Debounced click handler, attached by ResetPasswordActivity$$ViewBinder to the confirm button,
 * that calls onConfirmClick to validate the form and submit the reset.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetPasswordConfirmClickListener extends DebouncingOnClickListener {
  final ResetPasswordActivity$$ViewBinder binder;
  final ResetPasswordActivity activity;

  ResetPasswordConfirmClickListener(ResetPasswordActivity$$ViewBinder binder, ResetPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onConfirmClick();
  }
}
