/*
 * Shows the main screen: a ViewPager of five fragment pages with five indicator views, and the
 * index of each indicator matches its page. onCreate binds the views, fills the indicators list in
 * page order, highlights the first indicator and sets the adapter. A tap on an indicator jumps
 * straight to its page, a drag cross-fades the two neighbouring icons, and a page selection moves
 * the checked state. Every handler indexes into indicators, so that list must hold all five views,
 * in order, before the pager reports any event. A second Back press within two seconds closes the
 * activity.
 */
package cn.garvevel.quickcalculation.ui.mainmenu;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.util.ChangeColorIconWithTextView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    @Bind(R.id.viewpager)
    ViewPager mViewpager;
    @Bind(R.id.id_indicator_one)
    ChangeColorIconWithTextView mIdIndicatorOne;
    @Bind(R.id.id_indicator_two)
    ChangeColorIconWithTextView mIdIndicatorTwo;
    @Bind(R.id.id_indicator_three)
    ChangeColorIconWithTextView mIdIndicatorThree;
    @Bind(R.id.id_indicator_four)
    ChangeColorIconWithTextView mIdIndicatorFour;
    @Bind(R.id.id_indicator_five)
    ChangeColorIconWithTextView mIdIndicatorFive;
    String[] titles = new String[5];
    /**
     * Index i is the indicator for pager page i; onCreate adds the five views in that order.
     */
    private List<ChangeColorIconWithTextView> indicators = new ArrayList<>();

    MainPagerAdapter pagerAdapter;

    //取消所有状态
    private void resetIndicators() {
        // Dims every icon so that only the one chosen next stays fully highlighted.
        for (int i = 0; i < indicators.size(); i++) {
            indicators.get(i).setIconAlpha(0.0f);
        }
    }

    @OnClick({R.id.id_indicator_one, R.id.id_indicator_two, R.id.id_indicator_three, R.id.id_indicator_four, R.id.id_indicator_five})
    public void onClick(View view) {
        // Clears all highlights first, so only the tapped indicator ends at alpha 1.
        resetIndicators();
        //启动相应的fragment
        switch (view.getId()) {
            case R.id.id_indicator_one:
                indicators.get(0).setIconAlpha(1.0f);
                // Passing false switches the page without a scroll animation, so no partial
                // cross-fade runs from onPageScrolled.
                mViewpager.setCurrentItem(0, false);
                break;
            case R.id.id_indicator_two:
                indicators.get(1).setIconAlpha(1.0f);
                mViewpager.setCurrentItem(1, false);
                break;
            case R.id.id_indicator_three:
                indicators.get(2).setIconAlpha(1.0f);
                mViewpager.setCurrentItem(2, false);
                break;
            case R.id.id_indicator_four:
                indicators.get(3).setIconAlpha(1.0f);
                mViewpager.setCurrentItem(3, false);
                break;
            case R.id.id_indicator_five:
                indicators.get(4).setIconAlpha(1.0f);
                mViewpager.setCurrentItem(4, false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before the list is filled; otherwise null fields would be added to
        // indicators.
        ButterKnife.bind(this);

        // 五个按钮
        indicators.add(mIdIndicatorOne);
        indicators.add(mIdIndicatorTwo);
        indicators.add(mIdIndicatorThree);
        indicators.add(mIdIndicatorFour);
        indicators.add(mIdIndicatorFive);

        // The first indicator starts highlighted and checked to match page 0, the page shown
        // first.
        mIdIndicatorOne.setIconAlpha(1.0f);
        mIdIndicatorOne.setChecked(true);

        mViewpager.setCurrentItem(0);
        //初始化ADAPTER
        pagerAdapter = new MainPagerAdapter(this, this, getSupportFragmentManager());
        mViewpager.setAdapter(pagerAdapter);

        com.swipe.back.SwipeBackManager.getPage(this).setSwipeBackEnabled(false);
    }

    /**
     * Time of the last Back press that showed the exit hint; 0 makes the first press always show
     * the hint.
     */
    long lastBackPressTime = 0;

    //两秒内再按一次返回键退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // With the hint shown at t = 10000, a press at 11500 gives 1500, which is not over
            // 2000, so the activity finishes. A press at 12500 gives 2500, so the hint shows again
            // and the timer restarts; a gap of exactly 2000 also finishes.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Returning true consumes the Back press, so the default handling never runs for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnPageChange(value = R.id.viewpager, callback = OnPageChange.Callback.PAGE_SCROLL_STATE_CHANGED)
    public void onPageScrollStateChanged(int state) {

    }

    @OnPageChange(value = R.id.viewpager, callback = OnPageChange.Callback.PAGE_SCROLLED)
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // An offset of 0 means the pager has settled on a page, so the alphas are left as they
        // are. While dragging from page 1 at an offset of 0.3, indicator 1 gets alpha 0.7 and
        // indicator 2 gets 0.3, so the two always add up to 1.
        if (positionOffset > 0) {
            ChangeColorIconWithTextView left = indicators.get(position);
            ChangeColorIconWithTextView right = indicators.get(position + 1);
            left.setIconAlpha(1 - positionOffset);
            right.setIconAlpha(positionOffset);
        }
    }

    @OnPageChange(value = R.id.viewpager, callback = OnPageChange.Callback.PAGE_SELECTED)
    public void onPageSelected(int position) {
        // Unchecks all five indicators before checking the one at position, which must be 0 to 4.
        indicators.get(0).setChecked(false);
        indicators.get(1).setChecked(false);
        indicators.get(2).setChecked(false);
        indicators.get(3).setChecked(false);
        indicators.get(4).setChecked(false);
        indicators.get(position).setChecked(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
