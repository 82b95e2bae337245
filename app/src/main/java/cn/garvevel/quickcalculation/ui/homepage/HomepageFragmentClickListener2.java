package cn.garvevel.quickcalculation.ui.homepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second binder-created click handler. Rapid repeats are debounced, then the click is forwarded to
 * the same fragment onClick.
 */
class HomepageFragmentClickListener2
  extends DebouncingOnClickListener
{
  final HomepageFragment$$ViewBinder binder;
  final HomepageFragment fragment;

  HomepageFragmentClickListener2(HomepageFragment$$ViewBinder binder, HomepageFragment fragment)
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
