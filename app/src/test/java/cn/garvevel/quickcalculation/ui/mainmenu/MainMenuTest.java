/*
 * Drives the main menu activity after JobTest sets up a session. Each tab tap must move the pager,
 * resume that page and fully light only its own indicator. A fake drag must split indicator alpha
 * between neighbouring tabs by the drag offset. The back key must first show a toast, and only a
 * quick second press may finish the activity.
 */
package cn.garvevel.quickcalculation.ui.mainmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import cn.garvevel.quickcalculation.JobTest;
import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.ui.challenge.ChallengeFragment;
import cn.garvevel.quickcalculation.ui.classes.ClassesFragment;
import cn.garvevel.quickcalculation.ui.homepage.HomepageFragment;
import cn.garvevel.quickcalculation.ui.homework.HomeworkFragment;
import cn.garvevel.quickcalculation.ui.user.UserFragment;
import cn.garvevel.util.ChangeColorIconWithTextView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MainMenuTest extends JobTest {
    static final int[] TABS = {R.id.id_indicator_one, R.id.id_indicator_two, R.id.id_indicator_three, R.id.id_indicator_four, R.id.id_indicator_five};
    static final Class<?>[] PAGES = {HomepageFragment.class, ChallengeFragment.class, HomeworkFragment.class, ClassesFragment.class, UserFragment.class};

    /**
     * Reads the indicator's private alpha field by reflection, so renaming that field breaks this
     * helper.
     */
    static float alpha(MainActivity main, int tab) throws Exception {
        Field alpha = ChangeColorIconWithTextView.class.getDeclaredField("alpha");
        alpha.setAccessible(true);
        return alpha.getFloat(main.findViewById(TABS[tab]));
    }

    static void back(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void tabsSwipeAndBack() throws Exception {
        login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(PAGES.length, main.pagerAdapter.getCount());
        // Going from the last tab down means tab 0 is tapped last, after the pager has already
        // moved away from it.
        for (int i = PAGES.length - 1; i >= 0; i--) {
            main.findViewById(TABS[i]).performClick();
            idle();
            assertEquals(i, main.mViewpager.getCurrentItem());
            assertTrue(PAGES[i].isInstance(main.pagerAdapter.getItem(i)));
            assertTrue(main.pagerAdapter.getItem(i).isResumed() && main.pagerAdapter.getItem(i).getUserVisibleHint());
            for (int j = 0; j < TABS.length; j++) {
                assertEquals(i == j ? 1f : 0f, alpha(main, j), 0f);
            }
        }

        main.findViewById(TABS[1]).performClick();
        idle();
        int width = main.mViewpager.getWidth();
        main.mViewpager.beginFakeDrag();
        // A quarter-width drag to the left from page 1 shows a quarter of page 2, so tab 1 sits at
        // 0.75 and tab 2 at 0.25.
        main.mViewpager.fakeDragBy(-width * 0.25f);
        assertEquals(0.75f, alpha(main, 1), 0.01f);
        assertEquals(0.25f, alpha(main, 2), 0.01f);
        // Half a width back to the right leaves a net quarter-width drag to the right, so page 0
        // now shows a quarter.
        main.mViewpager.fakeDragBy(width * 0.5f);
        assertEquals(0.25f, alpha(main, 0), 0.01f);
        assertEquals(0.75f, alpha(main, 1), 0.01f);
        main.mViewpager.endFakeDrag();
        idle();
        for (int j = 0; j < TABS.length; j++) {
            assertEquals(j == main.mViewpager.getCurrentItem(), main.findViewById(TABS[j]).isSelected());
        }

        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Moving the last press 2.5 s into the past makes the next press count as a first press
        // again, so it shows another toast instead of exiting.
        main.lastBackPressTime -= 2500;
        back(main);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }
}
