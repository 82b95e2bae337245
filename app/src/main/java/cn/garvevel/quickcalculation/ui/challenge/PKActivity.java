/*
 * Runs a timed head-to-head arithmetic challenge against another player. start packs the node id,
 * score and both players' RankInfo, as Gson JSON, into the intent. onCreate unpacks them, shows
 * both profiles and requests the question list through a separate subscriber class. Questions are
 * shown one at a time at questionIndex, and the answer is typed into the answer string or read
 * from the web view for HTML questions. Each accepted answer is appended to answerPack before
 * moving on, and after the last question the time left on the five-minute countdown is submitted
 * with answerPack. All Rx work goes into subscriptions, which onDestroy cancels.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.app.ProgressDialog;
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
import butterknife.OnLongClick;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.challenge.RankInfo;
import cn.garvevel.quickcalculation.bean.homework.AnswerPack;
import cn.garvevel.quickcalculation.bean.homework.KlssQuestionStore;
import cn.garvevel.quickcalculation.challenge.ChallengeRepository;
import cn.garvevel.quickcalculation.ui.homework.InputListener;
import cn.garvevel.quickcalculation.ui.homework.InputPanel;
import cn.garvevel.quickcalculation.ui.homework.QuestionWebContainer;
import cn.garvevel.util.RoundImageView;
import cn.garvevel.util.ScrawlPopupWindow;
import cn.garvevel.util.SubscriptionManager;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class PKActivity extends android.support.v7.app.AppCompatActivity {

    @Bind(R.id.my_avatar_image) RoundImageView mMyAvatarImage;
    @Bind(R.id.my_name_tv) TextView mMyNameTv;
    @Bind(R.id.my_level_tv) TextView mMyLevelTv;
    @Bind(R.id.player_avatar_image) RoundImageView mPlayerAvatarImage;
    @Bind(R.id.player_name_tv) TextView mPlayerNameTv;
    @Bind(R.id.player_level_tv) TextView mPlayerLevelTv;
    @Bind(R.id.time_tx) TextView mTimeTx;
    @Bind(R.id.progress_tx) TextView mProgressTx;
    @Bind(R.id.content_tx) TextView mContentTx;
    @Bind(R.id.next_tx) TextView mNextTx;
    @Bind(R.id.clear_tx) TextView mClearTx;
    @Bind(R.id.input_panel) InputPanel mInputPanel;
    @Bind(R.id.content_web) WebView mContentWeb;

    Picasso picasso;
    ChallengeRepository service;
    SubscriptionManager subscriptions;

    /**
     * Index into questions of the one on screen; only the next branch of onClick advances it.
     */
    int questionIndex;
    /**
     * Null until assigned outside this class; onClick checks for null before reading it.
     */
    List<KlssQuestionStore> questions;
    /**
     * Wall-clock end of the countdown in ms, set by startCountdown and read by
     * submitRemainingTime.
     */
    long deadline;
    QuestionWebContainer questionWebContainer;
    /**
     * Set from the current question in showCurrentQuestion; it picks whether next and clear act on
     * the web container or on answer.
     */
    boolean currentIsHtml;
    String nodeId;
    private RankInfo myInfo;
    private RankInfo playerInfo;
    int score;
    private ScrawlPopupWindow scrawlPopup;

    /**
     * Answer text for the current plain question, reset to empty on each advance.
     */
    String answer = "";
    AnswerPack answerPack = new AnswerPack();

    InputListener inputListener = new PKActivityInputListener(this);

    /**
     * Both RankInfo objects travel as JSON strings under "myInfo" and "playerInfo", and onCreate
     * parses them back with the same keys.
     */
    public static void start(Context context, String nodeId, int score, RankInfo myInfo, RankInfo playerInfo) {
        Intent intent = new Intent(context, PKActivity.class);
        intent.putExtra("nodeId", nodeId);
        intent.putExtra("score", score);
        intent.putExtra("myInfo", new Gson().toJson(myInfo));
        intent.putExtra("playerInfo", new Gson().toJson(playerInfo));
        context.startActivity(intent);
    }

    /**
     * Any popup still showing is dismissed first, so repeated taps replace it instead of stacking
     * popups.
     */
    private void showScrawlPopup(View view, boolean enabled) {
        if (scrawlPopup != null && scrawlPopup.isShowing()) {
            scrawlPopup.dismiss();
        }
        scrawlPopup = new ScrawlPopupWindow(this, enabled);
        scrawlPopup.setAnimationStyle(R.style.pop_anim);
        scrawlPopup.showAtLocation(view, Gravity.CENTER, 20, 0);
    }

    /**
     * Each avatar URL is a fixed server prefix plus the path from RankInfo, and the placeholder
     * icon shows while it loads.
     */
    private void bindPlayerInfo() {
        mMyNameTv.setText(myInfo.getUserName());
        // Level shows as, for example, "Lv3" for level 3.
        mMyLevelTv.setText(String.format("Lv%d", myInfo.getUserLevel()));
        picasso.load("http://files.example:7777/file-system" + myInfo.getUserAvatar())
                .placeholder(R.drawable.icon_avatar)
                .into(mMyAvatarImage);

        mPlayerNameTv.setText(playerInfo.getUserName());
        mPlayerLevelTv.setText(String.format("Lv%d", playerInfo.getUserLevel()));
        picasso.load("http://files.example:7777/file-system" + playerInfo.getUserAvatar())
                .placeholder(R.drawable.icon_avatar)
                .into(mPlayerAvatarImage);
    }

    private void loadQuestions() {
        subscriptions.add(service.getQuestions(nodeId)
                .subscribe(new PKActivityQuestionsSubscriber(this)));
    }

    /**
     * Deadline is now plus 300000 ms. The interval starts at 0, so the first tick fires at once,
     * and ticks are observed on the main thread so the subscriber can touch views.
     */
    final void startCountdown() {
        deadline = System.currentTimeMillis() + 5 * 60 * 1000;
        // ticks every 500 ms, 600 ticks cover the five minutes
        subscriptions.add(rx.Observable.interval(0L, 500L, TimeUnit.MILLISECONDS)
                .take(600)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownSubscriber(this)));
    }

    /**
     * Requires questions to be non-null and questionIndex to be within it, or get throws. Plain
     * questions render the answer into the text through getContentText(answer), so every edit to
     * answer calls this again. Compare-type questions switch the input panel to compare mode, and
     * every other type switches it back.
     */
    final void showCurrentQuestion() {
        updateProgress();

        KlssQuestionStore question = questions.get(questionIndex);
        currentIsHtml = question.isHtml();
        if (currentIsHtml) {
            questionWebContainer.setContent(question.getContent());
            mContentWeb.setVisibility(View.VISIBLE);
            mContentTx.setVisibility(View.GONE);
        } else {
            mContentTx.setText(question.getContentText(answer));
            mContentWeb.setVisibility(View.GONE);
            mContentTx.setVisibility(View.VISIBLE);
        }

        if (question.getType() == KlssQuestionStore.TYPE_COMPARE) {
            mInputPanel.setCompareMode(true);
        } else {
            mInputPanel.setCompareMode(false);
        }
    }

    private void updateProgress() {
        // Shown one-based: index 0 of 10 questions reads "1/10".
        mProgressTx.setText(String.format("%d/%d", questionIndex + 1, questions.size()));
    }

    private void recordAnswer() {
        // Stores the current question's id with answer as it stands, so it must run before answer
        // is reset or questionIndex moves.
        answerPack.add(new AnswerPack.QuestionAnswer(questions.get(questionIndex).getId(), answer));
    }

    /**
     * Adds one entry with an empty answer for each question id in questions.
     */
    final void fillUnanswered() {
        for (int i = 0; i < questions.size(); i++) {
            answerPack.add(new AnswerPack.QuestionAnswer(questions.get(i).getId(), ""));
        }
    }

    /**
     * Shows a modal progress dialog that cannot be cancelled and hands it to the result
     * subscriber. The request carries the opponent's user id, the score and answerPack.
     */
    void submit(int minute, int second, int millisecond) {
        ProgressDialog dialog = ProgressDialog.show(this, "", "正在提交，请稍候...", false, false);
        subscriptions.add(service.submitPkAnswer(nodeId, minute, second, millisecond, playerInfo.getUserId(), score, answerPack)
                .subscribe(new PKActivityResultSubscriber(this, dialog)));
    }

    void submitRemainingTime() {
        // Time left is split into parts: 125500 ms left gives minute 2, second 5, millisecond 500.
        // Past the deadline the negative difference is clamped to 0, so all three parts are 0.
        int duration = (int) (deadline - System.currentTimeMillis());
        if (duration < 0) duration = 0;
        int minute = duration / 60 / 1000;
        int second = duration / 1000 % 60;
        int millisecond = duration % 1000;
        submit(minute, second, millisecond);
    }

    /**
     * 按下返回键
     */
    @Override
    public void onBackPressed() {
        // Leaving asks for confirmation. Cancel keeps the challenge running, and confirm runs the
        // default back handling.
        new android.support.v7.app.AlertDialog.Builder(PKActivity.this)
                .setTitle(R.string.alert)
                .setMessage(R.string.alert_meg)
                .setCancelable(true)
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The qualified super call is needed because this runs inside an anonymous
                        // listener.
                        PKActivity.super.onBackPressed();
                    }
                })
                .create()
                .show();
    }

    @OnLongClick(R.id.clear_tx)
    public boolean onLongClick(View view) {
        // A long press clears the whole answer and re-renders only when there was something to
        // clear. Returning true consumes the press, so no click follows it.
        if (answer.length() > 0) {
            answer = "";
            showCurrentQuestion();
        }
        return true;
    }

    @OnClick({ R.id.next_tx, R.id.clear_tx, R.id.scrawl_btn })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_tx:
                if (questions != null) {//答案是否为空值
                    // For HTML questions the answer lives in the web view, so it is read back
                    // before the empty check.
                    if (currentIsHtml) {
                        answer = questionWebContainer.getAnswer();
                    }
                    if (!answer.isEmpty()) {
                        int size = questions.size();
                        // With 3 questions, next at index 0 or 1 records the answer and moves on,
                        // and reaching index 2 relabels the button as submit. Next at index 2 then
                        // records the answer and submits.
                        if (questionIndex < size - 1) {
                            recordAnswer();
                            questionIndex++;
                            answer = "";
                            showCurrentQuestion();

                            if (questionIndex == size - 1) {
                                //下一题->提交
                                mNextTx.setText(getText(R.string.submit));
                            }
                        } else {
                            recordAnswer();
                            submitRemainingTime();
                        }
                    } else {
                        // With an empty answer nothing is recorded; an HTML question instead gets
                        // the container's nextQuestion call.
                        if (currentIsHtml) {
                            questionWebContainer.nextQuestion();
                        }
                    }
                }
                break;
            case R.id.clear_tx:
                // HTML questions delete in the web view. Plain ones drop the last character of
                // answer and re-render, and an empty answer is left alone.
                if (currentIsHtml) {
                    questionWebContainer.deleteDigit();
                } else if (answer.length() > 0) {
                    answer = answer.substring(0, answer.length() - 1);
                    showCurrentQuestion();
                }
                break;
            case R.id.scrawl_btn:
                showScrawlPopup(view, true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pk);
        ButterKnife.bind(this);
        // Swipe-back is turned off, so the screen cannot be swiped away past the back-press
        // confirmation.
        com.swipe.back.SwipeBackManager.getPage(this).setSwipeBackEnabled(false);
        // Injection is called before bindPlayerInfo and loadQuestions, which read picasso, service
        // and subscriptions.
        DaggerChallengeComponent.create().inject(this);

        nodeId = getIntent().getStringExtra("nodeId");
        score = getIntent().getIntExtra("score", 0);
        myInfo = new Gson().fromJson(getIntent().getStringExtra("myInfo"), RankInfo.class);
        playerInfo = new Gson().fromJson(getIntent().getStringExtra("playerInfo"), RankInfo.class);

        bindPlayerInfo();

        // The web container wraps mContentWeb, so it is created only after binding has set that
        // field.
        questionWebContainer = new QuestionWebContainer(mContentWeb);
        loadQuestions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops the countdown and any pending request, so none of them reaches this
        // activity after it is destroyed.
        subscriptions.unsubscribeAll();
    }
}
