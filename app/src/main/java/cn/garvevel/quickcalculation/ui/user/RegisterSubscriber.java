/*
 * Handles the registration result for RegisterActivity.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import cn.garvevel.quickcalculation.bean.user.User;
import cn.garvevel.quickcalculation.ui.mainmenu.MainActivity;

import rx.Observer;

class RegisterSubscriber implements Observer<User> {
  final RegisterActivity activity;

  RegisterSubscriber(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
  }

  /**
   * Restores the register button and hides the progress view, so the user can submit again after
   * reading the error message.
   */
  @Override
  public void onError(Throwable e) {
    Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    activity.mRegisterBtn.setVisibility(View.VISIBLE);
    activity.mRegisterProgress.setVisibility(View.GONE);
  }

  /**
   * Follows the same finish path as login: it binds the push account, opens MainActivity and
   * finishes this activity, so pressing back does not return to registration.
   */
  public void onRegisterSuccess(User user) {
    activity.pushManager.bindAccount();
    Intent intent = new Intent(activity, MainActivity.class);
    activity.startActivity(intent);
    activity.finish();
  }

  @Override
  public void onNext(User user) {
    onRegisterSuccess(user);
  }
}
