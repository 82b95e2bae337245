/*
 * Fills a MainActivity's view fields from its layout and wires their listeners, and clears those
 * fields again on unbind. bind looks up the ViewPager and each of the five indicator views by id,
 * stores each in its field and attaches a listener object that calls back into the same activity.
 * Every click listener routes to the one onClick method, while the pager listener routes its three
 * callbacks to the activity's page handlers. bind must run after the layout is set, because each
 * lookup needs the view to exist.
 */
package cn.garvevel.quickcalculation.ui.mainmenu;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.garvevel.quickcalculation.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this description in its message if the id is missing from
        // the layout, so a renamed id shows up at bind time rather than as a later null field.
        view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager', method 'onPageSelected', method 'onPageScrolled', and method 'onPageScrollStateChanged'");
        target.mViewpager = finder.castView(view, R.id.viewpager, "field 'mViewpager'");
        ((ViewPager) view).setOnPageChangeListener(new MainPageChangeListener(this, target));
        view = finder.findRequiredView(source, R.id.id_indicator_one, "field 'mIdIndicatorOne' and method 'onClick'");
        target.mIdIndicatorOne = finder.castView(view, R.id.id_indicator_one, "field 'mIdIndicatorOne'");
        // The activity tells the indicators apart by view id, so each listener may send the
        // clicked view to the same onClick.
        view.setOnClickListener(new IndicatorOneClickListener(this, target));
        view = finder.findRequiredView(source, R.id.id_indicator_two, "field 'mIdIndicatorTwo' and method 'onClick'");
        target.mIdIndicatorTwo = finder.castView(view, R.id.id_indicator_two, "field 'mIdIndicatorTwo'");
        view.setOnClickListener(new IndicatorTwoClickListener(this, target));
        view = finder.findRequiredView(source, R.id.id_indicator_three, "field 'mIdIndicatorThree' and method 'onClick'");
        target.mIdIndicatorThree = finder.castView(view, R.id.id_indicator_three, "field 'mIdIndicatorThree'");
        view.setOnClickListener(new IndicatorThreeClickListener(this, target));
        view = finder.findRequiredView(source, R.id.id_indicator_four, "field 'mIdIndicatorFour' and method 'onClick'");
        target.mIdIndicatorFour = finder.castView(view, R.id.id_indicator_four, "field 'mIdIndicatorFour'");
        view.setOnClickListener(new IndicatorFourClickListener(this, target));
        view = finder.findRequiredView(source, R.id.id_indicator_five, "field 'mIdIndicatorFive' and method 'onClick'");
        target.mIdIndicatorFive = finder.castView(view, R.id.id_indicator_five, "field 'mIdIndicatorFive'");
        view.setOnClickListener(new IndicatorFiveClickListener(this, target));
    }

    /**
     * Only the field references are cleared; the click and page listeners set in bind stay on the
     * views.
     */
    @Override public void unbind(T target) {
        target.mViewpager = null;
        target.mIdIndicatorOne = null;
        target.mIdIndicatorTwo = null;
        target.mIdIndicatorThree = null;
        target.mIdIndicatorFour = null;
        target.mIdIndicatorFive = null;
    }
}
