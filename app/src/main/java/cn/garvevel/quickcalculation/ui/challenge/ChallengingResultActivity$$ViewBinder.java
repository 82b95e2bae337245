package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.garvevel.quickcalculation.R;

/**
 * Wires the result screen's seven views into the activity's fields and attaches click listeners to
 * two buttons, check_result_btn and challenging_btn. Each listener is a debounced wrapper that
 * forwards to the activity's single onClick, so any per-button behaviour has to come from the view
 * passed in. unbind nulls all seven fields.
 */
public class ChallengingResultActivity$$ViewBinder<T extends ChallengingResultActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws on the first id missing from source, so a layout without any of
    // these ids fails here rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.result_image, "field 'mResultImage'");
    target.mResultImage = finder.castView(view, R.id.result_image, "field 'mResultImage'");
    view = finder.findRequiredView(source, R.id.right_rate_tv, "field 'mRightRateTv'");
    target.mRightRateTv = finder.castView(view, R.id.right_rate_tv, "field 'mRightRateTv'");
    view = finder.findRequiredView(source, R.id.check_result_btn, "field 'mCheckResultBtn' and method 'onClick'");
    target.mCheckResultBtn = finder.castView(view, R.id.check_result_btn, "field 'mCheckResultBtn'");
    view.setOnClickListener(new ChallengingResultCheckClickListener(this, target));
    view = finder.findRequiredView(source, R.id.use_time_tv, "field 'mUseTimeTv'");
    target.mUseTimeTv = finder.castView(view, R.id.use_time_tv, "field 'mUseTimeTv'");
    view = finder.findRequiredView(source, R.id.gain_integral_tv, "field 'mGainIntegralTv'");
    target.mGainIntegralTv = finder.castView(view, R.id.gain_integral_tv, "field 'mGainIntegralTv'");
    view = finder.findRequiredView(source, R.id.challenging_btn, "field 'mChallengingBtn' and method 'onClick'");
    target.mChallengingBtn = finder.castView(view, R.id.challenging_btn, "field 'mChallengingBtn'");
    view.setOnClickListener(new ChallengingResultChallengeClickListener(this, target));
  }

  /**
   * Listeners stay attached to the two buttons after unbind; only the activity's references are
   * cleared.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mResultImage = null;
    target.mRightRateTv = null;
    target.mCheckResultBtn = null;
    target.mUseTimeTv = null;
    target.mGainIntegralTv = null;
    target.mChallengingBtn = null;
  }
}
