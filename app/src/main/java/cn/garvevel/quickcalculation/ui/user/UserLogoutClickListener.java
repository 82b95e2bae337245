/*
 * Forwards debounced taps to UserFragment.onLogoutClick, which subscribes a LogoutSubscriber to
 * the account manager's logout.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so taps landing together start one logout, not several.
 */
class UserLogoutClickListener extends DebouncingOnClickListener {
  final UserFragment$$ViewBinder binder;
  final UserFragment fragment;

  UserLogoutClickListener(UserFragment$$ViewBinder binder, UserFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Each call to onLogoutClick adds one more tracked subscription.
    this.fragment.onLogoutClick();
  }
}
