/*
 * Debounced listener that forwards a click to UserFragment.onChangePasswordClick and drops taps
 * that follow too quickly after the first.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserChangePasswordListener extends DebouncingOnClickListener {
  final UserFragment$$ViewBinder binder;
  final UserFragment fragment;

  UserChangePasswordListener(UserFragment$$ViewBinder binder, UserFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onChangePasswordClick();
  }

}
