/*
 * Leaderboard screen with three pages in a ViewPager and a segmented radio group in the toolbar
 * that mirrors them. Picking a radio button moves the pager, and selecting a page checks the radio
 * button at the same child index. The week, campus and nationwide buttons must therefore stay at
 * indexes 0, 1 and 2 of the segment, in the same order as the pager pages.
 */
package cn.garvevel.quickcalculation.ui.homepage.ranking;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnPageChange;

import cn.garvevel.quickcalculation.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class LeaderboardActivity
  extends AppCompatActivity
  implements RadioGroup.OnCheckedChangeListener
{
  @Bind(R.id.campus_btn)
  RadioButton mCampusBtn;
  @Bind(R.id.nationwide_btn)
  RadioButton mNationwideBtn;
  @Bind(R.id.toolbar)
  Toolbar mToolbar;
  @Bind(R.id.toolbar_segment)
  SegmentedGroup mToolbarSegment;
  @Bind(R.id.viewpager)
  ViewPager mViewpager;
  @Bind(R.id.week_btn)
  RadioButton mWeekBtn;
  private LeaderboardPagerAdapter pagerAdapter;
  
  private void initToolbar()
  {
    mToolbar.setTitle("");
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    mToolbar.setNavigationOnClickListener(new LeaderboardBackListener(this));
    mToolbar.setOnMenuItemClickListener(new LeaderboardMenuListener(this));
  }
  
  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId)
  {
    switch (checkedId)
    {
    // Any other id leaves the pager where it is.
    default: 
      return;
    case R.id.week_btn: 
      mViewpager.setCurrentItem(0);
      return;
    case R.id.campus_btn: 
      mViewpager.setCurrentItem(1);
      return;
    case R.id.nationwide_btn: 
      mViewpager.setCurrentItem(2);
      return;
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, which looks every bound view up in it.
    setContentView(R.layout.activity_leaderboard);
    ButterKnife.bind(this);
    pagerAdapter = new LeaderboardPagerAdapter(this, this, getSupportFragmentManager());
    mViewpager.setAdapter(pagerAdapter);
    mViewpager.setCurrentItem(0);
    mToolbarSegment.setOnCheckedChangeListener(this);
    initToolbar();
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    getMenuInflater().inflate(R.menu.leaderboard_menu, menu);
    return true;
  }
  
  @OnPageChange(callback = OnPageChange.Callback.PAGE_SCROLL_STATE_CHANGED, value = 2131558551)
  public void onPageScrollStateChanged(int state) {}
  
  @OnPageChange(callback = OnPageChange.Callback.PAGE_SCROLLED, value = 2131558551)
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
  
  /**
   * Page 1 checks the segment's child at index 1. When that child is the campus button,
   * onCheckedChanged then requests page 1, which is already showing, and that closes the loop. A
   * child that is not a RadioButton would fail the cast.
   */
  @OnPageChange(callback = OnPageChange.Callback.PAGE_SELECTED, value = 2131558551)
  public void onPageSelected(int position)
  {
    ((RadioButton)mToolbarSegment.getChildAt(position)).setChecked(true);
  }
}
