/*
 * Connects RankingFragment's six view fields to the inflated layout and releases them again. bind
 * looks up each view by id in source as a required view, casts it to the field's type and assigns
 * it, so a missing or mistyped view fails at binding time. unbind sets the same six fields back to
 * null. The fragment reaches these through ButterKnife.bind in onCreateView and ButterKnife.unbind
 * in onDestroyView.
 */
package cn.garvevel.quickcalculation.ui.homepage.ranking;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class RankingFragment$$ViewBinder<T extends RankingFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The quoted field description goes into the exception message when the id is missing or
        // the view has the wrong type.
        target.mYesterdayGradeBtn = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.yesterday_grade_btn, "field 'mYesterdayGradeBtn'"), R.id.yesterday_grade_btn, "field 'mYesterdayGradeBtn'");
        target.mLastWeekGradeBtn = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.last_week_grade_btn, "field 'mLastWeekGradeBtn'"), R.id.last_week_grade_btn, "field 'mLastWeekGradeBtn'");
        target.mTotalIntegralBtn = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.total_integral_btn, "field 'mTotalIntegralBtn'"), R.id.total_integral_btn, "field 'mTotalIntegralBtn'");
        target.mRankingSegment = (SegmentedGroup) finder.castView((View) finder.findRequiredView(source, R.id.ranking_segment, "field 'mRankingSegment'"), R.id.ranking_segment, "field 'mRankingSegment'");
        target.mRankingRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.ranking_recycler_view, "field 'mRankingRecyclerView'"), R.id.ranking_recycler_view, "field 'mRankingRecyclerView'");
        target.mNoInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.no_info, "field 'mNoInfo'"), R.id.no_info, "field 'mNoInfo'");
    }

    @Override
    public void unbind(T target) {
        // Dropping these references lets the destroyed view hierarchy be collected while the
        // fragment instance itself stays alive.
        target.mYesterdayGradeBtn = null;
        target.mLastWeekGradeBtn = null;
        target.mTotalIntegralBtn = null;
        target.mRankingSegment = null;
        target.mRankingRecyclerView = null;
        target.mNoInfo = null;
    }
}
