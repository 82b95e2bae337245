/*
 * When its animation ends, shows the login progress indicator while inProgress is true and hides
 * it with GONE otherwise. This leaves it in the opposite state to the login button.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class LoginProgressVisibilityListener extends AnimatorListenerAdapter {
  final LoginActivity activity;
  final boolean inProgress;

  LoginProgressVisibilityListener(LoginActivity activity, boolean inProgress) {
    this.activity = activity;
    this.inProgress = inProgress;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    activity.mLoginProgress.setVisibility(inProgress ? View.VISIBLE : View.GONE);
  }
}
