package cn.garvevel.quickcalculation.ui.homepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Third binder-created click handler. It shares the debouncing and forwards to the fragment's
 * common onClick.
 */
class HomepageFragmentClickListener3
  extends DebouncingOnClickListener
{
  final HomepageFragment$$ViewBinder binder;
  final HomepageFragment fragment;

  HomepageFragmentClickListener3(HomepageFragment$$ViewBinder binder, HomepageFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    fragment.onClick(view);
  }
}
