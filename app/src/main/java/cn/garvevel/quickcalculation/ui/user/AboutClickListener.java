/*
 * Debounced click handler, attached by UserFragment$$ViewBinder to the about view, that forwards
 * each accepted tap to the fragment's onAboutClick.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutClickListener extends DebouncingOnClickListener {
  final UserFragment$$ViewBinder binder;
  final UserFragment fragment;

  AboutClickListener(UserFragment$$ViewBinder binder, UserFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onAboutClick();
  }
}
