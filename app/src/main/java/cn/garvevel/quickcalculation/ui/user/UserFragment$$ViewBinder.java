/*
 * Binds UserFragment's views for ButterKnife. bind finds each required view in the inflated layout
 * by id and stores it in the matching fragment field. It also wires the logout, avatar, about,
 * clear-cache and change-password click listeners, each of which calls one fragment method. unbind
 * nulls the nine view fields but leaves the listeners on the views. findRequiredView and castView
 * report the given description when an id is missing or a view has the wrong type.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.view.View;

public class UserFragment$$ViewBinder<T extends UserFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The logout listener goes on the same view stored as mButton, so that button is both a field
    // and a click target.
    view = finder.findRequiredView(source, cn.garvevel.quickcalculation.R.id.button, "field 'mButton' and method 'onLogoutClick'");
    target.mButton = finder.castView(view, cn.garvevel.quickcalculation.R.id.button, "field 'mButton'");
    view.setOnClickListener(new UserLogoutClickListener(this, target));
    view = finder.findRequiredView(source, cn.garvevel.quickcalculation.R.id.avatar_image, "field 'mAvatarImage' and method 'onAvatarClick'");
    target.mAvatarImage = finder.castView(view, cn.garvevel.quickcalculation.R.id.avatar_image, "field 'mAvatarImage'");
    view.setOnClickListener(new AvatarClickListener(this, target));
    view = finder.findRequiredView(source, cn.garvevel.quickcalculation.R.id.name_tv, "field 'mNameTv'");
    target.mNameTv = finder.castView(view, cn.garvevel.quickcalculation.R.id.name_tv, "field 'mNameTv'");
    view = finder.findRequiredView(source, cn.garvevel.quickcalculation.R.id.school_tx, "field 'mSchoolTx'");
    target.mSchoolTx = finder.castView(view, cn.garvevel.quickcalculation.R.id.school_tx, "field 'mSchoolTx'");
    view = finder.findRequiredView(source, cn.garvevel.quickcalculation.R.id.level_progress, "field 'mLevelProgress'");
    target.mLevelProgress = finder.castView(view, cn.garvevel.quickcalculation.R.id.level_progress, "field 'mLevelProgress'");
    view = finder.findRequiredView(source, cn.garvevel.quickcalculation.R.id.level_progress_tx, "field 'mLevelProgressTx'");
    target.mLevelProgressTx = finder.castView(view, cn.garvevel.quickcalculation.R.id.level_progress_tx, "field 'mLevelProgressTx'");
    view = finder.findRequiredView(source, cn.garvevel.quickcalculation.R.id.level_tx, "field 'mLevelTx'");
    target.mLevelTx = finder.castView(view, cn.garvevel.quickcalculation.R.id.level_tx, "field 'mLevelTx'");
    view = finder.findRequiredView(source, cn.garvevel.quickcalculation.R.id.level_next_tx, "field 'mLevelNextTx'");
    target.mLevelNextTx = finder.castView(view, cn.garvevel.quickcalculation.R.id.level_next_tx, "field 'mLevelNextTx'");
    view = finder.findRequiredView(source, cn.garvevel.quickcalculation.R.id.phone_tx, "field 'mPhoneTx'");
    target.mPhoneTx = finder.castView(view, cn.garvevel.quickcalculation.R.id.phone_tx, "field 'mPhoneTx'");
    // The about, clear-cache and change-password views are bound only for clicks; no field holds
    // them, so unbind has nothing to null for them.
    view = finder.findRequiredView(source, cn.garvevel.quickcalculation.R.id.about_view, "method 'onAboutClick'");
    view.setOnClickListener(new AboutClickListener(this, target));
    view = finder.findRequiredView(source, cn.garvevel.quickcalculation.R.id.clear_cache_view, "method 'onClearCacheClick'");
    view.setOnClickListener(new ClearCacheClickListener(this, target));
    view = finder.findRequiredView(source, cn.garvevel.quickcalculation.R.id.change_password_view, "method 'onChangePasswordClick'");
    view.setOnClickListener(new UserChangePasswordListener(this, target));
  }

  /**
   * Reached through ButterKnife.unbind in onDestroyView, so the fragment keeps no view references
   * once its view hierarchy is destroyed.
   */
  @Override public void unbind(T target) {
    target.mButton = null;
    target.mAvatarImage = null;
    target.mNameTv = null;
    target.mSchoolTx = null;
    target.mLevelProgress = null;
    target.mLevelProgressTx = null;
    target.mLevelTx = null;
    target.mLevelNextTx = null;
    target.mPhoneTx = null;
  }
}
