/*
 * Binds WorkingActivity's views and click handlers from a layout source through ButterKnife's
 * Finder. bind looks up each required view, and the lookup fails with the quoted description when
 * an id is absent. Each found view is cast into its matching field or given a debounced listener
 * that calls the activity's click method. unbind clears only the six view fields; the listeners
 * stay attached to their views.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.garvevel.quickcalculation.R;

public class WorkingActivity$$ViewBinder<T extends WorkingActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.time_tx, "field 'mTimeTx'");
    target.mTimeTx = finder.castView(view, R.id.time_tx, "field 'mTimeTx'");
    view = finder.findRequiredView(source, R.id.progress_tx, "field 'mProgressTx'");
    target.mProgressTx = finder.castView(view, R.id.progress_tx, "field 'mProgressTx'");
    view = finder.findRequiredView(source, R.id.content_tx, "field 'mContentTx'");
    target.mContentTx = finder.castView(view, R.id.content_tx, "field 'mContentTx'");
    view = finder.findRequiredView(source, R.id.content_web, "field 'mContentWeb'");
    target.mContentWeb = finder.castView(view, R.id.content_web, "field 'mContentWeb'");
    view = finder.findRequiredView(source, R.id.input_panel, "field 'mInputPanel'");
    target.mInputPanel = finder.castView(view, R.id.input_panel, "field 'mInputPanel'");
    // This view is both stored and clickable, so its lookup description names the field and the
    // method together.
    view = finder.findRequiredView(source, R.id.next_tx, "field 'mNextTx' and method 'onNextClick'");
    target.mNextTx = finder.castView(view, R.id.next_tx, "field 'mNextTx'");
    // Each listener keeps this binder and the target, and its doClick calls the target's method.
    view.setOnClickListener(new NextClickListener(this, target));
    view = finder.findRequiredView(source, R.id.back_btn, "method 'onBackClick'");
    view.setOnClickListener(new BackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.clear_tx, "method 'onClearClick'");
    view.setOnClickListener(new ClearClickListener(this, target));
    view = finder.findRequiredView(source, R.id.scrawl_btn, "method 'onScrawlClick'");
    view.setOnClickListener(new ScrawlClickListener(this, target));
  }

  /**
   * After this, the six view fields are null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mTimeTx = null;
    target.mProgressTx = null;
    target.mContentTx = null;
    target.mContentWeb = null;
    target.mInputPanel = null;
    target.mNextTx = null;
  }
}
