/*
 * Drives the PK flow against the stub server: it walks from a chapter to a level's PK button, the
 * player list, a match against a tapped opponent, and the result screen. Each hop takes the intent
 * the previous screen started and builds the next activity from it. Answers go in through the
 * input panel keys, or through the web page bridge for blank-filling questions. The Rx computation
 * scheduler is swapped for a TestScheduler around every test, so the match timer only moves when a
 * test triggers or advances it. listController is kept from openList so a test can pause and
 * resume the list after a match.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.garvevel.quickcalculation.JobTest;
import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.ui.homepage.DefeatedClassmatesActivity;
import cn.garvevel.util.ScrawlPopupWindow;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import stubserver.StubServer;

/** PK jobs: the player list, the match and its result, from a passed level's PK button. */
public class PKTest extends JobTest {
    /**
     * Rx work scheduled on the computation scheduler waits on this clock until triggerActions or
     * advanceTimeBy is called.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Set only by openList, so tests that never call it leave this null.
     */
    private ActivityController<PKPlayerListActivity> listController;

    @Before
    public void fakeClock() {
        // Returns the same TestScheduler for every computation request; activities must be built
        // after this runs for their timers to use the fake clock.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
    }

    @After
    public void realClock() {
        // Restores every Rx hook, so later tests get real schedulers.
        RxJavaHooks.reset();
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static Intent started(Activity activity) throws Exception {
        // A one-element array because the lambda can only capture effectively final locals.
        Intent[] intent = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the first non-null one is kept,
        // and a later call yields the next started activity.
        waitUntil(() -> (intent[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return intent[0];
    }

    private static View row(RecyclerView list, int position, int id) throws Exception {
        // Waits until that position has a bound holder before looking inside it.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        // Returns the child with that id from the row's item view, or null if the row has none.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Picasso hands its results to the main thread in batches 200 ms apart (looper time), so the clock is moved on meanwhile. */
    private static void waitForImages(ImageView... images) throws Exception {
        waitUntil(() -> {
            // Each poll moves the main looper on by 100 ms, so two polls cover one 200 ms batch.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The wait ends only when every given image holds a drawable whose class is named
            // PicassoDrawable.
            for (ImageView image : images) if (!image.getDrawable().getClass().getSimpleName().equals("PicassoDrawable")) return false;
            return true;
        });
    }

    private static int resId(ImageView image) {
        // Robolectric's shadow records the resource a drawable was inflated from, which is how
        // tests tell the result icons apart.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static String ranks(PKPlayerListActivity list) throws Exception {
        List<String> ranks = new ArrayList<>();
        // Ranks are read in adapter order and joined by List.toString, for example "[2, 3, 5]".
        for (int i = 0; i < list.adapter.getItemCount(); i++) ranks.add(text(row(list.mPlayerListView, i, R.id.rank_tv)));
        return ranks.toString();
    }

    /** u1 taps the PK button of the passed level n1 (book b1, first chapter). */
    private PKPlayerListActivity openList() throws Exception {
        login("13800000001");
        // The chapter screen needs the book id and name extras, as a tap from the book list would
        // send.
        ChapterChooseActivity chapters = Robolectric.buildActivity(ChapterChooseActivity.class,
                new Intent().putExtra("book_id", "b1").putExtra("book_name", "一年级上册口算")).setup().get();
        tap(row(chapters.mChapterRecyclerView, 0, R.id.item_view));
        // The level screen is built from the intent the chapter tap started, not from a hand-made
        // one.
        KnowledgeChooseActivity levels = Robolectric.buildActivity(KnowledgeChooseActivity.class, started(chapters)).setup().get();
        tap(row(levels.mRecyclerView, 0, R.id.pk_btn));
        // setup runs create, start and resume; the controller is kept for the later pause and
        // resume.
        listController = Robolectric.buildActivity(PKPlayerListActivity.class, started(levels)).setup();
        PKPlayerListActivity list = listController.get();
        // Returns only once the opponents have loaded.
        waitUntil(() -> list.adapter.getItemCount() > 0);
        return list;
    }

    /** Taps the opponent in that row of the list and starts the match. */
    private static PKActivity challenge(PKPlayerListActivity list, int position) throws Exception {
        tap(row(list.mPlayerListView, position, R.id.item_view));
        PKActivity pk = Robolectric.buildActivity(PKActivity.class, started(list)).setup().get();
        // questions becoming non-null is the sign that the match has loaded.
        waitUntil(() -> pk.questions != null);
        return pk;
    }

    /** Answers the current question as a pupil does: the keys of the input panel, or the question page for blanks. */
    private static void answer(PKActivity pk, String answer) throws Exception {
        // Web page questions have no panel keys, so the answer goes through the JavaScript
        // interface registered as "question".
        if (pk.currentIsHtml) {
            Object bridge = shadowOf(pk.mContentWeb).getJavascriptInterface("question");
            // Found by reflection because the bridge's type is not named here; setAccessible lets
            // invoke work even if that class is not public.
            Method setAnswer = bridge.getClass().getMethod("setAnswer", String.class);
            setAnswer.setAccessible(true);
            setAnswer.invoke(bridge, answer);
        } else {
            for (char c : answer.toCharArray()) key(pk, c);
        }
        // Lets posted work settle before Next reads the answer.
        idle();
        tap(pk.mNextTx);
    }

    private static void key(PKActivity pk, char c) {
        ArrayList<View> keys = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches every view whose text contains the character, ignoring
        // case.
        pk.mInputPanel.findViewsWithText(keys, String.valueOf(c), View.FIND_VIEWS_WITH_TEXT);
        // Only visible keys are tapped, so matches in a hidden part of the panel are ignored.
        for (View key : keys) if (key.isShown()) tap(key);
    }

    /** The level's questions answered right, the last one submitting; the result screen once loaded. */
    private static PKResultActivity playToResult(PKActivity pk, String... answers) throws Exception {
        // The last answer taps Next on the final question, which submits, so the next started
        // intent is the result screen.
        for (String a : answers) answer(pk, a);
        PKResultActivity result = Robolectric.buildActivity(PKResultActivity.class, started(pk)).setup().get();
        // Both rank infos arrive from the server; the screen's fields are only asserted after both
        // are set.
        waitUntil(() -> result.myRankInfo != null && result.playerRankInfo != null);
        return result;
    }

    /** Level n1's answers, q101 to q110. */
    public static final String[] RIGHT = {"7", "7", "9", "9", "8", "5", "3", "7", ">", "="};

    @Test
    public void playerListShowsMyCardAndOpponentsNearMyRank() throws Exception {
        PKPlayerListActivity list = openList();
        assertEquals("张小明", text(list.mNameTv));
        assertEquals("东城第一小学", text(list.mSchoolTv));
        assertEquals("Lv2", text(list.mGradeTv));
        assertEquals("295分", text(list.mIntegralTv));
        // My rank is 4, and the opponents offered are ranks 2, 3 and 5 around it.
        assertEquals("4名", text(list.mRankingTv));
        assertEquals("[2, 3, 5]", ranks(list));
        View first = row(list.mPlayerListView, 0, R.id.item_view);
        assertEquals("王小刚", text(first.findViewById(R.id.name_tv)));
        assertEquals("东城第一小学", text(first.findViewById(R.id.school_tv)));
        assertEquals("Lv3", text(first.findViewById(R.id.level_tv)));
        // This "PK+14" is the 14 points the match later passes as its score.
        assertEquals("PK+14", text(first.findViewById(R.id.integral_tv)));
        waitForImages(list.mAvatarImage, (ImageView) first.findViewById(R.id.avatar_image));

        tap(list.mChangeBtn);
        // Change reloads the list, here with ranks 1, 6 and 7.
        waitUntil(() -> list.adapter.getItemCount() > 0);
        assertEquals("[1, 6, 7]", ranks(list));

        tap(list.mDefeatedBtn);
        Intent defeated = started(list);
        assertEquals(DefeatedClassmatesActivity.class.getName(), defeated.getComponent().getClassName());
        RecyclerView beaten = Robolectric.buildActivity(DefeatedClassmatesActivity.class, defeated).setup().get().findViewById(R.id.recycler_view);
        assertEquals("刘小军", text(row(beaten, 0, R.id.name_tv)));
    }

    @Test
    public void noOpponentShowsNoPlayerTextAndTurnsChangeOff() throws Exception {
        login("13800000001");
        // Built directly with level n3, which has no opponents in the stub data.
        PKPlayerListActivity list = Robolectric.buildActivity(PKPlayerListActivity.class,
                new Intent().putExtra("nodeId", "n3").putExtra("title", "x")).setup().get();
        waitUntil(() -> list.mNoPlayerTv.getVisibility() == View.VISIBLE);
        assertFalse(list.mChangeBtn.isEnabled());
        assertEquals(0, list.adapter.getItemCount());
    }

    @Test
    public void matchTypesClearsAndSubmitsAgainstTheTappedOpponent() throws Exception {
        PKActivity pk = challenge(openList(), 0);
        assertEquals("张小明", text(pk.mMyNameTv));
        assertEquals("王小刚", text(pk.mPlayerNameTv));
        assertEquals("Lv3", text(pk.mPlayerLevelTv));
        // triggerActions runs only what is already due without moving the clock, so the timer
        // shows its starting value, 04:xx or 05:xx.
        clock.triggerActions();
        idle();
        assertTrue(text(pk.mTimeTx), text(pk.mTimeTx).matches("0[45]:\\d\\d"));

        assertEquals("1/10", text(pk.mProgressTx));
        key(pk, '7');
        key(pk, '1');
        // Keys append to the bracket: 7 then 1 gives "(71)".
        assertEquals("3+4=(71)", text(pk.mContentTx));
        tap(pk.mClearTx);
        // A short tap of Clear removes only the last digit.
        assertEquals("3+4=(7)", text(pk.mContentTx));
        // A long press empties the answer, but only after the looper runs.
        pk.mClearTx.performLongClick();
        idle();
        assertEquals("3+4=()", text(pk.mContentTx));
        tap(pk.mNextTx);
        // Next with an empty answer stays on question 1.
        assertEquals("1/10", text(pk.mProgressTx));

        tap(pk.findViewById(R.id.scrawl_btn));
        PopupWindow pad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pad instanceof ScrawlPopupWindow && pad.isShowing());
        pad.dismiss();

        pk.onBackPressed();
        idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button of the leave dialog keeps the match going.
        tap(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(pk.isFinishing());

        // Nine right answers reach the last question, where Next turns into Submit.
        for (int i = 0; i < 9; i++) answer(pk, RIGHT[i]);
        assertEquals("10/10", text(pk.mProgressTx));
        assertEquals(pk.getString(R.string.submit), text(pk.mNextTx));
        PKResultActivity result = playToResult(pk, RIGHT[9]);
        assertTrue(pk.isFinishing());
        // The score passed on is the opponent's 14 points from the list row.
        assertEquals(14, result.getIntent().getIntExtra("score", 0));
        assertEquals("王小刚", text(result.mPlayerNameTv));
    }

    @Test
    public void wonResultShowsWinAndTheListThenMyNewStanding() throws Exception {
        PKPlayerListActivity list = openList();
        PKResultActivity result = playToResult(challenge(list, 0), RIGHT);
        assertEquals("+14积分", text(result.mGainIntegralTv));
        assertEquals(R.drawable.icon_pk_success, resId(result.mResultImage));
        assertEquals(R.drawable.icon_win, resId(result.mMyPkStatusImage));
        assertEquals(R.drawable.icon_failed, resId(result.mPlayerPkStatusImage));
        assertEquals(Color.RED, result.mMyCard.getCardBackgroundColor().getDefaultColor());
        assertEquals(Color.parseColor("#c1c1c1"), result.mPlayerCard.getCardBackgroundColor().getDefaultColor());
        assertEquals(result.getString(R.string.continue_pk), text(result.mPkBtn));
        assertEquals("100%", text(result.mMyRightRateTv));
        assertTrue(text(result.mMyUseTimeTv).matches("\\d秒"));
        assertEquals("张小明", text(result.mMyNameTv));
        // After the win my rank is 3, and the beaten opponent's is 2.
        assertEquals("3", text(result.mMyRankTv));
        assertEquals("100%", text(result.mPlayerRightRateTv));
        // 95 seconds, the opponent's recorded time, shown as minutes and seconds.
        assertEquals("1分35秒", text(result.mPlayerUseTimeTv));
        assertEquals("2", text(result.mPlayerRankTv));
        waitForImages(result.mMyAvatarImage, result.mPlayerAvatarImage);

        tap(result.mPkBtn);
        assertTrue(result.isFinishing());
        // Continue only closes the result and starts nothing, leading back to the list.
        assertNull(shadowOf(result).getNextStartedActivity());
        listController.pause().resume();
        // Resuming the list reloads my card: 295 + 14 = 309 points.
        waitUntil(() -> text(list.mIntegralTv).equals("309分"));
        assertEquals("3名", text(list.mRankingTv));
    }

    @Test
    public void resultLeftWhileLoadingDropsItsDialogAndOneThatFailedOnlyCloses() throws Exception {
        Intent intent = new Intent().putExtra("recordId", "r1").putExtra("nodeId", "n1");
        synchronized (StubServer.class) { // the stub server answers nothing while this is held
            ActivityController<PKResultActivity> left = Robolectric.buildActivity(PKResultActivity.class, intent).setup();
            Dialog wait = ShadowDialog.getLatestDialog();
            assertTrue(wait.isShowing());
            // Destroying the screen while its request is pending must dismiss the loading dialog.
            left.pause().stop().destroy();
            assertFalse(wait.isShowing());
        }

        // No login in this test, so the load fails with the login toast.
        PKResultActivity result = Robolectric.buildActivity(PKResultActivity.class, intent).setup().get();
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // After a failed load, the button closes the screen without starting a match.
        tap(result.mPkBtn);
        assertTrue(result.isFinishing());
        assertNull(shadowOf(result).getNextStartedActivity());
    }

    @Test
    public void timeOutSubmitsTheBlanksAsALossAndRetryPlaysTheSameOpponentAgain() throws Exception {
        PKActivity pk = challenge(openList(), 0);
        // One right answer before time runs out.
        answer(pk, "7");
        // 600 steps of 500 ms is 300 seconds of fake time; idle after each step lets the UI handle
        // each tick.
        for (int i = 0; i < 600; i++) {
            clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
            idle();
        }
        PKResultActivity result = Robolectric.buildActivity(PKResultActivity.class, started(pk)).setup().get();
        waitUntil(() -> result.myRankInfo != null && result.playerRankInfo != null);
        assertEquals("+0积分", text(result.mGainIntegralTv));
        // One right answer of ten gives 10%.
        assertEquals("10%", text(result.mMyRightRateTv));
        assertEquals(R.drawable.icon_pk_failed, resId(result.mResultImage));
        assertEquals(R.drawable.icon_failed, resId(result.mMyPkStatusImage));
        assertEquals(R.drawable.icon_win, resId(result.mPlayerPkStatusImage));
        assertEquals(Color.parseColor("#c1c1c1"), result.mMyCard.getCardBackgroundColor().getDefaultColor());
        assertEquals(Color.RED, result.mPlayerCard.getCardBackgroundColor().getDefaultColor());
        assertEquals(result.getString(R.string.retry_pk), text(result.mPkBtn));

        tap(result.mPkBtn);
        assertTrue(result.isFinishing());
        // Retry starts a new match from the result screen's intent.
        PKActivity again = Robolectric.buildActivity(PKActivity.class, started(result)).setup().get();
        assertEquals("王小刚", text(again.mPlayerNameTv));
        // Against the same opponent, with the same 14 point score.
        assertEquals(14, again.score);
        again.onBackPressed();
        idle();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(again.isFinishing());
        // Still the same latest dialog, so confirming opened no other dialog.
        assertSame(ask, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
