/*
 * Exercises the challenge screens through their views. The challenge tab lists books, a book opens
 * its chapters, a chapter opens its levels and a level opens its challenge. Answers are typed on
 * the key panel or passed to the web page's bridge and are submitted to the stub server, after
 * which the result screen follows. Helpers chain these steps, waiting on the main looper for
 * network data and taking each next started screen. The last tests bind ChapterAdapter and
 * KnowledgeAdapter rows directly on hand-made chapters to check the lock and progress rules.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.garvevel.quickcalculation.JobTest;
import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.challenge.Chapter;
import cn.garvevel.quickcalculation.ui.mainmenu.MainActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The challenge jobs, run from the main menu's challenge tab against the stub server (logged in as u1). */
public class ChallengeTest extends JobTest {
    /**
     * Indexed by digit, so DIGITS[7] is the key for 7.
     */
    static final int[] DIGITS = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};
    /** Level n2's right answers; 7 and 8 are blank (html) questions, 9 and 10 compare ones. */
    static final String[] N2 = {"15", "15", "17", "14", "19", "18", "8", "10,9", ">", "<"};

    /** The screen the app asked for last, with one of its extras. */
    static String started(String extra) {
        Intent intent = nextIntent();
        // The class name is cut after its last dot, giving for example "ChallengingActivity n2"
        // for nodeId.
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + intent.getStringExtra(extra);
    }

    static <T extends Activity> T next(Class<T> type) {
        // JobTest.started asserts the class and builds the screen from the intent the app made.
        return started(type).get();
    }

    static int icon(View parent, int id) {
        // Robolectric's drawable shadow gives the resource id the image was created from, so tests
        // compare R.drawable ids.
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only on the object's own class, not on its superclasses.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    static View row(RecyclerView list, int i) throws Exception {
        // Rows appear once the list's data arrives and it lays out. i is a child index among the
        // laid-out rows, not an adapter position.
        waitUntil(() -> list.getChildCount() > i);
        return list.getChildAt(i);
    }

    /** The challenge tab of the main menu, with its books loaded. */
    static ChallengeFragment booksTab() throws Exception {
        login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The second indicator selects the challenge tab.
        tap(main.findViewById(R.id.id_indicator_two));
        ChallengeFragment[] tab = new ChallengeFragment[1];
        waitUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ChallengeFragment) tab[0] = (ChallengeFragment) f;
            }
            // Two book rows mean the books have loaded.
            return tab[0] != null && tab[0].mBookRecyclerView != null && tab[0].mBookRecyclerView.getChildCount() == 2;
        });
        return tab[0];
    }

    static ActivityController<ChapterChooseActivity> chapterScreen(int book) throws Exception {
        tap(row(booksTab().mBookRecyclerView, book));
        // The controller is returned so that a test can pause and resume the chapter screen.
        return started(ChapterChooseActivity.class);
    }

    static ChapterChooseActivity chapters(int book) throws Exception {
        return chapterScreen(book).get();
    }

    static KnowledgeChooseActivity levels(ChapterChooseActivity chapters, int chapter) throws Exception {
        tap(row(chapters.mChapterRecyclerView, chapter));
        return next(KnowledgeChooseActivity.class);
    }

    /** Level n2's challenge button (book 1, chapter 1): the challenge screen with its questions. */
    static ChallengingActivity challengeN2(ChapterChooseActivity chapters) throws Exception {
        // Row 0 of the chapter list is chapter 1, and row 1 of its levels is level n2.
        tap(row(levels(chapters, 0).mRecyclerView, 1).findViewById(R.id.challenge_btn));
        return questions();
    }

    static ChallengingActivity questions() throws Exception {
        ChallengingActivity a = next(ChallengingActivity.class);
        // questions is filled once the challenge's questions load.
        waitUntil(() -> a.questions != null);
        return a;
    }

    /** Types an answer as the user does: keys of the input panel, or the page's bridge for blank questions; then next. */
    static void answer(ChallengingActivity a, String answer) throws Exception {
        if (a.htmlMode) {
            // The page's JavaScript interface is registered under "question". setAccessible lets
            // the reflective setAnswer call through even if the bridge class is not public.
            Object bridge = shadowOf(a.mContentWeb).getJavascriptInterface("question");
            Method set = bridge.getClass().getMethod("setAnswer", String.class);
            set.setAccessible(true);
            set.invoke(bridge, answer);
            idle();
        } else {
            for (char c : answer.toCharArray()) {
                int digit = "0123456789".indexOf(c);
                // '>' and '<' press the compare keys, and any other non-digit, such as '=',
                // presses the equals key.
                tap(a.findViewById(digit >= 0 ? DIGITS[digit] : c == '>' ? R.id.btnGreater : c == '<' ? R.id.btnSmaller : R.id.btnEqual));
            }
        }
        // Next saves the answer and moves on, or submits after the last question.
        tap(a.mNextTx);
    }

    /** The result screen the challenge opened once its answers were posted. */
    static ChallengingResultActivity result(ChallengingActivity a) throws Exception {
        // The challenge finishes once its answers are posted, and the result screen then loads its
        // record into result.
        waitUntil(a::isFinishing);
        ChallengingResultActivity r = next(ChallengingResultActivity.class);
        waitUntil(() -> r.result != null);
        return r;
    }

    static String texts(View... views) {
        StringBuilder b = new StringBuilder();
        // Hidden views read as "-", so a shown "90%" followed by a hidden button gives "90% -".
        for (View v : views) b.append(v.getVisibility() == View.VISIBLE ? ((TextView) v).getText() : "-").append(' ');
        return b.toString().trim();
    }

    static void dialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle();
    }

    @Test
    public void booksListedAndOpenTheirChapters() throws Exception {
        RecyclerView list = booksTab().mBookRecyclerView;
        // Children 0 and 1 are the two books, already laid out by booksTab.
        View left = list.getChildAt(0), right = list.getChildAt(1);
        assertEquals("一年级", text(left, R.id.grade_tv));
        assertEquals("一年级上册口算", text(left, R.id.book_name_tv));
        assertEquals("一年级下册口算", text(right, R.id.book_name_tv));
        // Picasso batches its answers with delays on the looper clock.
        waitUntil(() -> {
            // idleFor advances the looper clock by 50 ms each round so that Picasso's delayed
            // batch can run, and a PicassoDrawable shows the cover was set.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return ((ImageView) left.findViewById(R.id.book_cover_image)).getDrawable().getClass().getSimpleName().equals("PicassoDrawable");
        });
        tap(right);
        ChapterChooseActivity chapters = next(ChapterChooseActivity.class);
        // The chapter screen is titled with the tapped book's name.
        assertEquals("一年级下册口算", chapters.mToolbar.getTitle());
        assertEquals("比较大小", text(row(chapters.mChapterRecyclerView, 0), R.id.name_tv));
    }

    @Test
    public void chaptersShowProgressAndOpenTheirLevels() throws Exception {
        ChapterChooseActivity chapters = chapters(0);
        View first = row(chapters.mChapterRecyclerView, 0), second = row(chapters.mChapterRecyclerView, 1);
        // Chapter 1 is in progress with 1 of 2 levels passed, and chapter 2 has not started.
        assertEquals("icon_chanllenging 1/2 icon_not_start", iconName(first, R.id.progress_image) + " "
                + text(first, R.id.progress_tv) + " " + iconName(second, R.id.progress_image));
        tap(first);
        KnowledgeChooseActivity levels = next(KnowledgeChooseActivity.class);
        // The level screen is titled with the chapter's name.
        assertEquals("20以内的加法", levels.mToolbar.getTitle());
        assertEquals("第2关 20以内加法", text(row(levels.mRecyclerView, 1), R.id.name_tv));
    }

    @Test
    public void levelsShowTheirStateAndOpenTheirScreens() throws Exception {
        KnowledgeChooseActivity levels = levels(chapters(0), 0);
        View passed = row(levels.mRecyclerView, 0), open = row(levels.mRecyclerView, 1);
        // A passed level shows its medal, rate and time, and it hides its challenge button.
        assertEquals("icon_eighty_per_up 90% 用时：1分50秒 -", iconName(passed, R.id.medal_image) + " "
                + texts(passed.findViewById(R.id.percent_tv), passed.findViewById(R.id.time_tv), passed.findViewById(R.id.challenge_btn)));
        assertTrue(open.findViewById(R.id.challenge_btn).isEnabled());
        tap(passed.findViewById(R.id.examine_btn));
        // The examine button opens the details of the pass record r1, and pk opens the PK list for
        // level n1.
        assertEquals("ChallengeResultDetailsActivity r1", started("recordId"));
        tap(passed.findViewById(R.id.pk_btn));
        assertEquals("PKPlayerListActivity n1", started("nodeId"));
        tap(open.findViewById(R.id.challenge_btn));
        assertEquals("ChallengingActivity n2", started("nodeId"));
        // Starting a challenge closes the level list.
        assertTrue(levels.isFinishing());
    }

    @Test
    public void timedChallengeTakesTheAnswersAndSubmits() throws Exception {
        ChallengingActivity a = challengeN2(chapters(0));
        // Next with nothing typed stays on question 1.
        tap(a.mNextTx);
        assertEquals("1/10", a.mProgressTx.getText().toString());
        // Waits until the countdown reads mm:ss in the fourth or fifth minute, which shows it is
        // running.
        waitUntil(() -> a.mTimeTx.getText().toString().matches("0[45]:\\d\\d"));
        tap(a.findViewById(R.id.btn1));
        tap(a.findViewById(R.id.btn6));
        // Typed digits appear inside the brackets of the question text.
        assertEquals("9+6=(16)", a.mContentTx.getText().toString());
        tap(a.mClearTx);
        // Clear removes only the last digit, so "16" becomes "1", and typing 5 then gives the
        // right answer 15.
        answer(a, "5");
        assertEquals("2/10", a.mProgressTx.getText().toString());
        tap(a.findViewById(R.id.scrawl_btn));
        // The scrawl button shows a popup window.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        for (int i = 1; i < 7; i++) answer(a, N2[i]);
        // After N2[6], question 8 is another blank question, shown in the web view from the
        // bundled KlssQuestion.html.
        assertEquals(View.VISIBLE, a.mContentWeb.getVisibility());
        assertEquals("file:///android_asset/KlssQuestion.html", shadowOf(a.mContentWeb).getLastLoadedUrl());
        answer(a, N2[7]);
        // Question 9 is a compare question, so the compare keys show.
        assertTrue(a.findViewById(R.id.btnGreater).isShown());
        answer(a, N2[8]);
        // On the last question the next button reads as submit.
        assertEquals("提交", a.mNextTx.getText().toString());
        answer(a, N2[9]);
        // A second tap while the upload is on its way neither saves the answer again nor uploads.
        tap(a.mNextTx);
        // The pack holds exactly one answer per question, counted by answerCount as "questionId"
        // entries in its JSON.
        assertEquals(10, answerCount(a.answerPack));
        ChallengingResultActivity r = result(a);
        assertEquals("n2", r.getIntent().getStringExtra("nodeId"));
        // All ten answers in N2 are graded right.
        assertEquals(10, r.result.getRightCount());
    }

    @Test
    public void aResultThatFailedToLoadOnlyClosesItsScreen() throws Exception {
        ChallengingResultActivity r = Robolectric.buildActivity(ChallengingResultActivity.class,
                new Intent().putExtra("nodeId", "n2").putExtra("recordId", "r1")).setup().get();
        // No one is logged in, so loading the record fails with the log-in-first toast.
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        tap(r.mChallengingBtn);
        assertTrue(r.isFinishing());
        // Closing the screen starts no other screen.
        assertNull(nextIntent());
    }

    @Test
    public void resultShowsThePassAndTheChaptersAndLevelsThenShowIt() throws Exception {
        ActivityController<ChapterChooseActivity> chapters = chapterScreen(0);
        ChallengingActivity a = challengeN2(chapters.get());
        for (String s : N2) answer(a, s);
        ChallengingResultActivity r = result(a);
        // A full pass earns 20 points at 100%, and the screen offers the answers and the next
        // challenge.
        assertTrue(texts(r.mGainIntegralTv, r.mRightRateTv, r.mUseTimeTv, r.mCheckResultBtn, r.mChallengingBtn)
                .matches("\\+20分 100% 用时：(\\d+分)?\\d+秒 查看答题 继续闯关"));
        assertEquals(R.drawable.icon_challenging_success, icon(r.getWindow().getDecorView(), R.id.result_image));
        tap(r.mCheckResultBtn);
        // The details screen opens on the record the result screen was given.
        assertEquals("ChallengeResultDetailsActivity " + r.getIntent().getStringExtra("recordId"), started("recordId"));
        tap(r.mChallengingBtn);
        assertTrue(r.isFinishing());

        // Pausing and resuming the chapter screen makes it load its chapters again.
        chapters.pause().resume();
        RecyclerView list = chapters.get().mChapterRecyclerView;
        // With chapter 1 complete, chapter 2 now shows 0 of its 1 level.
        waitUntil(() -> "0/1".equals(text(list.getChildAt(1), R.id.progress_tv)));
        assertEquals(R.drawable.icon_success, icon(list.getChildAt(0), R.id.progress_image));
        View level = row(levels(chapters.get(), 0).mRecyclerView, 1);
        assertEquals("100%", text(level, R.id.percent_tv));
        // Level n2 now shows its 100% pass, and PK opens for n2.
        assertEquals(R.drawable.icon_all_right, icon(level, R.id.medal_image));
        tap(level.findViewById(R.id.pk_btn));
        assertEquals("PKPlayerListActivity n2", started("nodeId"));
    }

    @Test
    public void detailsListTheRecordsQuestions() throws Exception {
        tap(row(levels(chapters(0), 0).mRecyclerView, 0).findViewById(R.id.examine_btn));
        ChallengeResultDetailsActivity d = next(ChallengeResultDetailsActivity.class);
        // answerRenderer's html is set once the record loads, and it holds the questions as JSON.
        waitUntil(() -> field(d.answerRenderer, "html") != null);
        String html = (String) field(d.answerRenderer, "html");
        assertEquals(10, html.split("\"content\"").length - 1);
        assertEquals(9, html.split("\"isRight\":1").length - 1);
        // The one wrong question carries its correct answer in errorContent.
        assertTrue(html.contains("{\"content\":\"2+2?4\",\"errorContent\":\"正确答案：2+2=4\",\"isRight\":0}"));
        assertEquals("file:///android_asset/KlssAnswer.html", shadowOf(d.mAnswerWeb).getLastLoadedUrl());
        // The rate view is given 9 right of 10, shown as 90.
        assertEquals(90f, (Float) field(d.mCorrectRateView, "percentage"), 0);
        assertEquals("共10道 用时：1分50秒", texts(d.mQuestionNumTx, d.mUserTimeTx));
    }

    /**
     * At time-out the pack gets a blank for every question, after the answers given: the server grades
     * each question by its first non-empty answer, so none is lost (3 right of the 3 given).
     */
    @Test
    public void timeOutAndBackKeySubmitWhatWasAnsweredAndAFailOffersARetry() throws Exception {
        ChallengingActivity a = challengeN2(chapters(0));
        for (int i = 0; i < 3; i++) answer(a, N2[i]);
        // Completing the countdown directly plays out the time running out without waiting for it.
        new CountdownTick(a).onCompleted();
        // 13 is the 3 answers given plus 10 blanks.
        assertEquals(13, answerCount(a.answerPack));
        ChallengingResultActivity r = result(a);
        // 3 right of 10 gives 30% and 3 points, and the button offers a retry.
        assertEquals("+3分 30% 重新挑战", texts(r.mGainIntegralTv, r.mRightRateTv, r.mChallengingBtn));
        assertEquals(R.drawable.icon_challenging_failed, icon(r.getWindow().getDecorView(), R.id.result_image));
        // The check-answers button becomes visible after a moment.
        waitUntil(() -> r.mCheckResultBtn.getVisibility() == View.VISIBLE);
        tap(r.mChallengingBtn);
        assertTrue(r.isFinishing());

        // The retry opens a new challenge on the same level.
        a = questions();
        assertEquals("n2", a.nodeId);
        for (int i = 0; i < 2; i++) answer(a, N2[i]);
        a.onBackPressed();
        // Back asks first, and the negative button keeps the challenge open and starts nothing.
        dialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(a.isFinishing());
        assertNull(nextIntent());
        tap(a.findViewById(R.id.back_btn));
        // The back button asks too, and confirming submits the 2 answers given so far, both of
        // them right.
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, result(a).result.getRightCount());
    }

    static Context themed() {
        // Rows are inflated with the app theme so that their layouts inflate as they do in the
        // app.
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    /** Binds every row of an adapter, as its list does. */
    static List<View> rows(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row gets its own holder of view type 0 in a throwaway parent and is bound as
            // the list would bind position i.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(themed()), 0);
            adapter.onBindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    static String iconName(View row, int id) {
        // Turns the icon's resource id into its entry name, such as icon_success.
        return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(icon(row, id));
    }

    /** A chapter whose levels are menus (JSON objects), done of them passed. */
    static Chapter chapter(int done, String... menus) {
        // Gson parses leniently here, so single quotes and bare keys work: chapter(2, "{}", "{}")
        // reads {sectionName:'c',sectionCount:2,bookMenus:[{},{}]}.
        return new Gson().fromJson("{sectionName:'c',sectionCount:" + done + ",bookMenus:[" + TextUtils.join(",", menus) + "]}", Chapter.class);
    }

    static String chapterStates(Chapter... chapters) {
        StringBuilder b = new StringBuilder();
        List<View> rows = rows(new ChapterAdapter(themed(), Arrays.asList(chapters)));
        for (int i = 0; i < chapters.length; i++) {
            b.append(iconName(rows.get(i), R.id.progress_image)).append(' ').append(texts(rows.get(i).findViewById(R.id.progress_tv)))
                    .append(chapters[i].isOpened() ? " open|" : " locked|");
        }
        return b.toString();
    }

    @Test
    public void aChapterOpensWhenTheOneBeforeIsComplete() {
        // The first chapter is open even at 0 passed. A later chapter opens only when the one
        // before has all its levels passed, so the chapter after the 1/2 chapter is locked.
        assertEquals("icon_success - open|icon_success - open|icon_chanllenging 1/2 open|icon_not_start - locked|",
                chapterStates(chapter(2, "{}", "{}"), chapter(2, "{}", "{}"), chapter(1, "{}", "{}"), chapter(0, "{}")));
        // A locked chapter shows not-started and no count, even when one of its levels is passed.
        assertEquals("icon_chanllenging 0/2 open|icon_not_start - locked|", chapterStates(chapter(0, "{}", "{}"), chapter(1, "{}")));
    }

    @Test
    public void aLevelOpensWhenTheOneBeforeIsPassedInAnOpenChapter() {
        // Level 1 is passed with 10 right, levels 2 and 3 have no record, and level 4 has a failed
        // record with 5 right.
        Chapter chapter = chapter(1, "{passId:'r1',passRightCount:10,passStatus:1,passUseTimeStr:'50秒'}", "{}", "{}",
                "{passId:'r2',passRightCount:5,passStatus:0,passUseTimeStr:'2分'}");
        StringBuilder b = new StringBuilder();
        for (boolean opened : new boolean[]{true, false}) {
            // The same chapter is bound first as open, then as locked.
            chapter.setOpened(opened);
            for (View row : rows(new KnowledgeAdapter(themed(), chapter))) {
                b.append(iconName(row, R.id.medal_image)).append(' ').append(texts(row.findViewById(R.id.percent_tv), row.findViewById(R.id.time_tv),
                        row.findViewById(R.id.challenge_btn), row.findViewById(R.id.examine_btn), row.findViewById(R.id.pk_btn)))
                        .append(row.findViewById(R.id.challenge_btn).isEnabled() ? "|" : " off|");
            }
        }
        // A locked level shows the not-open medal, the reward hint and a disabled button.
        String lockedRow = "icon_not_open - 通关可获得积分奖励 未开启 - - off|";
        // In the open chapter, level 2 opens after the pass, level 3 stays locked, and level 4,
        // which has its own record, is open. In the locked chapter every level is locked.
        assertEquals("icon_all_right 100% 用时：50秒 - 查看 PK|icon_not_open - 通关可获得积分奖励 闯关 - -|" + lockedRow
                + "icon_eight_per_down 50% 用时：2分 闯关 - -|" + lockedRow + lockedRow + lockedRow + lockedRow, b.toString());
    }
}
