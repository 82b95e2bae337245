/*
 * Binds the defeated-classmates screen's toolbar and list to the activity's fields by id; each
 * lookup throws if its id is absent, rather than leaving a field null.
 */
package cn.garvevel.quickcalculation.ui.homepage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import cn.garvevel.quickcalculation.R;

public class DefeatedClassmatesActivity$$ViewBinder<T extends DefeatedClassmatesActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Drops both view references, so the activity no longer holds its views after unbinding.
    target.mToolbar = null;
    target.mRecyclerView = null;
  }
}
