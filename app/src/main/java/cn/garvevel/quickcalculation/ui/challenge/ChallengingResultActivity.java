/*
 * Shows the outcome of one submitted challenge record. onCreate reads the node and record ids from
 * the intent, sets up the toolbar and queries the result behind a progress dialog. The result
 * subscriber is given both this activity and that dialog. The buttons then open the detailed
 * review, leave this screen, or start the same node again.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.challenge.BookMenu;
import cn.garvevel.quickcalculation.bean.challenge.ChallengingResult;
import cn.garvevel.quickcalculation.challenge.ChallengeRepository;
import cn.garvevel.util.SubscriptionManager;

public class ChallengingResultActivity extends android.support.v7.app.AppCompatActivity {

    ChallengeRepository challengeService;
    SubscriptionManager subscriptions;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.result_image)
    ImageView mResultImage; //考试结果图片
    @Bind(R.id.right_rate_tv)
    TextView mRightRateTv;
    @Bind(R.id.check_result_btn)
    Button mCheckResultBtn;//查看结果按钮
    @Bind(R.id.use_time_tv)
    TextView mUseTimeTv; //考试用时
    @Bind(R.id.gain_integral_tv)
    TextView mGainIntegralTv; //考试得完成积分
    @Bind(R.id.challenging_btn)
    Button mChallengingBtn;

    ChallengingResult result;
    ProgressDialog progressDialog;
    private String nodeId;
    private String recordId;

    /**
     * recordId is used by every query on this screen; nodeId is needed only to start the node
     * again.
     */
    public static void start(Context context, String nodeId, String recordId) {
        Intent intent = new Intent(context, ChallengingResultActivity.class);
        intent.putExtra("nodeId", nodeId);
        intent.putExtra("recordId", recordId);
        context.startActivity(intent);
    }

    private void initToolbar() {
        mToolbar.setTitle(R.string.challenging_result);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new ChallengingResultBackClickListener(this));
    }

    private void queryResult() {
        // The two false arguments make the dialog indeterminate and not cancelable, so neither
        // Back nor a touch outside it closes it while the result is loading.
        progressDialog = ProgressDialog.show(this,
                "", "正在查询，请稍候...", false, false);
        subscriptions.add(challengeService.getChallengingResult(recordId)
                .subscribe(new ChallengingResultSubscriber(this, progressDialog)));
    }

    /**
     * Loads the per-question records for the same recordId. Like the result query, it is held in
     * subscriptions so onDestroy can drop it.
     */
    void loadRecordDetail() {
        subscriptions.add(challengeService.getClearQuestionRecords(recordId)
                .subscribe(new ChallengingResultRecordSubscriber(this)));
    }

    @OnClick({R.id.check_result_btn, R.id.challenging_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.check_result_btn:
                // Passes the record id and the used-time text of the loaded result to the details
                // screen, so result must already be set when this button is tapped.
                ChallengeResultDetailsActivity.start(this, recordId, result.getUseTimeStr());
                break;
            case R.id.challenging_btn:
                // Status 1, or no result (the query failed), only closes this screen, as the
                // button's first label says. Any other status starts the same node again and
                // closes this screen, so Back does not return here.
                if (result == null || BookMenu.STATUS_SUCCESS == result.getStatus()) {
                    finish();
                } else {
                    ChallengingActivity.start(this, nodeId);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenging_result);
        ButterKnife.bind(this);
        DaggerChallengeComponent.create().inject(this);
        nodeId = getIntent().getStringExtra("nodeId");
        recordId = getIntent().getStringExtra("recordId");
        initToolbar();
        queryResult();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending queries are dropped, so their dialog is dismissed here instead.
        subscriptions.unsubscribe();
        progressDialog.dismiss();
    }
}
