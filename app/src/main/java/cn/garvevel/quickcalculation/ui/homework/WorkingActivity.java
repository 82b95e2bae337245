/*
 * Runs one timed homework session. onCreate reads the homework id and time limit, and
 * loadQuestions then fetches the questions; QuestionsSubscriber shows the first one, starts the
 * countdown and enables input. For plain questions the typed answer is kept in answer and the text
 * is redrawn; for html questions it stays inside QuestionWebContainer until next is tapped. Each
 * next tap saves into an AnswerPack and advances. On the last question it saves once and submits
 * the time left, and SubmitSubscriber moves on to the result screen. Every subscription goes into
 * one SubscriptionManager that onDestroy clears.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.content.Context;
import android.content.DialogInterface;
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
import cn.garvevel.quickcalculation.bean.homework.AnswerPack;
import cn.garvevel.quickcalculation.bean.homework.AnswerPack.QuestionAnswer;
import cn.garvevel.quickcalculation.bean.homework.Homework;
import cn.garvevel.quickcalculation.bean.homework.HomeworkQuestion;
import cn.garvevel.quickcalculation.bean.homework.KlssQuestionStore;
import cn.garvevel.quickcalculation.data.homework.HomeworkRepository;
import cn.garvevel.util.SubscriptionManager;
import cn.garvevel.util.ScrawlPopupWindow;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class WorkingActivity extends android.support.v7.app.AppCompatActivity {

    @Bind(R.id.time_tx) TextView mTimeTx;
    @Bind(R.id.progress_tx) TextView mProgressTx;
    @Bind(R.id.content_tx) TextView mContentTx;
    @Bind(R.id.content_web) WebView mContentWeb;
    @Bind(R.id.input_panel) InputPanel mInputPanel;
    @Bind(R.id.next_tx) TextView mNextTx;

    HomeworkRepository homeworkRepository;
    SubscriptionManager subscriptions;

    String homeworkId;
    /**
     * The limit is in seconds and is replaced in onCreate by the intent extra, which defaults to
     * 300 when absent.
     */
    int limitTime = 5 * 60;

    List<HomeworkQuestion> questions;
    /**
     * Position in questions of the one on screen; the shown code only moves it forward, from 0 up
     * to size - 1.
     */
    int questionIndex;
    QuestionWebContainer webContainer;

    /**
     * Answer being typed for the current plain question; it is reset to empty when moving on.
     */
    String answer = "";
    AnswerPack answers = new AnswerPack();

    /**
     * Wall-clock milliseconds at which time runs out, set by startTimer; submit derives the time
     * left from it.
     */
    long deadline;
    /**
     * Tells whether the current question is shown in the web view; it decides where typed
     * characters and deletions go.
     */
    boolean htmlQuestion;
    /**
     * The answers' submission; null until the first submit.
     */
    rx.Subscription submission;
    /**
     * Set once the last question's answer is saved, so a second submit does not save it again.
     */
    boolean lastAnswerSaved;

    private ScrawlPopupWindow scrawlPopup;

    /**
     * The extra keys must match the ones onCreate reads.
     */
    public static void start(Context context, Homework homework) {
        Intent intent = new Intent(context, WorkingActivity.class);
        intent.putExtra("homeworkId", homework.getId());
        intent.putExtra("limitTime", homework.getLimitTime());
        context.startActivity(intent);
    }

    /**
     * Only one popup is kept. A visible one is dismissed before the new one replaces it, and
     * onDestroy dismisses the last one.
     */
    private void showScrawlPopup(View v,boolean scrawlTag) {
        if(scrawlPopup!=null && scrawlPopup.isShowing()){
            scrawlPopup.dismiss();
        }
        scrawlPopup = new ScrawlPopupWindow(this,scrawlTag);

        scrawlPopup.setAnimationStyle(R.style.pop_anim);
        scrawlPopup.showAtLocation(v, Gravity.CENTER, 20, 0);
    }

    @OnClick(R.id.back_btn)
    public void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.clear_tx)
    public void onClearClick() {
        // For html questions, deletion goes to the web page. For plain questions the last typed
        // character is dropped and the text redrawn; an empty answer leaves nothing to do.
        if (htmlQuestion) {
            webContainer.deleteDigit();
        } else {
            if (answer.length() > 0) {
                answer = answer.substring(0, answer.length() - 1);
                showQuestion();
            }
        }
    }

    @OnClick(R.id.scrawl_btn)
    public void onScrawlClick(View v) {
        showScrawlPopup(v, true);
    }

    @OnClick(R.id.next_tx)
    public void onNextClick() {
        // Taps that arrive before the questions have loaded are ignored.
        if (questions == null) {
            return;
        }

        if (htmlQuestion) {
            answer = webContainer.getAnswer();
        }

        // An empty answer never saves or advances here; for an html question the container's
        // nextQuestion is called instead.
        if (answer.isEmpty()) {
            if (htmlQuestion) {
                webContainer.nextQuestion();
            }
            return;
        }

        // Every question except the last saves and advances. The last one saves once and submits;
        // a tap while a submit is on its way does nothing. Reaching the last question relabels the
        // button to submit.
        if (questionIndex < questions.size() - 1) {
            // With 3 questions, taps at index 0 and 1 save and advance here; at index 2 the other
            // branch submits.
            saveAnswer();
            questionIndex++;
            answer = "";
            showQuestion();
        } else if (submission == null || submission.isUnsubscribed()) {
            if (!lastAnswerSaved) {
                saveAnswer();
                lastAnswerSaved = true;
            }
            // submit stores its new subscription in submission, so further taps are ignored until
            // that subscription ends.
            submit();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving needs confirmation. Only the positive button runs the default back handling,
        // which finishes the activity; cancelling keeps the session.
        new android.support.v7.app.AlertDialog.Builder(this).setTitle(R.string.alert)
                .setMessage(R.string.alert_meg).setCancelable(true)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // 取消
                    }
                }).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // 确认
                WorkingActivity.super.onBackPressed();
            }
        }).create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_working);
        ButterKnife.bind(this);
        // With swipe-back off, the back key and the back button remain, and both go through the
        // confirmation dialog.
        com.swipe.back.SwipeBackManager.getPage(this).setSwipeBackEnabled(false);

        // Injection must come before loadQuestions, which uses homeworkRepository and
        // subscriptions.
        DaggerHomeworkComponent.create().inject(this);

        homeworkId = getIntent().getStringExtra("homeworkId");
        limitTime = getIntent().getIntExtra("limitTime", 300);
        // The container is created before the load so that showQuestion can hand it html content.
        webContainer = new QuestionWebContainer(mContentWeb);

        loadQuestions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the manager that holds the question load, the countdown and the submission.
        subscriptions.clear();
        if (scrawlPopup != null) {
            scrawlPopup.dismiss();
        }
    }

    private void loadQuestions() {
        subscriptions.add(
                homeworkRepository.listHomeworkQuestions(homeworkId)
                        .subscribe(new QuestionsSubscriber(this))
        );
    }

    /**
     * Converts the limit to milliseconds and ticks every 500 ms on the main thread, starting at
     * once, for ms / 500 ticks. With the default 300 s that gives 300000 ms and 600 ticks, and
     * CountdownSubscriber receives each one.
     */
    final void startTimer() {
        int ms = limitTime * 1000;
        deadline = System.currentTimeMillis() + ms;
        subscriptions.add(
                Observable.interval(0L, 500L, TimeUnit.MILLISECONDS).take(ms / 500).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new CountdownSubscriber(this))
        );
    }

    /**
     * Redraws the whole current question: the progress label, then either the web content or the
     * text with the typed answer filled in by getContentText, then the panel's mode. It runs after
     * each typed character, each deletion and each advance.
     */
    final void showQuestion() {
        updateProgress();
        HomeworkQuestion question = questions.get(questionIndex);

        htmlQuestion = question.getKlssQuestionStore().isHtml();
        if (htmlQuestion) {
            webContainer.setContent(question.getKlssQuestionStore().getContent());
            mContentWeb.setVisibility(View.VISIBLE);
            mContentTx.setVisibility(View.GONE);
        } else {
            mContentTx.setText(question.getKlssQuestionStore().getContentText(answer));
            mContentWeb.setVisibility(View.GONE);
            mContentTx.setVisibility(View.VISIBLE);
        }

        // Every other type switches compare mode off, so a compare question's mode never carries
        // over to the next question.
        if (question.getKlssQuestionStore().getType() == KlssQuestionStore.TYPE_COMPARE) {
            mInputPanel.setCompareMode(true);
        } else {
            mInputPanel.setCompareMode(false);
        }
    }

    /**
     * Shows a 1-based position, so index 2 of 10 gives 3/10. At the last index the next button's
     * label becomes the submit text, and because the index never decreases it is never set back.
     */
    private void updateProgress() {
        mProgressTx.setText(String.format("%d/%d",
                (questionIndex + 1),
                questions.size()));
        if (questionIndex == questions.size() - 1) {
            mNextTx.setText(getText(R.string.submit));
        }
    }

    /**
     * Pairs the current question's id with answer; for html questions onNextClick has already
     * copied the container's answer into it.
     */
    private void saveAnswer() {
        answers.add(new QuestionAnswer(questions.get(questionIndex).getId(), answer));
    }

    /**
     * QuestionsSubscriber gives this listener to the input panel only after the questions load.
     */
    InputListener inputListener = new WorkingInputListener(this);

    /**
     * Splits the time left before deadline into minutes, seconds and milliseconds, clamped to zero
     * once time is over. For example, 125430 ms left gives 2, 5 and 430.
     */
    void submit() {
        int remaining = (int) (deadline - System.currentTimeMillis());
        if (remaining < 0) {
            remaining = 0;
        }
        int fen = remaining / 60 / 1000;
        int miao = remaining / 1000 % 60;
        int haomiao = remaining % 1000;
        // The subscription is kept in submission as well as in the manager, so onNextClick can
        // tell whether a submit is still running.
        submission = homeworkRepository.submitAnswers(homeworkId, fen, miao, haomiao, answers)
                .subscribe(new SubmitSubscriber(this));
        subscriptions.add(submission);
    }
}
