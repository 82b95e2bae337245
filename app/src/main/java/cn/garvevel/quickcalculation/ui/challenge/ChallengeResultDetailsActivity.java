/*
 * Shows the details of one challenge record, identified by a record id passed in through the
 * launching Intent. start packs the id and a time string as extras, and onCreate reads them back.
 * queryRecord then asks the repository for the record's questions while a progress dialog covers
 * the screen, and ClearRecordSubscriber receives the result. The subscription is released in
 * onDestroy.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.challenge.ChallengeRepository;
import cn.garvevel.quickcalculation.ui.homework.AnswerWebContainer;
import cn.garvevel.util.PercentCircleView;
import cn.garvevel.util.SubscriptionManager;

import javax.inject.Inject;

public class ChallengeResultDetailsActivity extends AppCompatActivity {
    @Inject
    SubscriptionManager subscriptions;
    @Inject
    ChallengeRepository dataService;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.question_num_tx)
    TextView mQuestionNumTx;
    @Bind(R.id.correct_rate_view)
    PercentCircleView mCorrectRateView;
    @Bind(R.id.clock_img)
    ImageView mClockImg;
    @Bind(R.id.user_time_tx)
    TextView mUserTimeTx;
    @Bind(R.id.answer_web)
    WebView mAnswerWeb;

    AnswerWebContainer answerRenderer;
    private String recordId;
    String recordTime;

    /**
     * The keys recordId and time must match the ones read in onCreate.
     */
    public static void start(Context context, String recordId, String time) {
        Intent starter = new Intent(context, ChallengeResultDetailsActivity.class);
        starter.putExtra("recordId", recordId);
        starter.putExtra("time", time);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge_result_details);
        // Binding has to follow setContentView, since it searches the inflated layout, and it has
        // to come before setupToolbar and the WebView wrapper.
        ButterKnife.bind(this);
        DaggerChallengeComponent.create().inject(this);
        setupToolbar();
        answerRenderer = new AnswerWebContainer(mAnswerWeb);
        // A launch without this extra leaves recordId null, and that null is passed unchanged to
        // the query.
        recordId = getIntent().getStringExtra("recordId");
        recordTime = getIntent().getStringExtra("time");
        queryRecord(); // 查询记录
    }

    private void setupToolbar() {
        mToolbar.setTitle(R.string.challenging_result_details);
        setSupportActionBar(mToolbar);
        // Shows the up arrow; its clicks go to the navigation listener set on the next line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new ResultDetailsBackClickListener(this));
    }

    void queryRecord() {
        // The dialog is non-cancelable, so a back press cannot dismiss it; it is handed to the
        // subscriber together with this activity.
        ProgressDialog progressDialog = ProgressDialog.show(this, "", "正在查询，请稍候...", false, false);
        subscriptions.add(dataService.getClearQuestionRecords(recordId)
                .subscribe(new ClearRecordSubscriber(this, progressDialog)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
    }
}
