/*
 * ButterKnife binder for LeaderboardActivity. bind fills the six view fields from the activity's
 * layout, each as a required view, and attaches a LeaderboardPageListener to the view pager.
 * unbind nulls the six fields but leaves that listener on the pager.
 */
package cn.garvevel.quickcalculation.ui.homepage.ranking;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class LeaderboardActivity$$ViewBinder<T extends LeaderboardActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.mWeekBtn = ((RadioButton)finder.castView((View)finder.findRequiredView(source, R.id.week_btn, "field 'mWeekBtn'"), R.id.week_btn, "field 'mWeekBtn'"));
    target.mToolbarSegment = ((SegmentedGroup)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_segment, "field 'mToolbarSegment'"), R.id.toolbar_segment, "field 'mToolbarSegment'"));
    target.mToolbar = ((Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'"));
    // The pager is looked up once and reused for both the field cast and the listener. Its
    // description therefore names the field and all three page callbacks, for the error that a
    // missing id would raise.
    View view = (View)finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager', method 'onPageSelected', method 'onPageScrolled', and method 'onPageScrollStateChanged'");
    target.mViewpager = ((ViewPager)finder.castView(view, R.id.viewpager, "field 'mViewpager'"));
    ((ViewPager)view).setOnPageChangeListener(new LeaderboardPageListener(this, target));
    target.mCampusBtn = ((RadioButton)finder.castView((View)finder.findRequiredView(source, R.id.campus_btn, "field 'mCampusBtn'"), R.id.campus_btn, "field 'mCampusBtn'"));
    target.mNationwideBtn = ((RadioButton)finder.castView((View)finder.findRequiredView(source, R.id.nationwide_btn, "field 'mNationwideBtn'"), R.id.nationwide_btn, "field 'mNationwideBtn'"));
  }
  
  @Override
  public void unbind(T target)
  {
    // Clearing the fields lets the activity's views be released; any use of them after unbind
    // meets null.
    target.mWeekBtn = null;
    target.mToolbarSegment = null;
    target.mToolbar = null;
    target.mViewpager = null;
    target.mCampusBtn = null;
    target.mNationwideBtn = null;
  }
}
