/*
 * Supplies the main ViewPager with five fragment pages. The constructor creates all five at once,
 * in the order home, challenge, homework, classes, user, and this order matches the indicator
 * indices in MainActivity. getItem returns the same stored instance for a position every time, so
 * asking for page 2 twice gives one HomeworkFragment object. getCount follows the list size.
 */
package cn.garvevel.quickcalculation.ui.mainmenu;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.garvevel.quickcalculation.ui.challenge.ChallengeFragment;
import cn.garvevel.quickcalculation.ui.classes.ClassesFragment;
import cn.garvevel.quickcalculation.ui.homepage.HomepageFragment;
import cn.garvevel.quickcalculation.ui.homework.HomeworkFragment;
import cn.garvevel.quickcalculation.ui.user.UserFragment;

import java.util.ArrayList;

class MainPagerAdapter extends FragmentPagerAdapter {

    final MainActivity activity;

    ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    public MainPagerAdapter(MainActivity activity, Context context, FragmentManager fm) {
        super(fm);
        this.activity = activity;
        fragments.add(new HomepageFragment());
        fragments.add(new ChallengeFragment());
        fragments.add(new HomeworkFragment());
        fragments.add(new ClassesFragment());
        fragments.add(new UserFragment());
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 4 throw IndexOutOfBoundsException from the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
