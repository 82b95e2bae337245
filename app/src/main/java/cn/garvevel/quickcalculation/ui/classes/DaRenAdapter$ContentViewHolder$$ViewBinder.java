/*
 * Connects the five row views of DaRenAdapter.ContentViewHolder to its fields when
 * ButterKnife.bind runs in the holder's constructor, and nulls them in unbind. Each id goes
 * through findRequiredView, so a row layout missing any id fails at bind time with a message
 * naming the field. castView then assigns each view to its field's type.
 */
package cn.garvevel.quickcalculation.ui.classes;

import android.view.View;

import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;

/**
 * ButterKnife looks this class up by the holder's binary class name plus $$ViewBinder, so the name
 * must keep that form.
 */
public class DaRenAdapter$ContentViewHolder$$ViewBinder<T extends cn.garvevel.quickcalculation.ui.classes.DaRenAdapter.ContentViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.medal_image, "field 'mMedalImage'");
        target.mMedalImage = finder.castView(view, R.id.medal_image, "field 'mMedalImage'");
        view = finder.findRequiredView(source, R.id.avatar_image, "field 'mAvatarImage'");
        target.mAvatarImage = finder.castView(view, R.id.avatar_image, "field 'mAvatarImage'");
        view = finder.findRequiredView(source, R.id.name_tv, "field 'mNameTv'");
        target.mNameTv = finder.castView(view, R.id.name_tv, "field 'mNameTv'");
        view = finder.findRequiredView(source, R.id.level_tv, "field 'mLevelTv'");
        target.mLevelTv = finder.castView(view, R.id.level_tv, "field 'mLevelTv'");
        view = finder.findRequiredView(source, R.id.integral_tv, "field 'mIntegralTv'");
        target.mIntegralTv = finder.castView(view, R.id.integral_tv, "field 'mIntegralTv'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are dropped; the row's views are left in place.
        target.mMedalImage = null;
        target.mAvatarImage = null;
        target.mNameTv = null;
        target.mLevelTv = null;
        target.mIntegralTv = null;
    }
}
