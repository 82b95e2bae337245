/*
 * Wires the chapter screen's toolbar, chapter list and no_info text view into the activity's
 * fields by resource id, and nulls the same three fields on unbind so the activity stops holding
 * those views.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;

public class ChapterChooseActivity$$ViewBinder<T extends ChapterChooseActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the id is not in the layout, so each
    // lookup carries the name of the field it fills.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.chapter_recycler_view, "field 'mChapterRecyclerView'");
    target.mChapterRecyclerView = finder.castView(view, R.id.chapter_recycler_view, "field 'mChapterRecyclerView'");
    view = finder.findRequiredView(source, R.id.no_info, "field 'mNoInfo'");
    target.mNoInfo = finder.castView(view, R.id.no_info, "field 'mNoInfo'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mChapterRecyclerView = null;
    target.mNoInfo = null;
  }
}
