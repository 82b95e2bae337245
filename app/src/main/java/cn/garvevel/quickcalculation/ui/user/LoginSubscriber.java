/*
 * Handles the login result for LoginActivity. An error toasts its message and leaves the progress
 * state. Each emitted user binds the push account and replaces the login screen with MainActivity.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.content.Intent;
import android.widget.Toast;

import cn.garvevel.quickcalculation.bean.user.User;
import cn.garvevel.quickcalculation.ui.mainmenu.MainActivity;

import rx.Observer;

class LoginSubscriber implements Observer<User> {
  final LoginActivity activity;

  LoginSubscriber(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {
    String message = e.getMessage();
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    activity.showProgress(false);
  }

  /**
   * Finishing LoginActivity after starting MainActivity keeps the login screen off the back stack.
   */
  public void onLoginSuccess(User user) {
    activity.pushManager.bindAccount();
    Intent intent = new Intent(activity, MainActivity.class);
    activity.startActivity(intent);
    activity.finish();
  }

  @Override
  public void onNext(User user) {
    onLoginSuccess(user);
  }
}
