package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;

/**
 * Copies four required views of a chapter row into its holder's fields; a layout missing any of
 * the ids fails during bind. unbind nulls the same four fields so the holder keeps no view
 * references after release.
 */
public class ChapterAdapter$ContentViewHolder$$ViewBinder<T extends ChapterAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progress_image, "field 'mProgressImage'");
    target.mProgressImage = finder.castView(view, R.id.progress_image, "field 'mProgressImage'");
    view = finder.findRequiredView(source, R.id.progress_tv, "field 'mProgressTv'");
    target.mProgressTv = finder.castView(view, R.id.progress_tv, "field 'mProgressTv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'mNameTv'");
    target.mNameTv = finder.castView(view, R.id.name_tv, "field 'mNameTv'");
    view = finder.findRequiredView(source, R.id.item_view, "field 'mItemView'");
    // castView checks the found view against the field's declared type, so item_view's layout
    // element must match mItemView.
    target.mItemView = finder.castView(view, R.id.item_view, "field 'mItemView'");
  }

  @Override
  public void unbind(T target) {
    target.mProgressImage = null;
    target.mProgressTv = null;
    target.mNameTv = null;
    target.mItemView = null;
  }
}
