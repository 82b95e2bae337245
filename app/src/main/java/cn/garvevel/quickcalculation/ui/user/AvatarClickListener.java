/*
 * Debounced click handler, attached by UserFragment$$ViewBinder to the avatar image, that forwards
 * taps to the fragment's onAvatarClick, which opens the crop screen.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvatarClickListener extends DebouncingOnClickListener {
  final UserFragment$$ViewBinder binder;
  final UserFragment fragment;

  AvatarClickListener(UserFragment$$ViewBinder binder, UserFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onAvatarClick();
  }
}
