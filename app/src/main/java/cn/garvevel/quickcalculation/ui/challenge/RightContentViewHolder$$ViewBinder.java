/*
 * Fills RightContentViewHolder's name, cover and container fields from a row view, and nulls them
 * again on unbind.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.garvevel.quickcalculation.R;

public class RightContentViewHolder$$ViewBinder<T extends RightContentViewHolder> implements ViewBinder<T> {
     @Override
     public void bind(Finder finder, final T target, Object source) {
          View view;
          // There is no grade lookup, so the right-row layout needs only these three ids, and each
          // one is required.
          view = finder.findRequiredView(source, R.id.book_name_tv, "field 'mBookNameTv'");
          target.mBookNameTv = finder.castView(view, R.id.book_name_tv, "field 'mBookNameTv'");
          view = finder.findRequiredView(source, R.id.book_cover_image, "field 'mBookCoverImage'");
          target.mBookCoverImage = finder.castView(view, R.id.book_cover_image, "field 'mBookCoverImage'");
          view = finder.findRequiredView(source, R.id.item_view, "field 'mItemView'");
          target.mItemView = finder.castView(view, R.id.item_view, "field 'mItemView'");
     }

     @Override
     public void unbind(T target) {
          target.mBookNameTv = null;
          target.mBookCoverImage = null;
          target.mItemView = null;
     }
}
