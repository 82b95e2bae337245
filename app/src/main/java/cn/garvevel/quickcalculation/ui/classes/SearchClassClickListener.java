/*
 * Routes a search-button click into JoinClassFragment.onClick; if the class number field is empty,
 * it gets focus and an error instead of a search.
 */
package cn.garvevel.quickcalculation.ui.classes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on search_class_btn, forwarded to JoinClassFragment.onClick.
 */
class SearchClassClickListener extends DebouncingOnClickListener {
  private JoinClassFragment$$ViewBinder binder;

  private JoinClassFragment fragment;

  SearchClassClickListener(JoinClassFragment$$ViewBinder binder, JoinClassFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view){
    // This is the same target as the join listener, so both ids reach one branch.
    fragment.onClick(view);
  }
}
