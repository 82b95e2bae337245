/*
 * First step of logging out: it receives a Boolean and, only on true, starts
 * UserRepository.logout, whose outcome LogoutConfirmSubscriber handles.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.widget.Toast;

import rx.Observer;

class LogoutSubscriber implements Observer<Boolean> {
  final UserFragment fragment;

  LogoutSubscriber(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {
    Toast.makeText(fragment.getActivity(), "退出登录失败！", Toast.LENGTH_SHORT).show();
  }

  /**
   * Adding the logout subscription to the fragment's subscriptions tracks it together with the
   * fragment's other work.
   */
  public void onLogoutResult(Boolean result) {
    if (result) {
      fragment.subscriptions.add(fragment.userRepository
          .logout()
          .subscribe(new LogoutConfirmSubscriber(this)));
    }
  }

  @Override
  public void onNext(Boolean result) {
    onLogoutResult(result);
  }
}
