/*
 * Routes clicks on its view to ChangePasswordActivity.onBackPressed, so the click behaves the same
 * as the system back key.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.view.View;

class ChangePasswordBackListener implements View.OnClickListener {
  final ChangePasswordActivity activity;

  ChangePasswordBackListener(ChangePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
