/*
 * Routes a join-button click into JoinClassFragment.onClick, which validates the class number and
 * starts a search.
 */
package cn.garvevel.quickcalculation.ui.classes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on join_class_btn, forwarded to the shared JoinClassFragment.onClick.
 */
class JoinClassClickListener extends DebouncingOnClickListener {
  private JoinClassFragment$$ViewBinder binder;

  private JoinClassFragment fragment;

  JoinClassClickListener(JoinClassFragment$$ViewBinder binder, JoinClassFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view){
    // onClick switches on this view's id, and the join id shares the search branch.
    fragment.onClick(view);
  }
}
