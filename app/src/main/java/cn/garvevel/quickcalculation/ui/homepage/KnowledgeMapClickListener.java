package cn.garvevel.quickcalculation.ui.homepage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Binder-created click handler for the knowledge_map tile. Rapid repeats are debounced, then the
 * click is forwarded to the same fragment onClick.
 */
class KnowledgeMapClickListener
  extends DebouncingOnClickListener
{
  final HomepageFragment$$ViewBinder binder;
  final HomepageFragment fragment;

  KnowledgeMapClickListener(HomepageFragment$$ViewBinder binder, HomepageFragment fragment)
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
