/*
 * Handles the result of the UserRepository.logout call started by LogoutSubscriber. It reaches the
 * fragment through that subscriber's fragment field.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.content.Intent;
import android.widget.Toast;

import rx.Observer;

class LogoutConfirmSubscriber implements Observer<Boolean> {
  final LogoutSubscriber logoutSubscriber;

  LogoutConfirmSubscriber(LogoutSubscriber logoutSubscriber) {
    this.logoutSubscriber = logoutSubscriber;
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {
    Toast.makeText(logoutSubscriber.fragment.getActivity(), "退出登录失败！", Toast.LENGTH_SHORT).show();
  }

  /**
   * Only true opens LoginActivity and finishes the hosting activity. False does nothing and leaves
   * the user on the current screen. A null Boolean would throw NullPointerException when unboxed.
   */
  public void onLogoutSuccess(Boolean success) {
    if (success) {
      Intent i = new Intent(logoutSubscriber.fragment.getContext(), LoginActivity.class);
      logoutSubscriber.fragment.getActivity().startActivity(i);
      logoutSubscriber.fragment.getActivity().finish();
    }
  }

  @Override
  public void onNext(Boolean result) {
    onLogoutSuccess(result);
  }
}
