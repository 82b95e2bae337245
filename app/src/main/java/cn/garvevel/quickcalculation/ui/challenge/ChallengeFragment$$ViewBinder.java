/*
 * Binds ChallengeFragment's toolbar, book list and empty-message views from an inflated layout,
 * and clears them again on unbind.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.garvevel.quickcalculation.R;

public class ChallengeFragment$$ViewBinder<T extends ChallengeFragment> implements ViewBinder<T> {
     @Override
     public void bind(Finder finder, final T target, Object source) {
          View view;
          // findRequiredView fails with an error naming the field if the id is missing, and
          // castView then checks the view against the field's type.
          view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
          target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
          view = finder.findRequiredView(source, R.id.book_recycler_view, "field 'mBookRecyclerView'");
          target.mBookRecyclerView = finder.castView(view, R.id.book_recycler_view, "field 'mBookRecyclerView'");
          view = finder.findRequiredView(source, R.id.no_info, "field 'mNoInfo'");
          target.mNoInfo = finder.castView(view, R.id.no_info, "field 'mNoInfo'");
     }

     /**
      * Nulling the fields drops the fragment's references to the old view tree.
      */
     @Override public void unbind(T target) {
          target.mToolbar = null;
          target.mBookRecyclerView = null;
          target.mNoInfo = null;
     }
}
