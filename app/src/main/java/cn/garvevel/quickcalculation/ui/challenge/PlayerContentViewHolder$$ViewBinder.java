/*
 * Connects a player row's holder to its row layout. bind looks up each required view by id in
 * source, casts it to the field's type and stores it. unbind clears the same seven fields, so the
 * holder no longer references the row's views.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;

public class PlayerContentViewHolder$$ViewBinder<T extends PlayerContentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws with the description string in its message when the id is absent
    // from the row layout; castView does the same on a type mismatch.
    view = finder.findRequiredView(source, R.id.rank_tv, "field 'mRankTv'");
    target.mRankTv = finder.castView(view, R.id.rank_tv, "field 'mRankTv'");
    view = finder.findRequiredView(source, R.id.avatar_image, "field 'mAvatarImage'");
    target.mAvatarImage = finder.castView(view, R.id.avatar_image, "field 'mAvatarImage'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'mNameTv'");
    target.mNameTv = finder.castView(view, R.id.name_tv, "field 'mNameTv'");
    view = finder.findRequiredView(source, R.id.level_tv, "field 'mLevelTv'");
    target.mLevelTv = finder.castView(view, R.id.level_tv, "field 'mLevelTv'");
    view = finder.findRequiredView(source, R.id.school_tv, "field 'mSchoolTv'");
    target.mSchoolTv = finder.castView(view, R.id.school_tv, "field 'mSchoolTv'");
    view = finder.findRequiredView(source, R.id.integral_tv, "field 'mIntegralTv'");
    target.mIntegralTv = finder.castView(view, R.id.integral_tv, "field 'mIntegralTv'");
    view = finder.findRequiredView(source, R.id.item_view, "field 'mItemView'");
    target.mItemView = finder.castView(view, R.id.item_view, "field 'mItemView'");
  }

  @Override
  public void unbind(T target) {
    target.mRankTv = null;
    target.mAvatarImage = null;
    target.mNameTv = null;
    target.mLevelTv = null;
    target.mSchoolTv = null;
    target.mIntegralTv = null;
    target.mItemView = null;
  }
}
