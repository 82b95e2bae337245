/*
 * Robolectric tests of the home page fragment inside MainActivity and of the screens it opens
 * (leaderboard, points rules, defeated classmates, wrong-question removal), all run against the
 * in-process stub server. The helpers build on JobTest's login, waitUntil, idle and started.
 * openHome fills the shared field home, which the dashboard tests then read. The leaderboard
 * helpers reach each pager page through the FragmentPagerAdapter and flatten a list row's texts
 * into one string for comparison. Some tests change the server's data before the screen loads: pk
 * submits bouts, setGrade edits the stub's in-memory store, and StubServer.reset drops the session
 * so the next request fails.
 */
package cn.garvevel.quickcalculation.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.garvevel.quickcalculation.JobTest;
import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.homepage.HomePageData;
import cn.garvevel.quickcalculation.bean.homework.AnswerPack;
import cn.garvevel.quickcalculation.challenge.ChallengeRepository;
import cn.garvevel.quickcalculation.ui.challenge.PKTest;
import cn.garvevel.quickcalculation.ui.AppModule;
import cn.garvevel.quickcalculation.ui.homepage.ranking.IntegralRuleActivity;
import cn.garvevel.quickcalculation.ui.homepage.ranking.LeaderboardActivity;
import cn.garvevel.quickcalculation.ui.homepage.remove.RemoveWrongActivity;
import cn.garvevel.quickcalculation.ui.mainmenu.MainActivity;
import cn.garvevel.util.PercentCircleView;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The home page's dashboard, leaderboard, points rules and defeated classmates. */
public class HomepageTest extends JobTest {
    /**
     * Set by openHome, or directly by a test that skips the login; the tests read the fragment's
     * bound view fields through it.
     */
    HomepageFragment home;

    /** Logs 张小明 in, opens the main menu (home page first) and waits for the dashboard. */
    void openHome() throws Exception {
        login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (HomepageFragment) main.getSupportFragmentManager().getFragments().get(0);
        // The error badge only becomes visible for a count above zero, so this wait relies on the
        // seeded student having wrong questions; the filled name shows that the dashboard data has
        // been bound.
        waitUntil(() -> home.mErrorCleanNotifyNumText.getVisibility() == View.VISIBLE && home.mNameTv.length() > 0);
    }

    /** The home page's menu → the leaderboard, its two first pages loaded. */
    LeaderboardActivity openLeaderboard() throws Exception {
        openHome();
        // Fires the toolbar menu item as if the user had picked it from the menu.
        home.mToolbar.getMenu().performIdentifierAction(R.id.action_leader_board, 0);
        LeaderboardActivity board = follow(LeaderboardActivity.class);
        // page returns null until the second pager fragment has a view, so this waits for the
        // pager to have built its pages.
        waitUntil(() -> page(board, 1) != null);
        settle();
        return board;
    }

    /** Starts the screen the last tap asked for (idling re-enables ButterKnife's debounced taps, a static flag). */
    static <T extends Activity> T follow(Class<T> type) {
        idle();
        return started(type).get();
    }

    /** Waits until no progress dialog is up, then lets the lists lay out. */
    static void settle() throws Exception {
        // getShownDialogs also keeps dismissed dialogs, so each one's isShowing is checked instead
        // of the list being empty.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        // Moves the main looper's clock 50 ms so posted layout passes run and the RecyclerView
        // binds its rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static String text(TextView v) {
        // A hidden view reads as "-", so one string can assert text and visibility together, e.g.
        // "99+ -" for a capped error badge and a hidden defeated badge.
        return v.getVisibility() == View.VISIBLE ? v.getText().toString() : "-";
    }

    /** The texts of a list row, in layout order. */
    static String row(RecyclerView list, int i) {
        StringBuilder b = new StringBuilder();
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // settle first.
        texts(list.findViewHolderForAdapterPosition(i).itemView, b);
        // texts puts a space before each text, so trim only removes the leading one, giving e.g.
        // "1名 王小刚 Lv3 东城第一小学 47分".
        return b.toString().trim();
    }

    static void texts(View v, StringBuilder b) {
        // Depth-first walk in child order; every TextView subclass in the row counts, and a hidden
        // one adds "-".
        if (v instanceof TextView) b.append(' ').append(text((TextView) v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), b);
    }

    /** True once Picasso has put a downloaded bitmap into the view (it batches results, so the clock must move). */
    static boolean loaded(ImageView v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // Only a drawable whose class is named PicassoDrawable counts, so a drawable of any other
        // class does not.
        return v.getDrawable() != null && v.getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
    }

    static float percent(PercentCircleView v) throws Exception {
        // Reads the private "percentage" field by reflection, because the test compares the value
        // the view was given rather than anything drawn.
        Field f = PercentCircleView.class.getDeclaredField("percentage");
        f.setAccessible(true);
        return f.getFloat(v);
    }

    /** Page i of the leaderboard: its list, and a tap on one of its tabs. */
    static View page(LeaderboardActivity board, int i) {
        // Pages are 0 week, 1 campus and 2 nationwide; the result is the page fragment's root view
        // and is null before that fragment has been created.
        return ((FragmentPagerAdapter) ((ViewPager) board.findViewById(R.id.viewpager)).getAdapter()).getItem(i).getView();
    }

    static RecyclerView list(LeaderboardActivity board, int i) {
        return page(board, i).findViewById(R.id.ranking_recycler_view);
    }

    static RecyclerView tap(LeaderboardActivity board, int i, int tab) throws Exception {
        // The tab is a button on that page; settle waits for the progress dialog of the reload it
        // starts.
        page(board, i).findViewById(tab).performClick();
        settle();
        return list(board, i);
    }

    static int medal(RecyclerView list, int i) {
        ImageView v = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.medal_image);
        // Gives the resource id the medal drawable was inflated from, or 0 when the row shows no
        // medal (ranks 4 and below).
        return v.getVisibility() == View.VISIBLE ? shadowOf(v.getDrawable()).getCreatedFromResId() : 0;
    }

    /** Submits a PK bout on level n1 with all ten answers right, as PKActivity does; minute and second are the time left. */
    static void pk(String opponent, int minute, int second) throws Exception {
        AnswerPack pack = new AnswerPack();
        // Question ids are built with %02d, so i = 0 gives "q101" and i = 9 gives "q110", each
        // paired with its right answer from PKTest.RIGHT.
        for (int i = 0; i < PKTest.RIGHT.length; i++) pack.add(new AnswerPack.QuestionAnswer(String.format("q1%02d", i + 1), PKTest.RIGHT[i]));
        AtomicReference<String> id = new AtomicReference<>();
        // Calls the repository directly instead of going through PKActivity; the submit is
        // asynchronous and emits an id once the server accepts it.
        new ChallengeRepository(AppModule.provideQuickCalculationApi(), AppModule.provideContext())
                .submitPkAnswer("n1", minute, second, 0, opponent, 0, pack).subscribe(id::set);
        // Without this wait the next request could reach the stub before the bout is stored.
        waitUntil(() -> id.get() != null);
    }

    @Test
    public void dashboardShowsTheStudentsDataAndTheErrorTileOpensRemoveWrong() throws Exception {
        // Besides the seed's won bout: lost to 王小刚 (slower), won over 周小华 of another school; staked 0.
        login("13800000001");
        pk("u3", 1, 40);
        pk("u7", 4, 30);
        // The dashboard is opened only after both bouts are stored, so its figures include them;
        // openHome logs in again first.
        openHome();
        // 打擂次数 counts the bouts played, 打擂胜率 the share won.
        assertEquals("1 3 1", text(home.mChallengeNumTv) + " " + text(home.mDaLeiVictoryNumTv) + " " + text(home.mHomeworkFinishNumTv));
        // The correct-rate circle gets 93 from the seeded answers.
        assertEquals(93f, percent(home.mCorrectRateView), 0);
        // Two bouts won of three gives 66.67, and the circle is given 66, not 67.
        assertEquals(66f, percent(home.mDaLeiVictoryRateView), 0);
        assertEquals(25f, percent(home.mHomeworkFinishRateView), 0);
        // Three wrong questions and one defeated classmate, both badges visible.
        assertEquals("3 1", text(home.mErrorCleanNotifyNumText) + " " + text(home.mDefeatedNotifyNumText));
        assertEquals("张小明 LV2 积分：295分", text(home.mNameTv) + " " + text(home.mGradeTv) + " " + text(home.mScoreTv));
        // u1 holds 初次尝试, 小试牛刀, 三好学生 and 速算达人, not 答题能手 or 速算之星.
        waitUntil(() -> loaded(home.mAvatarImage) && loaded(home.mFirstTryImage) && loaded(home.mChopperTryImage)
                && loaded(home.mGoodStudentImage) && loaded(home.mDaRenImage));
        // Badges the student does not hold leave their ImageView with no drawable at all.
        assertNull(home.mExpertAnswerImage.getDrawable());
        assertNull(home.mStarImage.getDrawable());

        home.mErrorClean.performClick();
        // Lets the debounced click run so the start intent is queued.
        idle();
        Intent intent = nextIntent();
        assertEquals(RemoveWrongActivity.class.getName(), intent.getComponent().getClassName());
        // The badge count travels to RemoveWrongActivity as the "error_count" extra.
        assertEquals(3, intent.getIntExtra("error_count", -1));
    }

    @Test
    public void errorTileTappedBeforeTheDataOpensRemoveWrongWithoutACount() throws Exception {
        // No login and no wait, so the tile is tapped before any dashboard data has arrived.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (HomepageFragment) main.getSupportFragmentManager().getFragments().get(0);
        home.mErrorClean.performClick();
        Intent intent = nextIntent();
        assertEquals(RemoveWrongActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(intent.hasExtra("error_count"));
    }

    @Test
    public void noticeCountersHideAtZeroAndCapAbove99() throws Exception {
        openHome();
        // Gson builds HomePageData straight from JSON, leaving the other fields at their defaults;
        // 100 shows as "99+" and 0 hides the defeated badge.
        home.showHomePageData(new Gson().fromJson("{\"ErrorAnswerCount\":100,\"MyDefeatedCount\":0}", HomePageData.class));
        assertEquals("99+ -", text(home.mErrorCleanNotifyNumText) + " " + text(home.mDefeatedNotifyNumText));
        // A negative count hides the badge as well, while 99, the edge of the cap, still shows as
        // is.
        home.showHomePageData(new Gson().fromJson("{\"ErrorAnswerCount\":-1,\"MyDefeatedCount\":99}", HomePageData.class));
        assertEquals("- 99", text(home.mErrorCleanNotifyNumText) + " " + text(home.mDefeatedNotifyNumText));
    }

    @Test
    public void leaderboardRanksTheWeeksPointsWithMedals() throws Exception {
        RecyclerView week = list(openLeaderboard(), 0);
        // The week ranking of the school holds its six seeded students.
        assertEquals(6, week.getAdapter().getItemCount());
        assertEquals("1名 王小刚 Lv3 东城第一小学 47分", row(week, 0));
        assertEquals("4名 李小红 Lv1 东城第一小学 18分", row(week, 3));
        assertEquals(R.drawable.icon_gold_medal, medal(week, 0));
        assertEquals(R.drawable.icon_silver_medal, medal(week, 1));
        assertEquals(R.drawable.icon_bronze_medal, medal(week, 2));
        // The fourth row gets no medal image.
        assertEquals(0, medal(week, 3));
        waitUntil(() -> loaded(week.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.avatar_image)));
    }

    /** Moves a seed student to another grade of the same school (the seed has one grade only). */
    static void setGrade(String id, int grade) throws Exception {
        // Reaches the stub's static store, then its "stus" map keyed by student id, then that
        // student's int "grade" field, so later requests see the changed grade.
        Field f = StubServer.class.getDeclaredField("store");
        f.setAccessible(true);
        Object store = f.get(null);
        f = store.getClass().getDeclaredField("stus");
        f.setAccessible(true);
        Object student = ((Map<?, ?>) f.get(store)).get(id);
        f = student.getClass().getDeclaredField("grade");
        f.setAccessible(true);
        f.setInt(student, grade);
    }

    @Test
    public void segmentAndPagesKeepInStepAndEachTabAsksForItsRanking() throws Exception {
        // Must come before the leaderboard opens, so the first grade ranking already leaves u3
        // (王小刚) out.
        setGrade("u3", 3);
        LeaderboardActivity board = openLeaderboard();
        ViewPager pager = board.findViewById(R.id.viewpager);
        // Week: grade (type 1) leaves 王小刚 out, campus (type 2) has the whole school.
        assertEquals("1名 赵小丽 Lv2 东城第一小学 47分", row(list(board, 0), 0));
        assertEquals(5, list(board, 0).getAdapter().getItemCount());
        assertEquals("1名 王小刚 Lv3 东城第一小学 47分", row(tap(board, 0, R.id.campus_btn), 0));
        assertEquals(6, list(board, 0).getAdapter().getItemCount());

        // Tapping the segment button moves the pager, and the next statement checks it.
        board.findViewById(R.id.campus_btn).performClick();
        assertEquals(1, pager.getCurrentItem());
        // Campus: yesterday (type 1) is the school's 6, total (type 3) is by score.
        assertEquals(6, list(board, 1).getAdapter().getItemCount());
        assertEquals("1名 王小刚 Lv3 东城第一小学 567分", row(tap(board, 1, R.id.total_integral_btn), 0));

        // The reverse direction: moving the pager checks the matching segment button.
        pager.setCurrentItem(2);
        settle();
        assertTrue(((RadioButton) board.findViewById(R.id.nationwide_btn)).isChecked());
        // Nationwide: yesterday (type 4) adds 周小华 of 西城小学, last week (5) and total (6) rank him.
        assertEquals(7, list(board, 2).getAdapter().getItemCount());
        assertEquals("4名 周小华 Lv3 西城小学 19分", row(tap(board, 2, R.id.last_week_grade_btn), 3));
        assertEquals("1名 周小华 Lv3 西城小学 719分", row(tap(board, 2, R.id.total_integral_btn), 0));

        board.findViewById(R.id.week_btn).performClick();
        assertEquals(0, pager.getCurrentItem());
        settle();
        // A failed load (the session is gone) empties the list and shows the no-data text.
        StubServer.reset();
        assertEquals(0, tap(board, 1, R.id.yesterday_grade_btn).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page(board, 1).findViewById(R.id.no_info).getVisibility());
    }

    @Test
    public void leaderboardLeftWhileLoadingDismissesItsDialogs() throws Exception {
        synchronized (StubServer.class) { // the stub server answers nothing while this is held
            ActivityController<LeaderboardActivity> board = Robolectric.buildActivity(LeaderboardActivity.class).setup();
            // A copy taken while loading, so the same two dialogs can be checked again after
            // destroy.
            List<Dialog> shown = new ArrayList<>(ShadowDialog.getShownDialogs());
            assertEquals(2, shown.stream().filter(Dialog::isShowing).count());
            // Taking the activity through pause, stop and destroy must dismiss both dialogs.
            board.pause().stop().destroy();
            assertTrue(shown.stream().noneMatch(Dialog::isShowing));
        }
    }

    @Test
    public void pointsRulesPageShowsTheBundledRules() throws Exception {
        LeaderboardActivity board = openLeaderboard();
        ((Toolbar) board.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_integral_ruler, 0);
        IntegralRuleActivity rules = follow(IntegralRuleActivity.class);
        WebView web = rules.findViewById(R.id.content_web);
        assertEquals("file:///android_asset/Integral_rule.html", shadowOf(web).getLastLoadedUrl());
        // The bundled rules page must exist and be non-empty.
        assertTrue(rules.getAssets().open("Integral_rule.html").available() > 0);
    }

    @Test
    public void defeatedTileListsTheClassmatesBeatenInPk() throws Exception {
        openHome();
        home.mDefeated.performClick();
        DefeatedClassmatesActivity defeated = follow(DefeatedClassmatesActivity.class);
        // The seed holds one classmate beaten in PK.
        waitUntil(() -> defeated.adapter.getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The date and time of the bout vary, so only their format is matched.
        assertTrue(row(defeated.mRecyclerView, 0).matches("刘小军 Lv1 东城第一小学 \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d 168分"));
        waitUntil(() -> loaded(defeated.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.avatar_image)));
    }

    @Test
    public void defeatedListShowsTheServersRefusalInsteadOfClosing() throws Exception {
        // Built without a login, so the server refuses; the test expects the refusal as a toast
        // and an empty list.
        DefeatedClassmatesActivity defeated = Robolectric.buildActivity(DefeatedClassmatesActivity.class).setup().get();
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, defeated.adapter.getItemCount());
    }
}
