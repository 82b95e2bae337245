/*
 * Shows the outcome of redoing wrong questions for one clean record. One start method serializes a
 * CleanRecord to JSON in the intent, and the other passes only its ID. If JSON is present,
 * onCreate decodes it and loads that record's questions; otherwise it loads the record by ID.
 * Every query is registered with the subscription manager, which onDestroy empties.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.homepage.CleanRecord;
import cn.garvevel.quickcalculation.homepage.HomeRepository;
import cn.garvevel.quickcalculation.ui.homepage.DaggerHomepageComponent;
import cn.garvevel.quickcalculation.ui.homework.AnswerWebContainer;
import cn.garvevel.util.PercentCircleView;
import cn.garvevel.util.SubscriptionManager;

import com.google.gson.Gson;

public class RedoWrongQuestionResultActivity extends android.support.v7.app.AppCompatActivity {

    /**
     * Intent extra keys. Each start method sets only one of them, and onCreate checks the JSON key
     * first.
     */
    public final static String PARAM_CLEAN_RECORD = "cleanRecord";
    public final static String PARAM_CLEAN_RECORD_ID = "cleanRecordId";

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
    @Bind(R.id.answer_web)
    WebView mAnswerWeb;

    HomeRepository dataRepository;
    SubscriptionManager subscriptions;

    /**
     * Null when the screen was started with only an ID.
     */
    CleanRecord cleanRecord;
    String cleanRecordId;
    AnswerWebContainer answerWebRenderer;
    /**
     * Holds the clean record string resource; onCreate sets it before initToolbar reads it.
     */
    String title;

    public static void start(Context context, CleanRecord cleanRecord) {
        Intent starter = new Intent(context, RedoWrongQuestionResultActivity.class);
        // Gson turns the record into a JSON string so it can travel as a string extra; onCreate
        // parses it back into the same class.
        starter.putExtra(PARAM_CLEAN_RECORD, new Gson().toJson(cleanRecord));
        context.startActivity(starter);
    }

    public static void start(Context context, String cleanRecordId) {
        Intent starter = new Intent(context, RedoWrongQuestionResultActivity.class);
        starter.putExtra(PARAM_CLEAN_RECORD_ID, cleanRecordId);
        context.startActivity(starter);
    }

    private void initToolbar() {
        mToolbar.setTitle(title);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new RedoResultBackListener(this));
    }

    /**
     * Handling of the fetched record is left to RedoResultRecordCallback, which receives this
     * activity.
     */
    void loadRecordById() {
        subscriptions.add(
                dataRepository
                        .getCleanRecord(cleanRecordId)
                        .subscribe(new RedoResultRecordCallback(this))
        );
    }

    /**
     * Needs a non-null cleanRecord and queries by that record's own ID, not by cleanRecordId.
     */
    void loadRecord() {
        subscriptions.add(
                dataRepository
                        .getClearQuestions(cleanRecord.getId())
                        .subscribe(new RedoResultAnswersCallback(this))
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redo_result);
        ButterKnife.bind(this);
        DaggerHomepageComponent.create().injectRedoWrongQuestionResultActivity(this);
        String json = getIntent().getStringExtra(PARAM_CLEAN_RECORD);
        // With no JSON extra, json is null and Gson returns null, which selects the ID path below.
        cleanRecord = new Gson().fromJson(json, CleanRecord.class);
        // Must be set before initToolbar, which copies it into the toolbar.
        title = getString(R.string.clean_record);
        initToolbar();

        // The renderer wraps the WebView, so it is created after ButterKnife.bind and before
        // either load call.
        answerWebRenderer = new AnswerWebContainer(mAnswerWeb);

        if (cleanRecord == null) {    //如果没有传递进来做过的试卷数据，就通过id拉取数据
            // If this extra is also missing, cleanRecordId stays null and is passed unchanged to
            // getCleanRecord.
            cleanRecordId = getIntent().getStringExtra(PARAM_CLEAN_RECORD_ID);
            loadRecordById();
        } else {
            loadRecord();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribeAll();
    }
}
