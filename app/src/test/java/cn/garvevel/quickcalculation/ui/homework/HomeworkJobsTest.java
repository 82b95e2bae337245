/*
 * Robolectric tests of the homework tab in MainActivity, of what opening a homework does depending
 * on its state, of answering on WorkingActivity, and of the result screen. list logs a student in,
 * taps the third tab and waits until the HomeworkFragment shows rows or its no-class message. open
 * taps a row, waits for the wait dialog to close and returns the intent that was started, if any.
 * work feeds that intent to a new WorkingActivity, optionally with a shorter time limit. Answers
 * are entered with the on-screen keys, one idle after each tap for the debounced clicks, or
 * through the page's question bridge for questions shown in the web view. The scrawl pad is
 * checked by reading a pixel of its bitmap, which is why native graphics are used.
 */
package cn.garvevel.quickcalculation.ui.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.garvevel.quickcalculation.JobTest;
import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.ui.mainmenu.MainActivity;
import cn.garvevel.util.PercentCircleView;

import java.lang.reflect.Field;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics make drawing on the scrawl board change real bitmap pixels, which pixel() reads.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeworkJobsTest extends JobTest {
    /**
     * Set by list and kept so the fragments can be looked up.
     */
    MainActivity main;

    /** Logs the student in, opens the main menu and taps the homework tab; waits for the list's answer. */
    HomeworkFragment list(String phone) throws Exception {
        login(phone);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.id_indicator_three).performClick();
        // A one-element array lets the lambda below store the fragment it finds.
        HomeworkFragment[] f = new HomeworkFragment[1];
        waitUntil(() -> {
            for (Fragment x : main.getSupportFragmentManager().getFragments()) {
                if (x instanceof HomeworkFragment) f[0] = (HomeworkFragment) x;
            }
            // Either outcome means the list's request has been answered: rows arrived, or the
            // no-class message is shown.
            return f[0] != null && (f[0].adapter.getItemCount() > 0 || f[0].mNoClassInfo.getVisibility() == View.VISIBLE);
        });
        return f[0];
    }

    static HomeworkViewHolder row(HomeworkFragment f, String id) {
        for (int i = 0; i < f.adapter.getItemCount(); i++) {
            if (f.adapter.getHomework(i).getId().equals(id)) {
                // Scrolling and idling bind the row, so its view holder is not null.
                f.mHomeworkList.scrollToPosition(i);
                idle();
                return (HomeworkViewHolder) f.mHomeworkList.findViewHolderForAdapterPosition(i);
            }
        }
        // null when no row has that id.
        return null;
    }

    static String text(TextView v) {
        return v.getText().toString();
    }

    /** Taps the row of that homework; returns what it started once toSuccess has answered (the wait dialog closes). */
    Intent open(HomeworkFragment f, String id) throws Exception {
        row(f, id).rootView.performClick();
        // The dialog is captured right after the tap, so the wait follows that one dialog.
        Dialog wait = ShadowDialog.getLatestDialog();
        waitUntil(() -> !wait.isShowing());
        // null when the tap started nothing, as for an expired homework.
        return nextIntent();
    }

    @Test
    public void listShowsTheClassHomeworkOfTheChosenType() throws Exception {
        HomeworkFragment f = list("13800000001");
        // Four homeworks of the default type.
        assertEquals(4, f.adapter.getItemCount());
        HomeworkViewHolder h = row(f, "hw1");
        assertEquals("加减法练习（进行中）", text(h.titleText));
        assertEquals("共5题", text(h.numText));
        assertTrue(text(h.timeText).matches("\\d\\d月\\d\\d日 \\d\\d:\\d\\d"));
        assertEquals("1人已完成", text(h.userNumText));
        assertEquals("进行中", text(h.statusText));

        // Switching to the comparison type leaves only hw5.
        f.getView().findViewById(R.id.compare_radio).performClick();
        waitUntil(() -> f.adapter.getItemCount() == 1);
        assertEquals("hw5", f.adapter.getHomework(0).getId());
    }

    @Test
    public void listBadgesAndFailedLoad() throws Exception {
        HomeworkFragment f = list("13800000001");
        String[][] rows = {{"hw1", "进行中"}, {"hw2", "未开始"}, {"hw3", "已完成"}, {"hw4", "已过期"}};
        // Completed and expired homeworks share the red badge.
        int[] backgrounds = {R.drawable.home_status_green, R.drawable.home_status_grey, R.drawable.home_status_red, R.drawable.home_status_red};
        for (int i = 0; i < rows.length; i++) {
            HomeworkViewHolder h = row(f, rows[i][0]);
            assertEquals(rows[i][1], text(h.statusText));
            assertEquals(backgrounds[i], shadowOf(h.statusText.getBackground()).getCreatedFromResId());
            // Only the homework that has not started (index 1) hides its completed count.
            assertEquals(i == 1 ? View.GONE : View.VISIBLE, h.userNumText.getVisibility());
        }
        assertEquals(View.GONE, f.mNoClassInfo.getVisibility());

        // Student 2 is in no class, so the message shows and the list stays empty.
        f = list("13800000002");
        assertEquals(View.VISIBLE, f.mNoClassInfo.getVisibility());
        assertEquals(0, f.adapter.getItemCount());
    }

    @Test
    public void openRunningHomeworkStartsTheWork() throws Exception {
        Intent intent = open(list("13800000001"), "hw1");
        assertEquals(WorkingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("hw1", intent.getStringExtra("homeworkId"));
        // The limit comes from the homework, 300 seconds.
        assertEquals(300, intent.getIntExtra("limitTime", 0));
    }

    @Test
    public void openDecidesByDoneAndTime() throws Exception {
        HomeworkFragment f = list("13800000001");
        // A homework that has not started shows no wait dialog and starts nothing.
        row(f, "hw2").rootView.performClick();
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(nextIntent());

        Intent intent = open(f, "hw3");
        assertEquals(HomeworkResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("hw3", intent.getStringExtra("homeworkId"));
        assertEquals("加减法练习（已完成）", intent.getStringExtra("title"));

        // An expired homework starts nothing and gives a toast.
        assertNull(open(f, "hw4"));
        assertEquals("作业已过期", ShadowToast.getTextOfLatestToast());
    }

    /** Opens hw1 from the list and starts the work screen with the intent the list made; waits for its questions. */
    WorkingActivity work(int limitTime) throws Exception {
        Intent intent = open(list("13800000001"), "hw1");
        // A positive value replaces the list's limit; work(1) gives a one-second limit.
        if (limitTime > 0) intent.putExtra("limitTime", limitTime);
        WorkingActivity a = Robolectric.buildActivity(WorkingActivity.class, intent).setup().get();
        waitUntil(() -> a.questions != null);
        return a;
    }

    /** Taps the views in turn, letting each debounced click settle. */
    static void tap(View root, int... ids) {
        for (int id : ids) {
            // Each tap is followed by an idle, so the debounced click is handled before the next
            // one.
            root.findViewById(id).performClick();
            idle();
        }
    }

    static void tap(WorkingActivity a, int... ids) {
        tap(a.getWindow().getDecorView(), ids);
    }

    /** Answers a blank question as the page does, through its question.setAnswer bridge. */
    static void page(WorkingActivity a, String answer) {
        ((QuestionJSBridge) shadowOf(a.mContentWeb).getJavascriptInterface("question")).setAnswer(answer);
        idle();
    }

    static String lastJs(WebView web) {
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void doTheHomework() throws Exception {
        WorkingActivity a = work(0);
        assertEquals("1/5", text(a.mProgressTx));
        assertEquals("5+6=()", text(a.mContentTx));
        // 1 then 2 gives 12, clear removes the last digit to leave 1, and 1 again gives 11.
        tap(a, R.id.btn1, R.id.btn2, R.id.clear_tx, R.id.btn1);
        assertEquals("5+6=(11)", text(a.mContentTx));
        // Answers the second question with 7, which brings up question 3.
        tap(a, R.id.next_tx, R.id.btn7, R.id.next_tx);

        assertEquals("3/5", text(a.mProgressTx));
        assertEquals(View.VISIBLE, a.mContentWeb.getVisibility());
        assertEquals(View.GONE, a.mContentTx.getVisibility());
        // Reporting progress 100 tells the activity the page has loaded; it then calls init() on
        // the page.
        shadowOf(a.mContentWeb).getWebChromeClient().onProgressChanged(a.mContentWeb, 100);
        assertEquals("javascript:init()", lastJs(a.mContentWeb));
        tap(a, R.id.btn4);
        assertEquals("javascript:inputClick('4')", lastJs(a.mContentWeb));
        tap(a, R.id.clear_tx);
        assertEquals("javascript:deleteClick()", lastJs(a.mContentWeb));
        // On a page question, next only asks the page through nextClick(), so the progress stays
        // at 3/5 until the bridge answers.
        tap(a, R.id.next_tx);
        assertEquals("javascript:nextClick()", lastJs(a.mContentWeb));
        assertEquals("3/5", text(a.mProgressTx));
        page(a, "4");
        tap(a, R.id.next_tx);
        page(a, "10,9");
        tap(a, R.id.next_tx);

        assertEquals("5/5", text(a.mProgressTx));
        assertEquals("提交", text(a.mNextTx));
        // The last question is a comparison, so the compare panel replaces the number keypad.
        assertEquals(View.VISIBLE, a.mInputPanel.comparePanel.getVisibility());
        assertEquals(View.GONE, a.mInputPanel.keypadPanel.getVisibility());
        tap(a, R.id.btnSmaller);
        assertEquals("7+8(<)16", text(a.mContentTx));
        // The time shown stays within the 300-second limit.
        assertTrue(text(a.mTimeTx).matches("0[0-5]:[0-5]\\d"));
    }

    @Test
    public void submitSendsTheAnswersAndOpensTheResults() throws Exception {
        WorkingActivity a = work(0);
        tap(a, R.id.btn1, R.id.btn1, R.id.next_tx, R.id.btn7, R.id.next_tx);
        page(a, "4");
        tap(a, R.id.next_tx);
        page(a, "10,9");
        // The second tap on submit comes while the answers are on their way: it neither saves nor sends them again.
        tap(a, R.id.next_tx, R.id.btnSmaller, R.id.next_tx, R.id.next_tx);
        // All five answers are kept once each.
        assertEquals(5, answerCount(a.answers));
        waitUntil(a::isFinishing);
        Intent intent = nextIntent();
        assertEquals(HomeworkResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("hw1", intent.getStringExtra("homeworkId"));
        // A fresh submit gets the title 作业结果, while reopening a completed homework passes its own
        // title.
        assertEquals("作业结果", intent.getStringExtra("title"));
        HomeworkResultActivity r = results(intent);
        assertEquals("+10分", text(r.mScoreTx));
        assertTrue(text(r.mUserTimeTx).matches("用时：([0-3]分)?\\d+秒"));
    }

    @Test
    public void aSingleQuestionIsLabelledSubmit() throws Exception {
        WorkingActivity a = work(0);
        // Feeding a one-question list straight to the subscriber redraws the screen for a single
        // question.
        new QuestionsSubscriber(a).onNext(a.questions.subList(0, 1));
        assertEquals("1/1", text(a.mProgressTx));
        assertEquals("提交", text(a.mNextTx));
    }

    @Test
    public void timeRunningOutSubmits() throws Exception {
        // With a one-second limit, the countdown runs out and submits without any input.
        WorkingActivity a = work(1);
        waitUntil(a::isFinishing);
        assertEquals("00:00", text(a.mTimeTx));
        assertEquals(HomeworkResultActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    static int pixel(View board) throws Exception {
        Field bitmap = board.getClass().getDeclaredField("bitmap");
        bitmap.setAccessible(true);
        // Reads the board's private "bitmap" field and samples the pixel at (20,20), which stroke
        // draws through.
        return ((Bitmap) bitmap.get(board)).getPixel(20, 20);
    }

    /** A stroke from (10,10) whose path passes (20,20). */
    static void stroke(View board) {
        // A press at (10,10) and a move to (50,50) draw a diagonal line that crosses (20,20).
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 50, 50, 0));
    }

    @Test
    public void scrawlPadAndLeaving() throws Exception {
        WorkingActivity a = work(0);
        tap(a, R.id.scrawl_btn);
        PopupWindow pad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pad.isShowing());
        View content = pad.getContentView(), board = content.findViewById(R.id.group_scrawlView);
        int blank = pixel(board);
        assertEquals(0x42000000, blank);
        // Selects the pen before drawing.
        tap(content, R.id.tuya_pen);
        stroke(board);
        assertNotEquals(blank, pixel(board));
        tap(content, R.id.tuya_clear);
        assertEquals(blank, pixel(board));
        stroke(board);
        // The eraser puts the board back, over a stroke and over the empty board, also after a clear.
        tap(content, R.id.tuya_erase);
        stroke(board);
        assertEquals(blank, pixel(board));
        tap(content, R.id.tuya_clear);
        stroke(board);
        assertEquals(blank, pixel(board));
        tap(content, R.id.close_btn);
        assertFalse(pad.isShowing());

        // Back asks for confirmation, and the negative button keeps the activity open.
        tap(a, R.id.back_btn);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
    }

    HomeworkResultActivity results(Intent intent) throws Exception {
        HomeworkResultActivity r = Robolectric.buildActivity(HomeworkResultActivity.class, intent).setup().get();
        // The question count is non-empty once the result has been shown.
        waitUntil(() -> r.mQuestionNumTx.length() > 0);
        return r;
    }

    @Test
    public void resultsShowTheGradedHomework() throws Exception {
        HomeworkResultActivity r = results(open(list("13800000001"), "hw3"));
        assertEquals("加减法练习（已完成）", r.mToolbar.getTitle().toString());
        Field percent = PercentCircleView.class.getDeclaredField("percentage");
        percent.setAccessible(true);
        // 60% here means three of the five answers are right.
        assertEquals(60f, percent.getFloat(r.mCorrectRateView), 0);
        assertTrue(text(r.mTimeTx).matches("\\d\\d月\\d\\d日 \\d\\d:\\d\\d"));
        assertEquals("共5道", text(r.mQuestionNumTx));
        assertEquals("+6分", text(r.mScoreTx));
        assertEquals("用时：3分20秒", text(r.mUserTimeTx));
        shadowOf(r.mAnswerWeb).getWebChromeClient().onProgressChanged(r.mAnswerWeb, 100);
        String js = lastJs(r.mAnswerWeb);
        assertTrue(js, js.startsWith("javascript:setList('[{\\\"content\\\":\\\"5+6=?\\\",\\\"isRight\\\":1},"));
        // Items are JSON inside a quoted JavaScript string; the last, wrong item carries the
        // correct answer as errorContent.
        assertTrue(js, js.endsWith("\\\"errorContent\\\":\\\"正确答案：7+8<16\\\",\\\"isRight\\\":0}]')"));
        // The answer page boxes <label> blanks, so an empty one still shows.
        String page = new Scanner(r.getAssets().open("KlssAnswer.html"), "UTF-8").useDelimiter("\\A").next();
        // Checks that a <style> block has a label rule containing a border.
        assertTrue(page.matches("(?s).*<style>[^<]*\\blabel\\{[^}]*border[^}]*}.*"));
    }
}
