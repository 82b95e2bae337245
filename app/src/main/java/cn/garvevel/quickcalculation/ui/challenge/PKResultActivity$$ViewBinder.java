/*
 * Wires PKResultActivity's view fields and its pk_btn click to the inflated layout. bind runs once
 * per ButterKnife.bind call: for each id it finds the required view under source, casts it to the
 * field's declared type and assigns it, then puts a click listener on pk_btn that calls
 * target.onClick. unbind nulls every field that bind assigned, so the activity stops holding its
 * views; the listener on pk_btn stays on the view.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;

public class PKResultActivity$$ViewBinder<T extends PKResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final so the anonymous listener below can capture it. source is whatever was given
   * to ButterKnife.bind (here the activity), and finder decides how ids are looked up in it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every pair follows the same rule. findRequiredView throws with the description string in its
    // message if the id is missing from the layout, and castView throws if the view is not of the
    // field's type. A layout change that drops or retypes a view therefore fails at bind time, not
    // at first use.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.result_image, "field 'mResultImage'");
    target.mResultImage = finder.castView(view, R.id.result_image, "field 'mResultImage'");
    view = finder.findRequiredView(source, R.id.gain_integral_tv, "field 'mGainIntegralTv'");
    target.mGainIntegralTv = finder.castView(view, R.id.gain_integral_tv, "field 'mGainIntegralTv'");
    // The my_ group fills the user's own card with nine views: status image, level, avatar, name,
    // school, right rate, time used, rank and the card itself.
    view = finder.findRequiredView(source, R.id.my_pk_status_image, "field 'mMyPkStatusImage'");
    target.mMyPkStatusImage = finder.castView(view, R.id.my_pk_status_image, "field 'mMyPkStatusImage'");
    view = finder.findRequiredView(source, R.id.my_level_tv, "field 'mMyLevelTv'");
    target.mMyLevelTv = finder.castView(view, R.id.my_level_tv, "field 'mMyLevelTv'");
    view = finder.findRequiredView(source, R.id.my_avatar_image, "field 'mMyAvatarImage'");
    target.mMyAvatarImage = finder.castView(view, R.id.my_avatar_image, "field 'mMyAvatarImage'");
    view = finder.findRequiredView(source, R.id.my_name_tv, "field 'mMyNameTv'");
    target.mMyNameTv = finder.castView(view, R.id.my_name_tv, "field 'mMyNameTv'");
    view = finder.findRequiredView(source, R.id.my_school_tv, "field 'mMySchoolTv'");
    target.mMySchoolTv = finder.castView(view, R.id.my_school_tv, "field 'mMySchoolTv'");
    view = finder.findRequiredView(source, R.id.my_right_rate_tv, "field 'mMyRightRateTv'");
    target.mMyRightRateTv = finder.castView(view, R.id.my_right_rate_tv, "field 'mMyRightRateTv'");
    view = finder.findRequiredView(source, R.id.my_use_time_tv, "field 'mMyUseTimeTv'");
    target.mMyUseTimeTv = finder.castView(view, R.id.my_use_time_tv, "field 'mMyUseTimeTv'");
    view = finder.findRequiredView(source, R.id.my_rank_tv, "field 'mMyRankTv'");
    target.mMyRankTv = finder.castView(view, R.id.my_rank_tv, "field 'mMyRankTv'");
    view = finder.findRequiredView(source, R.id.my_card, "field 'mMyCard'");
    target.mMyCard = finder.castView(view, R.id.my_card, "field 'mMyCard'");
    // The player_ group mirrors the my_ group for the opponent's card, with the same nine views in
    // the same order.
    view = finder.findRequiredView(source, R.id.player_pk_status_image, "field 'mPlayerPkStatusImage'");
    target.mPlayerPkStatusImage = finder.castView(view, R.id.player_pk_status_image, "field 'mPlayerPkStatusImage'");
    view = finder.findRequiredView(source, R.id.player_level_tv, "field 'mPlayerLevelTv'");
    target.mPlayerLevelTv = finder.castView(view, R.id.player_level_tv, "field 'mPlayerLevelTv'");
    view = finder.findRequiredView(source, R.id.player_avatar_image, "field 'mPlayerAvatarImage'");
    target.mPlayerAvatarImage = finder.castView(view, R.id.player_avatar_image, "field 'mPlayerAvatarImage'");
    view = finder.findRequiredView(source, R.id.player_name_tv, "field 'mPlayerNameTv'");
    target.mPlayerNameTv = finder.castView(view, R.id.player_name_tv, "field 'mPlayerNameTv'");
    view = finder.findRequiredView(source, R.id.player_school_tv, "field 'mPlayerSchoolTv'");
    target.mPlayerSchoolTv = finder.castView(view, R.id.player_school_tv, "field 'mPlayerSchoolTv'");
    view = finder.findRequiredView(source, R.id.player_right_rate_tv, "field 'mPlayerRightRateTv'");
    target.mPlayerRightRateTv = finder.castView(view, R.id.player_right_rate_tv, "field 'mPlayerRightRateTv'");
    view = finder.findRequiredView(source, R.id.player_use_time_tv, "field 'mPlayerUseTimeTv'");
    target.mPlayerUseTimeTv = finder.castView(view, R.id.player_use_time_tv, "field 'mPlayerUseTimeTv'");
    view = finder.findRequiredView(source, R.id.player_rank_tv, "field 'mPlayerRankTv'");
    target.mPlayerRankTv = finder.castView(view, R.id.player_rank_tv, "field 'mPlayerRankTv'");
    view = finder.findRequiredView(source, R.id.player_card, "field 'mPlayerCard'");
    target.mPlayerCard = finder.castView(view, R.id.player_card, "field 'mPlayerCard'");
    // The description names both the field and the onClick method because this one view serves
    // both, so a missing pk_btn is reported against both.
    view = finder.findRequiredView(source, R.id.pk_btn, "field 'mPkBtn' and method 'onClick'");
    target.mPkBtn = finder.castView(view, R.id.pk_btn, "field 'mPkBtn'");
    // DebouncingOnClickListener ignores further taps until it re-enables itself on a posted task,
    // so a fast double tap runs onClick only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick();
        }
      });
  }

  /**
   * Clears the same twenty-two fields that bind set; after this the activity must not reach its
   * views through them.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mResultImage = null;
    target.mGainIntegralTv = null;
    target.mMyPkStatusImage = null;
    target.mMyLevelTv = null;
    target.mMyAvatarImage = null;
    target.mMyNameTv = null;
    target.mMySchoolTv = null;
    target.mMyRightRateTv = null;
    target.mMyUseTimeTv = null;
    target.mMyRankTv = null;
    target.mMyCard = null;
    target.mPlayerPkStatusImage = null;
    target.mPlayerLevelTv = null;
    target.mPlayerAvatarImage = null;
    target.mPlayerNameTv = null;
    target.mPlayerSchoolTv = null;
    target.mPlayerRightRateTv = null;
    target.mPlayerUseTimeTv = null;
    target.mPlayerRankTv = null;
    target.mPlayerCard = null;
    target.mPkBtn = null;
  }
}
