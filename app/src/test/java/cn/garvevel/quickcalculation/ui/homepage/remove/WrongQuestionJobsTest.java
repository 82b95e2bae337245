/*
 * Robolectric tests of the wrong-question jobs: the count on the removal screen, redoing the
 * questions one by one, submitting, the result screen and the list of past clean-ups. Before each
 * test RxJava's computation scheduler is replaced by a TestScheduler, so the redo countdown only
 * moves when a test advances clock; after each test the hooks are reset. fromHome reaches
 * RemoveWrongActivity through the home page tile and keeps the MainActivity controller in home, so
 * a test can later resume it and check that the badge was refreshed. redo, pageAnswers and result
 * wrap the steps from the removal screen to the redo screen and on to the result screen.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.garvevel.quickcalculation.JobTest;
import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.ui.mainmenu.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import stubserver.StubServer;

/** Wrong-question jobs: u1's book holds q110 "2+2?4" (=), h04 (two blanks, "10,9"), h05 "7+8?16" (<), newest first. */
public class WrongQuestionJobsTest extends JobTest {
    /**
     * Time on this scheduler moves only through triggerActions or advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();
    private ActivityController<MainActivity> home;

    @Before
    public void fakeClock() {
        // Every request for the computation scheduler returns the same clock; it must be in place
        // before the redo screen starts its countdown.
        RxJavaHooks.setOnComputationScheduler(s -> clock);
    }

    @After
    public void realClock() {
        // Without the reset, tests run later would keep the fake clock.
        RxJavaHooks.reset();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** u1 on the main menu taps the home page's wrong-question tile once its badge shows. */
    private ActivityController<RemoveWrongActivity> fromHome() throws Exception {
        login("13800000001");
        home = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits for the badge to read "3", so the tap carries that count to the removal screen.
        waitUntil(() -> "3".equals(text(home.get(), R.id.error_clean_notify_num_text)));
        tap(home.get().findViewById(R.id.error_clean));
        return started(RemoveWrongActivity.class);
    }

    private static WrongQuestionRedoActivity redo(RemoveWrongActivity remove) throws Exception {
        tap(remove.mBeginCleanBtn);
        WrongQuestionRedoActivity a = started(WrongQuestionRedoActivity.class).get();
        // records becomes non-null once the questions have been loaded.
        waitUntil(() -> a.records != null);
        return a;
    }

    /** Answers a blank question as the page's script does. */
    private static void pageAnswers(WrongQuestionRedoActivity a, String answer) {
        // Calls setAnswer(String) by reflection on the object the web view registered as
        // "question", as the page's script would; idle lets the activity handle the answer.
        ReflectionHelpers.callInstanceMethod(shadowOf(a.mContentWeb).getJavascriptInterface("question"), "setAnswer",
                ClassParameter.from(String.class, answer));
        idle();
    }

    private static RedoWrongQuestionResultActivity result() throws Exception {
        RedoWrongQuestionResultActivity r = started(RedoWrongQuestionResultActivity.class).get();
        // The question count is the last field to be filled, so a non-empty count means the record
        // has been shown.
        waitUntil(() -> r.mQuestionNumTx.getText().length() > 0);
        return r;
    }

    @Test
    public void countShowsOnTheRemoveScreen() throws Exception {
        RemoveWrongActivity a = fromHome().get();
        assertEquals("3道", a.mErrorNumTv.getText().toString());
        assertTrue(a.mBeginCleanBtn.isEnabled());
    }

    @Test
    public void redoAnswersEachQuestionAndSubmits() throws Exception {
        ActivityController<RemoveWrongActivity> remove = fromHome();
        WrongQuestionRedoActivity a = redo(remove.get());
        // Runs the actions already due at the clock's current time, such as the countdown's first
        // tick, without moving time.
        clock.triggerActions();
        idle();
        // Any time from 00:20 to 00:39 is accepted.
        assertTrue(a.mTimeTx.getText().toString().matches("00:[23]\\d"));
        assertEquals("1/3", a.mProgressTx.getText().toString());
        assertTrue(a.findViewById(R.id.btnEqual).isShown());
        // Picking >, clearing and then = leaves only =, as the content "2+2(=)4" shows.
        tap(a.findViewById(R.id.btnGreater));
        tap(a.findViewById(R.id.clear_tx));
        tap(a.findViewById(R.id.btnEqual));
        assertEquals("2+2(=)4", a.mContentTx.getText().toString());
        tap(a.findViewById(R.id.scrawl_btn));
        // The latest popup window is the scrawl pad opened by the button.
        PopupWindow pad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pad.isShowing());
        tap(pad.getContentView().findViewById(R.id.close_btn));
        assertFalse(pad.isShowing());
        tap(a.mNextTx);

        WebView web = a.mContentWeb;
        assertEquals("2/3", a.mProgressTx.getText().toString());
        assertEquals(View.VISIBLE, web.getVisibility());
        // Reporting progress 100 tells the activity the question page has loaded; after that, keys
        // are sent as javascript: URLs.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        tap(a.findViewById(R.id.btn1));
        assertEquals("javascript:inputClick('1')", shadowOf(web).getLastLoadedUrl());
        tap(a.findViewById(R.id.clear_tx));
        assertEquals("javascript:deleteClick()", shadowOf(web).getLastLoadedUrl());
        // On a page question, next asks the page for its answer through nextClick(); the progress
        // only moves once pageAnswers delivers it.
        tap(a.mNextTx);
        assertEquals("javascript:nextClick()", shadowOf(web).getLastLoadedUrl());
        pageAnswers(a, "10,9");
        tap(a.mNextTx);

        assertEquals("3/3", a.mProgressTx.getText().toString());
        assertEquals("提交", a.mNextTx.getText().toString());
        tap(a.findViewById(R.id.btnGreater));
        tap(a.mNextTx);
        waitUntil(a::isFinishing);
        assertEquals(RedoWrongQuestionResultActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Resuming reloads the count: 2+2=4 and "10,9" were right and 7+8>16 was wrong, which
        // leaves 1.
        remove.pause().resume();
        waitUntil(() -> "1道".equals(remove.get().mErrorNumTv.getText().toString()));
        home.pause().resume();
        waitUntil(() -> "1".equals(text(home.get(), R.id.error_clean_notify_num_text)));
    }

    @Test
    public void aFailedSubmitSendsTheSameAnswersAgainOnce() throws Exception {
        WrongQuestionRedoActivity a = redo(fromHome().get());
        tap(a.findViewById(R.id.btnEqual));
        tap(a.mNextTx);
        pageAnswers(a, "10,9");
        tap(a.mNextTx);
        tap(a.findViewById(R.id.btnSmaller));
        StubServer.reset(); // the session is gone, so the submit fails
        tap(a.mNextTx);
        // The failed submit ends in a toast, and the redo screen stays open.
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        login("13800000001");
        // After logging in again, the first tap resubmits and the second comes while that submit
        // is under way.
        tap(a.mNextTx);
        tap(a.mNextTx); // while the submit is on its way
        waitUntil(a::isFinishing);
        // Only the three answers are kept, with none added twice by the repeated taps.
        assertEquals(3, answerCount(a.answers));
    }

    @Test
    public void leavingSubmitsAndTheResultIsFetchedById() throws Exception {
        WrongQuestionRedoActivity a = redo(fromHome().get());
        tap(a.findViewById(R.id.btnEqual));
        tap(a.mNextTx);
        pageAnswers(a, "10,8");
        tap(a.mNextTx);
        // Leaving with two of three questions answered asks for confirmation; confirming submits
        // those two.
        tap(a.findViewById(R.id.back_btn));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要退出答题吗？", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(a::isFinishing);

        RedoWrongQuestionResultActivity r = result();
        assertEquals("共2道", r.mQuestionNumTx.getText().toString());
        // Two questions with "10,8" wrong, so 50% and one point.
        assertEquals("+1分", r.mScoreTx.getText().toString());
        assertTrue(r.mTimeTx.getText().toString().matches("\\d\\d月\\d\\d日 \\d\\d:\\d\\d"));
        assertEquals(50f, (float) ReflectionHelpers.getField(r.mCorrectRateView, "percentage"), 0);
        shadowOf(r.mAnswerWeb).getWebChromeClient().onProgressChanged(r.mAnswerWeb, 100);
        String url = shadowOf(r.mAnswerWeb).getLastLoadedUrl();
        // The list is JSON inside a quoted JavaScript string, hence the escaped quotes; the first
        // item is q110, answered right, and some item is wrong.
        assertTrue(url, url.startsWith("javascript:setList('[{\\\"content\\\":\\\"2+2?4\\\",\\\"isRight\\\":1}")
                && url.contains("\\\"isRight\\\":0"));
    }

    @Test
    public void cleanRecordsListThePastRedos() throws Exception {
        ActivityController<RemoveWrongActivity> remove = fromHome();
        WrongQuestionRedoActivity a = redo(remove.get());
        tap(a.findViewById(R.id.btnEqual));
        tap(a.mNextTx);
        // Sixty ticks of 500 ms cover 30 s, enough for the countdown to reach 00:00, which submits
        // and closes the screen.
        for (int tick = 0; tick < 60; tick++) { // the ticks come as on the device: one every 500 ms
            clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
            idle();
        }
        waitUntil(a::isFinishing);
        assertEquals("00:00", a.mTimeTx.getText().toString());
        // Takes the result screen's start off Robolectric's queue, so the next started activity
        // read is the record list.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        remove.get().mToolbar.getMenu().performIdentifierAction(R.id.action_clean_record, 0);
        CleanRecordListActivity list = started(CleanRecordListActivity.class).get();
        RecyclerView rows = list.mRecyclerView;
        waitUntil(() -> {
            // Measuring and laying out by hand makes the RecyclerView create its row views;
            // without a size it has no children to check.
            rows.measure(0, 0);
            rows.layout(0, 0, 480, 800);
            return rows.getChildCount() == 1;
        });
        View row = rows.getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.time_tv)).getText().toString().matches("\\d\\d月\\d\\d日 \\d\\d:\\d\\d"));
        // Only the first question was answered before time ran out, so one question was cleared.
        assertEquals("成功扫除错题1道", ((TextView) row.findViewById(R.id.right_count_tv)).getText().toString());
        assertEquals("积分+1", ((TextView) row.findViewById(R.id.gainIntegral_tv)).getText().toString());
        // Tapping the record opens its result screen, which holds the one answered question.
        tap(row);
        assertEquals("共1道", result().mQuestionNumTx.getText().toString());
    }

    @Test
    public void countFollowsTheServerAndALoneQuestionSubmits() throws Exception {
        login("13800000007");
        ActivityController<RemoveWrongActivity> remove =
                Robolectric.buildActivity(RemoveWrongActivity.class, new Intent().putExtra("error_count", 0)).setup();
        waitUntil(() -> remove.get().mBeginCleanBtn.isEnabled());
        assertEquals("1道", remove.get().mErrorNumTv.getText().toString());

        WrongQuestionRedoActivity a = redo(remove.get());
        assertEquals("提交", a.mNextTx.getText().toString());
        // Leaving with nothing answered is refused with a toast, and the screen stays.
        a.onBackPressed();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> "没有可批改的答案".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        tap(a.findViewById(R.id.btnEqual));
        tap(a.mNextTx);
        waitUntil(a::isFinishing);
        remove.pause().resume();
        // With the lone question answered right nothing is left, and the start button is disabled.
        waitUntil(() -> "0道".equals(remove.get().mErrorNumTv.getText().toString()));
        assertFalse(remove.get().mBeginCleanBtn.isEnabled());
    }

    @Test
    public void failedAndEmptyLoadsShowToasts() throws Exception {
        // Opened without a login, so the count load fails with the login toast.
        Robolectric.buildActivity(RemoveWrongActivity.class, new Intent().putExtra("error_count", 3)).setup();
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        login("13800000001");
        Robolectric.buildActivity(CleanRecordListActivity.class).setup();
        waitUntil(() -> "还没有消灭错题的记录".equals(ShadowToast.getTextOfLatestToast()));
        // r999 is an unknown record id, so loading the result fails.
        Robolectric.buildActivity(RedoWrongQuestionResultActivity.class, new Intent().putExtra("cleanRecordId", "r999")).setup();
        waitUntil(() -> "获取消灭错题记录失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
