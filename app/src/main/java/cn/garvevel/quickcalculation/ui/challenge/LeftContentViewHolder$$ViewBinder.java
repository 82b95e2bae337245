/*
 * Fills LeftContentViewHolder's grade, name, cover and container fields from a row view, and
 * clears them again on unbind.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.garvevel.quickcalculation.R;

public class LeftContentViewHolder$$ViewBinder<T extends LeftContentViewHolder> implements ViewBinder<T> {
     @Override
     public void bind(Finder finder, final T target, Object source) {
          View view;
          // Every view is required: a row layout that lacks any of these ids fails here with a
          // message naming the field, so the left-row layout and this list must change together.
          view = finder.findRequiredView(source, R.id.grade_tv, "field 'mGradeTv'");
          target.mGradeTv = finder.castView(view, R.id.grade_tv, "field 'mGradeTv'");
          view = finder.findRequiredView(source, R.id.book_name_tv, "field 'mBookNameTv'");
          target.mBookNameTv = finder.castView(view, R.id.book_name_tv, "field 'mBookNameTv'");
          view = finder.findRequiredView(source, R.id.book_cover_image, "field 'mBookCoverImage'");
          target.mBookCoverImage = finder.castView(view, R.id.book_cover_image, "field 'mBookCoverImage'");
          view = finder.findRequiredView(source, R.id.item_view, "field 'mItemView'");
          target.mItemView = finder.castView(view, R.id.item_view, "field 'mItemView'");
     }

     /**
      * Unbinding leaves the holder with null fields, so it must not be bound to data afterwards.
      */
     @Override
     public void unbind(T target) {
          target.mGradeTv = null;
          target.mBookNameTv = null;
          target.mBookCoverImage = null;
          target.mItemView = null;
     }
}
