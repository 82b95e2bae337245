/*
 * Shows the result of a password change in ChangePasswordActivity.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.widget.Toast;

import rx.Subscriber;

class PasswordChangeSubscriber extends Subscriber<Boolean> {
  final ChangePasswordActivity activity;

  PasswordChangeSubscriber(ChangePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {
    Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
  }

  /**
   * True shows a success toast and closes the activity. False is sent through onError with its own
   * message, so the user sees a failure toast and the screen stays open for another try.
   */
  public void onResult(Boolean result) {
    if (result) {
      Toast.makeText(activity, "密码修改成功！", Toast.LENGTH_SHORT).show();
      activity.finish();
    } else {
      onError(new RuntimeException("密码修改失败！"));
    }
  }

  @Override
  public void onNext(Boolean result) {
    onResult(result);
  }
}
