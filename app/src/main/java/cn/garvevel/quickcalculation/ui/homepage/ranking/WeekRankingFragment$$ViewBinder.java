/*
 * Connects WeekRankingFragment's five view fields to its inflated layout and clears them again.
 * bind looks up each id in source as a required view, casts it and assigns it, so a missing or
 * mistyped view fails at binding time. unbind sets the five fields to null when the fragment's
 * view is torn down.
 */
package cn.garvevel.quickcalculation.ui.homepage.ranking;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class WeekRankingFragment$$ViewBinder<T extends WeekRankingFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The quoted description names the field in the failure message.
        target.mGradeBtn = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.grade_btn, "field 'mGradeBtn'"), R.id.grade_btn, "field 'mGradeBtn'");
        target.mCampusBtn = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.campus_btn, "field 'mCampusBtn'"), R.id.campus_btn, "field 'mCampusBtn'");
        target.mRankingRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.ranking_recycler_view, "field 'mRankingRecyclerView'"), R.id.ranking_recycler_view, "field 'mRankingRecyclerView'");
        target.mRankingSegment = (SegmentedGroup) finder.castView((View) finder.findRequiredView(source, R.id.ranking_segment, "field 'mRankingSegment'"), R.id.ranking_segment, "field 'mRankingSegment'");
        target.mNoInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.no_info, "field 'mNoInfo'"), R.id.no_info, "field 'mNoInfo'");
    }

    @Override
    public void unbind(T target) {
        // Clearing these lets the old view hierarchy be collected while the fragment stays alive.
        target.mGradeBtn = null;
        target.mCampusBtn = null;
        target.mRankingRecyclerView = null;
        target.mRankingSegment = null;
        target.mNoInfo = null;
    }
}
