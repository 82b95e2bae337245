/*
 * When its animation ends, sets the login button's final visibility: GONE while inProgress is true
 * and VISIBLE otherwise, the opposite of the progress indicator.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class LoginButtonVisibilityListener extends AnimatorListenerAdapter {
  final LoginActivity activity;
  final boolean inProgress;

  LoginButtonVisibilityListener(LoginActivity activity, boolean inProgress) {
    this.activity = activity;
    this.inProgress = inProgress;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    activity.mLoginButton.setVisibility(inProgress ? View.GONE : View.VISIBLE);
  }
}
