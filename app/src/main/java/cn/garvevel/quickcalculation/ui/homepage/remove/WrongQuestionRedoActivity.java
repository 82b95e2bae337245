/*
 * Runs a timed redo of wrong questions. Records load on create, each question is shown as text or
 * web content, and the next control records the answer and moves on until the last question, which
 * submits the whole pack. Text answers live in answerInput and are redrawn on every key, while web
 * questions keep their input in the web container and hand it over on next. Leaving asks for
 * confirmation, and destroying the activity clears the subscriptions.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.homepage.WrongQuestionRecord;
import cn.garvevel.quickcalculation.bean.homework.AnswerPack;
import cn.garvevel.quickcalculation.bean.homework.AnswerPack.QuestionAnswer;
import cn.garvevel.quickcalculation.homepage.HomeRepository;
import cn.garvevel.quickcalculation.ui.homepage.DaggerHomepageComponent;
import cn.garvevel.quickcalculation.ui.homework.InputListener;
import cn.garvevel.quickcalculation.ui.homework.InputPanel;
import cn.garvevel.quickcalculation.ui.homework.QuestionWebContainer;
import cn.garvevel.util.ScrawlPopupWindow;
import cn.garvevel.util.SubscriptionManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class WrongQuestionRedoActivity extends android.support.v7.app.AppCompatActivity {
    /**
     * Expected to be filled by the component injection in onCreate; loadRecords, startTimer and
     * submitAnswers all add to it.
     */
    SubscriptionManager subscriptions;
    HomeRepository repository;

    @Bind(R.id.time_tx)
    TextView mTimeTx;
    @Bind(R.id.progress_tx)
    TextView mProgressTx;
    @Bind(R.id.content_tx)
    TextView mContentTx;
    @Bind(R.id.input_panel)
    InputPanel mInputPanel;
    @Bind(R.id.next_tx)
    TextView mNextTx;
    @Bind(R.id.content_web)
    WebView mContentWeb;
    private ScrawlPopupWindow scrawlPopup;

    /**
     * Null until the load callback sets it; onNextClick ignores taps before then.
     */
    List<WrongQuestionRecord> records;
    QuestionWebContainer webContainer;
    /**
     * Decides where input goes: to the web container when true, to answerInput when false.
     * showQuestion sets it for each question.
     */
    boolean htmlQuestion;
    /**
     * Wall-clock time in milliseconds when the whole session's time runs out, set by startTimer.
     */
    long deadline;
    int currentIndex;
    String answerInput = "";

    AnswerPack answers = new AnswerPack();
    /**
     * The pack's submission; null until the first submit.
     */
    rx.Subscription submission;
    /**
     * Set once the last question's answer is in the pack, so a second submit does not add it again.
     */
    boolean lastAnswerRecorded;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WrongQuestionRedoActivity.class));
    }

    InputListener inputListener = new WrongRedoInputListener(this);

    @OnClick(R.id.back_btn)
    public void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Only the dialog's buttons decide whether to leave; the back action itself does not
        // finish the activity here.
        new android.support.v7.app.AlertDialog.Builder(this).setTitle(R.string.alert).setMessage(R.string.alert_meg)
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, new RedoDismissListener(this))
                .setPositiveButton(R.string.confirm, new RedoConfirmListener(this))
                .create().show();
    }

    // Leaves the screen without asking again; used once the leave dialog is confirmed.
    void superOnBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.scrawl_btn)
    public void onScrawlClick(View view) {
        showScrawlPopup(view, true);
    }

    private void showScrawlPopup(View view, boolean clear) {
        // The old popup is closed before a new one replaces it, so only one stays on screen.
        if (scrawlPopup != null && scrawlPopup.isShowing()) {
            scrawlPopup.dismiss();
        }
        scrawlPopup = new ScrawlPopupWindow(this, clear);
        scrawlPopup.setAnimationStyle(R.style.pop_anim);
        scrawlPopup.showAtLocation(view, Gravity.CENTER, 20, 0);
    }

    @OnClick(R.id.clear_tx)
    public void onClearClick() {
        if (htmlQuestion) {
            webContainer.deleteDigit();
        } else if (answerInput.length() > 0) {
            // Drops the last typed character and redraws, because the text question shows the
            // answer inline.
            answerInput = answerInput.substring(0, answerInput.length() - 1);
            showQuestion();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_working);
        ButterKnife.bind(this);
        com.swipe.back.SwipeBackManager.getPage(this).setSwipeBackEnabled(false);
        // Injection must come before loadRecords, which uses both the repository and
        // subscriptions.
        DaggerHomepageComponent.create().injectWrongQuestionRedoActivity(this);
        webContainer = new QuestionWebContainer(mContentWeb);
        loadRecords();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.clear();
        if (scrawlPopup != null) {
            scrawlPopup.dismiss();
        }
    }

    @OnClick(R.id.next_tx)
    public void onNextClick() {
        if(records == null){
            return;
        }
        // A web question's answer is pulled from the container so the empty check below covers
        // both kinds of question.
        if (htmlQuestion) {
            answerInput = webContainer.getAnswer();
        }
        // With nothing typed, a text question stays put, while a web question asks its container
        // to move on.
        if (answerInput.isEmpty()) {
            if (htmlQuestion) {
                webContainer.nextQuestion();
            }
        } else {
            // With 3 records, taps at index 0 and 1 record the answer and advance; the tap at
            // index 2 takes the submit branch.
            if (currentIndex < records.size() - 1) {
                recordAnswer();
                currentIndex++;
                answerInput = "";
                showQuestion();
            } else if (submission == null || submission.isUnsubscribed()) {
                // The last answer is recorded once, then the whole pack is sent. A tap while a
                // submit is on its way does nothing; one after a failed submit sends the pack again.
                if (!lastAnswerRecorded) {
                    recordAnswer();
                    lastAnswerRecorded = true;
                }
                submitAnswers();
            }
        }
    }

    private void loadRecords() {
        subscriptions.add(repository.getWrongQuestions().subscribe(new WrongRedoRecordsCallback(this)));
    }

    // Ten seconds per question, ticking every half second until the time is up.
    final void startTimer() {
        // Five questions give 50,000 ms and 100 ticks; the first tick comes at once and the last
        // at 49.5 s.
        int total = records.size() * 10 * 1000;
        deadline = System.currentTimeMillis() + total;
        int step = 500;
        subscriptions.add(rx.Observable.interval(0L, step, TimeUnit.MILLISECONDS)
                .take(total / step)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new WrongRedoTimerCallback(this)));
    }

    final void showQuestion() {
        updateProgress();
        WrongQuestionRecord record = records.get(currentIndex);
        htmlQuestion = record.getQuestionStore().isHtml();
        if (htmlQuestion) {
            webContainer.setContent(record.getQuestionStore().getContent());
            mContentWeb.setVisibility(View.VISIBLE);
            mContentTx.setVisibility(View.GONE);
        } else {
            // The text is rebuilt from the record with the current answer, which is why each key
            // and each clear calls showQuestion.
            mContentTx.setText(record.getQuestionStore().getContentText(answerInput));
            mContentWeb.setVisibility(View.GONE);
            mContentTx.setVisibility(View.VISIBLE);
        }
        // Type 2 switches the input panel to compare mode; every other type turns it off.
        if (record.getQuestionStore().getType() == 2) {
            mInputPanel.setCompareMode(true);
        } else {
            mInputPanel.setCompareMode(false);
        }
    }

    private void updateProgress() {
        mProgressTx.setText(String.format("%d/%d", currentIndex + 1, records.size()));
        // The label switches to submit on the last question and is never switched back, since
        // currentIndex only grows.
        if (currentIndex == records.size() - 1) {
            mNextTx.setText(getText(R.string.submit));
        }
    }

    private void recordAnswer() {
        // Pairs the current question's id with answerInput, so it must run before the index moves
        // or the input is reset.
        answers.add(new QuestionAnswer(records.get(currentIndex).getQuestId(), answerInput));
    }

    void submitAnswers() {
        // Kept in submission so onNextClick can tell whether a submit is still running.
        submission = repository.submitAnswer(answers).subscribe(new WrongRedoSubmitCallback(this));
        subscriptions.add(submission);
    }

}
