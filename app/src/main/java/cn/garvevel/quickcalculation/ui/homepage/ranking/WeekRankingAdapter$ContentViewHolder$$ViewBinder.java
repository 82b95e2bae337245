/*
 * Connects the seven views of one week-ranking row to WeekRankingAdapter.ContentViewHolder's
 * fields and clears them again. bind finds each view by id in source as a required view, casts it
 * and assigns it. unbind nulls the same seven fields. The holder's constructor reaches bind
 * through ButterKnife.bind.
 */
package cn.garvevel.quickcalculation.ui.homepage.ranking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;

public class WeekRankingAdapter$ContentViewHolder$$ViewBinder<T extends WeekRankingAdapter.ContentViewHolder>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The row layout must contain all seven ids, because findRequiredView fails on any missing
        // view.
        target.mMedalImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.medal_image, "field 'mMedalImage'"), R.id.medal_image, "field 'mMedalImage'");
        target.mAvatarImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.avatar_image, "field 'mAvatarImage'"), R.id.avatar_image, "field 'mAvatarImage'");
        target.mNameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_tv, "field 'mNameTv'"), R.id.name_tv, "field 'mNameTv'");
        target.mLevelTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.level_tv, "field 'mLevelTv'"), R.id.level_tv, "field 'mLevelTv'");
        target.mSchoolTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.school_tv, "field 'mSchoolTv'"), R.id.school_tv, "field 'mSchoolTv'");
        target.mIntegralTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.integral_tv, "field 'mIntegralTv'"), R.id.integral_tv, "field 'mIntegralTv'");
        target.mRankingTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.ranking_tv, "field 'mRankingTv'"), R.id.ranking_tv, "field 'mRankingTv'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields releases the row's views from the holder.
        target.mMedalImage = null;
        target.mAvatarImage = null;
        target.mNameTv = null;
        target.mLevelTv = null;
        target.mSchoolTv = null;
        target.mIntegralTv = null;
        target.mRankingTv = null;
    }
}
