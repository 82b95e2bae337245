package cn.garvevel.quickcalculation.ui.homepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler created by the view binder. The debouncing base class drops rapid repeat clicks
 * before doClick runs.
 */
class HomepageFragmentClickListener
  extends DebouncingOnClickListener
{
  final HomepageFragment$$ViewBinder binder;
  final HomepageFragment fragment;

  HomepageFragmentClickListener(HomepageFragment$$ViewBinder binder, HomepageFragment fragment)
  {
    this.binder = binder;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view)
  {
    // The fragment's single onClick tells the clicked views apart by id.
    fragment.onClick(view);
  }
}
