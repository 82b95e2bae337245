/*
 * Debounced click handler, attached by UserFragment$$ViewBinder to the clear-cache view, that
 * forwards taps to onClearCacheClick, which clears the HTTP client cache and shows a toast.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearCacheClickListener extends DebouncingOnClickListener {
  final UserFragment$$ViewBinder binder;
  final UserFragment fragment;

  ClearCacheClickListener(UserFragment$$ViewBinder binder, UserFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClearCacheClick();
  }
}
