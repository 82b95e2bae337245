/*
 * Supplies the three leaderboard pages to a ViewPager: the week ranking first, then two
 * RankingFragment instances with base types 1 and 4.
 */
package cn.garvevel.quickcalculation.ui.homepage.ranking;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

class LeaderboardPagerAdapter extends FragmentPagerAdapter {

    final LeaderboardActivity activity;
    /**
     * Filled once in the constructor, and its order fixes the page positions, so position 0 is the
     * week ranking.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    public LeaderboardPagerAdapter(LeaderboardActivity activity, Context context, FragmentManager fm) {
        super(fm);
        this.activity = activity;
        fragments.add(new WeekRankingFragment());
        // Each RankingFragment adds 0, 1 or 2 to its base per button, so base 1 covers types 1 to
        // 3 and base 4 covers types 4 to 6.
        fragments.add(RankingFragment.newInstance(1));
        fragments.add(RankingFragment.newInstance(4));
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance built in the constructor; a position of 3 or more throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
