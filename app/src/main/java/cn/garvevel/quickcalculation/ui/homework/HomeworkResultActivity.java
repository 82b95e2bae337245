/*
 * Shows the outcome of one homework attempt. start packs the homework id and title into the
 * launching intent. onCreate binds the views, injects the repository and subscription manager, and
 * reads those extras. It then wraps the answer web view, sets up the toolbar and requests the
 * result. The result subscription is kept in the subscription manager and cleared when the
 * activity is destroyed.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.data.homework.HomeworkRepository;
import cn.garvevel.util.PercentCircleView;
import cn.garvevel.util.SubscriptionManager;

/**
 * 课后练习结果显示
 */
public class HomeworkResultActivity extends android.support.v7.app.AppCompatActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.time_tx)
    TextView mTimeTx;
    @Bind(R.id.question_num_tx)
    TextView mQuestionNumTx;
    @Bind(R.id.correct_rate_view)
    PercentCircleView mCorrectRateView;
    @Bind(R.id.score_tx)
    TextView mScoreTx;
    @Bind(R.id.user_time_tx)
    TextView mUserTimeTx;
    @Bind(R.id.answer_web)
    WebView mAnswerWeb;

    HomeworkRepository homeworkRepository;
    SubscriptionManager subscriptions;

    String homeworkId;
    String title;

    AnswerWebContainer answerController;

    /**
     * These extra keys must match the ones onCreate reads back.
     */
    public static void start(Context fromContext, String homeworkId, String title) {
        Intent intent = new Intent(fromContext, HomeworkResultActivity.class);
        intent.putExtra("homeworkId", homeworkId);
        intent.putExtra("title", title);
        fromContext.startActivity(intent);
    }

    private void setupToolbar() {
        mToolbar.setTitle(title);
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here only because the toolbar was installed on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new ResultBackClickListener(this));
    }

    void loadAnswers() {
        subscriptions.add(homeworkRepository.getHomeworkResult(homeworkId).subscribe(new ResultSubscriber(this)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_result);
        ButterKnife.bind(this);

        DaggerHomeworkComponent.create().inject(this);

        // The extras are read before setupToolbar and loadAnswers, which use the title and the id.
        homeworkId = this.getIntent().getStringExtra("homeworkId");
        title = this.getIntent().getStringExtra("title");

        answerController = new AnswerWebContainer(mAnswerWeb);

        setupToolbar();
        loadAnswers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the result subscription that loadAnswers recorded.
        subscriptions.clear();
    }
}
