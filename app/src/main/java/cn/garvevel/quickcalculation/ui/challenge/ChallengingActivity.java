/*
 * Runs a timed challenge over one node's questions. onCreate reads the node id, wraps the WebView
 * in a QuestionWebContainer and requests the questions, which QuestionListSubscriber receives.
 * Each question is shown as HTML in the WebView or as text with the typed answer drawn inside it.
 * The next button saves the answer and moves currentIndex forward until the last question, where
 * it uploads the answer pack with the time left before deadline. Every Rx subscription goes into
 * one SubscriptionManager so onDestroy can drop them together.
 */
package cn.garvevel.quickcalculation.ui.challenge;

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
import cn.garvevel.quickcalculation.bean.homework.AnswerPack;
import cn.garvevel.quickcalculation.bean.homework.KlssQuestionStore;
import cn.garvevel.quickcalculation.challenge.ChallengeRepository;
import cn.garvevel.quickcalculation.ui.homework.InputListener;
import cn.garvevel.quickcalculation.ui.homework.InputPanel;
import cn.garvevel.quickcalculation.ui.homework.QuestionWebContainer;
import cn.garvevel.util.ScrawlPopupWindow;
import cn.garvevel.util.SubscriptionManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChallengingActivity extends android.support.v7.app.AppCompatActivity {
    ChallengeRepository challengeService;
    @Bind(R.id.time_tx)
    TextView mTimeTx; //剩余考试时间
    @Bind(R.id.progress_tx)
    TextView mProgressTx; //当前闯关试题进度
    @Bind(R.id.content_tx)
    TextView mContentTx; //试题内容
    @Bind(R.id.next_tx)
    TextView mNextTx; //下一题按钮，提交
    @Bind(R.id.clear_tx)
    TextView mClearTx;
    @Bind(R.id.input_panel)
    InputPanel mInputPanel;
    @Bind(R.id.content_web)
    WebView mContentWeb; //试题内容
    SubscriptionManager subscriptions;
    /**
     * In text mode this is the answer to the current question; the clear button edits it and each
     * advance resets it to empty. In HTML mode it is read from the page before each next-button
     * check.
     */
    String inputText = "";
    String nodeId; //节点Id
    /**
     * Position in questions of the question on screen; it grows by one per saved answer and stays
     * on the last question once it gets there.
     */
    int currentIndex; //当前试题下标
    QuestionWebContainer webContainer;
    boolean htmlMode;
    AnswerPack answerPack = new AnswerPack();
    InputListener inputListener = new ChallengingInputListener(this);
    List<KlssQuestionStore> questions; //当前课程的试题
    long deadline; //考试截至时间
    rx.Subscription upload; //成绩上传，首次上传前为 null
    boolean lastAnswerSaved; //最后一题的答案已保存
    private ScrawlPopupWindow scrawlPopup; // 画板弹出框

    public static void start(Context context, String nodeId) {
        Intent intent = new Intent(context, ChallengingActivity.class);
        intent.putExtra("nodeId", nodeId);
        context.startActivity(intent);
    }


    /**
     * 涂鸦区域弹窗
     */
    private void showScrawlPopup(View view, boolean answerEnabled) {
        // A new popup is built on every call, so one still on screen is dismissed first; otherwise
        // the old window would be left showing with no reference to close it.
        if (null != scrawlPopup && scrawlPopup.isShowing()) {
            scrawlPopup.dismiss();
        }
        scrawlPopup = new ScrawlPopupWindow(this, answerEnabled);
        scrawlPopup.setAnimationStyle(R.style.pop_anim);
        scrawlPopup.showAtLocation(view, Gravity.CENTER, 20, 0);
    }

    private void loadQuestions() {
        subscriptions.add(challengeService.getQuestions(nodeId)
                .subscribe(new QuestionListSubscriber(this)));
    }

    /**
     * Puts the deadline 300 s ahead and ticks every 500 ms from the start; take(600) stops after
     * 600 ticks, which is 300 s, so the ticks run out together with the deadline.
     */
    final void startCountdown() {
        deadline = System.currentTimeMillis() + 300 * 1000;
        subscriptions.add(rx.Observable.interval(0L, 500L, TimeUnit.MILLISECONDS)
                .take(300 * 2)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CountdownTick(this)));
    }

    /**
     * Needs questions loaded and currentIndex in range. Compare-type questions also switch the
     * input panel to compare mode, and every other type switches it back.
     */
    final void showCurrentQuestion() {
        updateProgress();
        KlssQuestionStore currentQuestion = questions.get(currentIndex);
        this.htmlMode = currentQuestion.isHtml();
        if (htmlMode) {
            webContainer.setContent(currentQuestion.getContent());
            mContentWeb.setVisibility(View.VISIBLE);
            mContentTx.setVisibility(View.GONE);
        } else {
            mContentTx.setText(currentQuestion.getContentText(inputText));
            mContentWeb.setVisibility(View.GONE);
            mContentTx.setVisibility(View.VISIBLE);
        }
        if (KlssQuestionStore.TYPE_COMPARE == currentQuestion.getType()) {
            mInputPanel.setCompareMode(true);
        } else {
            mInputPanel.setCompareMode(false);
        }
    }

    /**
     * 更新进度
     */
    private void updateProgress() {
        // The position shown starts at 1: currentIndex 2 of 10 questions gives "3/10".
        mProgressTx.setText(String.format("%d/%d", currentIndex + 1, questions.size()));
    }

    private void saveCurrentAnswer() {
        // Must run before currentIndex moves on, or the answer would be stored under the next
        // question's id.
        answerPack.add(new AnswerPack.QuestionAnswer(questions.get(currentIndex).getId(),
                inputText));
    }

    /**
     * 为每道试题添加空答案
     */
    final void fillBlankAnswers() {
        for (int i = 0; i < questions.size(); i++) {
            answerPack.add(new AnswerPack.QuestionAnswer(questions.get(i).getId(), ""));
        }
    }

    void uploadRecord(int minute, int second, int msec) {
        // The subscription is kept in upload so the next button can tell whether an upload is
        // still running, and in subscriptions so onDestroy can cancel it.
        upload = challengeService.submitAnswer(nodeId, minute, second, msec, answerPack)
                .subscribe(new ChallengeResultSubscriber(this));
        subscriptions.add(upload);
    }

    void submitRemainingTime() {
        // Milliseconds left, held at 0 once the deadline has passed, then split into whole
        // minutes, leftover seconds and milliseconds: 125430 ms gives 2, 5 and 430.
        int remainingTime = (int) (deadline - System.currentTimeMillis());
        if (remainingTime < 0) {
            remainingTime = 0;
        }
        uploadRecord(remainingTime / 60 / 1000, remainingTime / 1000 % 60, remainingTime % 1000);
    }

    @Override
    public void onBackPressed() {
        // Back opens a confirmation dialog rather than leaving at once; the two button listeners
        // decide what follows.
        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle(R.string.alert)
                .setMessage(R.string.alert_meg)
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, new ChallengingCancelListener(this))
                .setPositiveButton(R.string.confirm, new ChallengingExitConfirmListener(this))
                .create()
                .show();
    }

    @OnClick({R.id.scrawl_btn, R.id.back_btn, R.id.next_tx, R.id.clear_tx})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scrawl_btn:
                showScrawlPopup(v, true);
                break;
            case R.id.back_btn:
                onBackPressed();
                break;
            case R.id.next_tx:
                if (null != questions) {
                    if (htmlMode) {
                        inputText = webContainer.getAnswer();
                    }
                    // An empty answer is not saved and currentIndex stays where it is; in HTML
                    // mode the web container is still told to step forward.
                    if (inputText.isEmpty()) {
                        if (htmlMode) {
                            webContainer.nextQuestion();
                        }
                        break;
                    } else if (currentIndex < questions.size() - 1) {
                        saveCurrentAnswer();
                        currentIndex += 1;
                        inputText = "";
                        showCurrentQuestion();
                        //修改“下一题”为“提交”
                        if (currentIndex == questions.size() - 1) {
                            mNextTx.setText(getText(R.string.submit));
                        }
                        break;
                    } else if (upload == null || upload.isUnsubscribed()) {
                        // Last question: save its answer once, then upload with the time left. A
                        // tap while an upload is on its way does nothing. currentIndex stays at
                        // the last question.
                        if (!lastAnswerSaved) {
                            saveCurrentAnswer();
                            lastAnswerSaved = true;
                        }
                        //上传成绩
                        submitRemainingTime();
                    }
                }
                break;
            case R.id.clear_tx:
                // HTML answers live in the page, so deleting is left to it. In text mode the last
                // character is dropped and the question is drawn again, because the answer is
                // shown inside the question text. An empty answer is left as it is.
                if (htmlMode) {
                    webContainer.deleteDigit();
                } else if (inputText.length() > 0) {
                    inputText = inputText.substring(0, inputText.length() - 1);
                    showCurrentQuestion();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenging);
        ButterKnife.bind(this);
        com.swipe.back.SwipeBackManager.getPage(this).setSwipeBackEnabled(false);
        // Runs before loadQuestions, which uses challengeService and subscriptions.
        DaggerChallengeComponent.create().inject(this);
        nodeId = getIntent().getStringExtra("nodeId");
        // Created before the questions are requested, because showing an HTML question goes
        // through webContainer.
        webContainer = new QuestionWebContainer(mContentWeb);
        loadQuestions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the question load, the countdown and any upload at once. The scrawl popup is
        // dismissed so its window does not outlive the activity.
        subscriptions.unsubscribe();
        if (scrawlPopup != null) {
            scrawlPopup.dismiss();
        }
    }
}
