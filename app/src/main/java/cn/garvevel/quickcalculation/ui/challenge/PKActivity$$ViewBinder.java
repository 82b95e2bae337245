/*
 * Wires the challenge screen's views and click handlers into a PKActivity. bind looks up each
 * required view in the source by id and casts it into the matching field of the target. For the
 * next, clear and scrawl views it also attaches listeners that forward to the target's onClick or
 * onLongClick. unbind later nulls the same fields, and the activity can only use those fields
 * after bind has run.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import cn.garvevel.quickcalculation.R;

public class PKActivity$$ViewBinder<T extends PKActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field or method if the layout lacks the
   * id, so a missing view stops binding instead of leaving a null field. castView then assigns the
   * view to the field's declared type.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_avatar_image, "field 'mMyAvatarImage'");
    target.mMyAvatarImage = finder.castView(view, R.id.my_avatar_image, "field 'mMyAvatarImage'");
    view = finder.findRequiredView(source, R.id.my_name_tv, "field 'mMyNameTv'");
    target.mMyNameTv = finder.castView(view, R.id.my_name_tv, "field 'mMyNameTv'");
    view = finder.findRequiredView(source, R.id.my_level_tv, "field 'mMyLevelTv'");
    target.mMyLevelTv = finder.castView(view, R.id.my_level_tv, "field 'mMyLevelTv'");
    view = finder.findRequiredView(source, R.id.player_avatar_image, "field 'mPlayerAvatarImage'");
    target.mPlayerAvatarImage = finder.castView(view, R.id.player_avatar_image, "field 'mPlayerAvatarImage'");
    view = finder.findRequiredView(source, R.id.player_name_tv, "field 'mPlayerNameTv'");
    target.mPlayerNameTv = finder.castView(view, R.id.player_name_tv, "field 'mPlayerNameTv'");
    view = finder.findRequiredView(source, R.id.player_level_tv, "field 'mPlayerLevelTv'");
    target.mPlayerLevelTv = finder.castView(view, R.id.player_level_tv, "field 'mPlayerLevelTv'");
    view = finder.findRequiredView(source, R.id.time_tx, "field 'mTimeTx'");
    target.mTimeTx = finder.castView(view, R.id.time_tx, "field 'mTimeTx'");
    view = finder.findRequiredView(source, R.id.progress_tx, "field 'mProgressTx'");
    target.mProgressTx = finder.castView(view, R.id.progress_tx, "field 'mProgressTx'");
    view = finder.findRequiredView(source, R.id.content_tx, "field 'mContentTx'");
    target.mContentTx = finder.castView(view, R.id.content_tx, "field 'mContentTx'");
    view = finder.findRequiredView(source, R.id.next_tx, "field 'mNextTx' and method 'onClick'");
    target.mNextTx = finder.castView(view, R.id.next_tx, "field 'mNextTx'");
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one has
    // been handled, so rapid taps on next are not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // clear_tx gets both a click and a long-click listener, so a tap and a long press reach
    // different target methods.
    view = finder.findRequiredView(source, R.id.clear_tx, "field 'mClearTx', method 'onClick', and method 'onLongClick'");
    target.mClearTx = finder.castView(view, R.id.clear_tx, "field 'mClearTx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override public boolean onLongClick(View p0) {
        // The boolean from target.onLongClick is handed back to the view, so the activity decides
        // whether the long press is consumed.
        return target.onLongClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input_panel, "field 'mInputPanel'");
    target.mInputPanel = finder.castView(view, R.id.input_panel, "field 'mInputPanel'");
    view = finder.findRequiredView(source, R.id.content_web, "field 'mContentWeb'");
    target.mContentWeb = finder.castView(view, R.id.content_web, "field 'mContentWeb'");
    // scrawl_btn has no field; only its click is routed to the target.
    view = finder.findRequiredView(source, R.id.scrawl_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mMyAvatarImage = null;
    target.mMyNameTv = null;
    target.mMyLevelTv = null;
    target.mPlayerAvatarImage = null;
    target.mPlayerNameTv = null;
    target.mPlayerLevelTv = null;
    target.mTimeTx = null;
    target.mProgressTx = null;
    target.mContentTx = null;
    target.mNextTx = null;
    target.mClearTx = null;
    target.mInputPanel = null;
    target.mContentWeb = null;
  }
}
