package cn.garvevel.quickcalculation.ui.homepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binder-created click handler for the defeated tile. It shares the debouncing and forwards to the
 * fragment's common onClick.
 */
class DefeatedClickListener
  extends DebouncingOnClickListener
{
  final HomepageFragment$$ViewBinder binder;
  final HomepageFragment fragment;

  DefeatedClickListener(HomepageFragment$$ViewBinder binder, HomepageFragment fragment)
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
