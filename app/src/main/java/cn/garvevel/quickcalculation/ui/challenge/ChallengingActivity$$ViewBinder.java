package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.garvevel.quickcalculation.R;

/**
 * Wires the challenge screen's views into the activity's fields and attaches click listeners. bind
 * looks up each id in source and fails on the first missing one; four views get debounced
 * listeners that all route to the activity's single onClick. unbind clears the seven view fields
 * but leaves the listeners on the views.
 */
public class ChallengingActivity$$ViewBinder<T extends ChallengingActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.time_tx, "field 'mTimeTx'");
    target.mTimeTx = finder.castView(view, R.id.time_tx, "field 'mTimeTx'");
    view = finder.findRequiredView(source, R.id.progress_tx, "field 'mProgressTx'");
    target.mProgressTx = finder.castView(view, R.id.progress_tx, "field 'mProgressTx'");
    view = finder.findRequiredView(source, R.id.content_tx, "field 'mContentTx'");
    target.mContentTx = finder.castView(view, R.id.content_tx, "field 'mContentTx'");
    // next_tx is both stored in a field and given a click listener; the lookup happens once and
    // the same view object is reused for both.
    view = finder.findRequiredView(source, R.id.next_tx, "field 'mNextTx' and method 'onClick'");
    target.mNextTx = finder.castView(view, R.id.next_tx, "field 'mNextTx'");
    view.setOnClickListener(new ChallengingNextClickListener(this, target));
    view = finder.findRequiredView(source, R.id.clear_tx, "field 'mClearTx' and method 'onClick'");
    target.mClearTx = finder.castView(view, R.id.clear_tx, "field 'mClearTx'");
    view.setOnClickListener(new ChallengingClearClickListener(this, target));
    view = finder.findRequiredView(source, R.id.input_panel, "field 'mInputPanel'");
    target.mInputPanel = finder.castView(view, R.id.input_panel, "field 'mInputPanel'");
    view = finder.findRequiredView(source, R.id.content_web, "field 'mContentWeb'");
    target.mContentWeb = finder.castView(view, R.id.content_web, "field 'mContentWeb'");
    // scrawl_btn and back_btn are looked up only to attach listeners; no field holds them, which
    // is why unbind does not touch them.
    view = finder.findRequiredView(source, R.id.scrawl_btn, "method 'onClick'");
    view.setOnClickListener(new ChallengingScrawlClickListener(this, target));
    view = finder.findRequiredView(source, R.id.back_btn, "method 'onClick'");
    view.setOnClickListener(new ChallengingBackClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mTimeTx = null;
    target.mProgressTx = null;
    target.mContentTx = null;
    target.mNextTx = null;
    target.mClearTx = null;
    target.mInputPanel = null;
    target.mContentWeb = null;
  }
}
