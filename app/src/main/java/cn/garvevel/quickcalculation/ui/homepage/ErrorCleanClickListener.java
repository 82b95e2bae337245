package cn.garvevel.quickcalculation.ui.homepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler the view binder sets on the error_clean tile. The debouncing base class drops
 * rapid repeat clicks before doClick runs.
 */
class ErrorCleanClickListener
  extends DebouncingOnClickListener
{
  final HomepageFragment$$ViewBinder binder;
  final HomepageFragment fragment;

  ErrorCleanClickListener(HomepageFragment$$ViewBinder binder, HomepageFragment fragment)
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
