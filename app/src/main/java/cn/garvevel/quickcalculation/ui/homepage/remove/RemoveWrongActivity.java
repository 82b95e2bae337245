/*
 * Screen for starting to clean wrong questions. It shows an error count, a button that opens
 * WrongQuestionRedoActivity, and a menu inflated from clean_record. onCreate shows the count from
 * the intent and disables the button when that count is zero. onResume then queries the count each
 * time the screen comes to the front and hands the result to RemoveWrongCountCallback. Every query
 * subscription goes into the injected manager, which onDestroy empties.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.homepage.HomeRepository;
import cn.garvevel.quickcalculation.ui.homepage.DaggerHomepageComponent;
import cn.garvevel.util.SubscriptionManager;

/**
 * 清除错题
 */
public class RemoveWrongActivity extends android.support.v7.app.AppCompatActivity {

    @Bind(R.id.error_num_tv)
    TextView mErrorNumTv;
    @Bind(R.id.begin_clean_btn)
    Button mBeginCleanBtn;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    HomeRepository dataRepository;
    SubscriptionManager subscriptions;

    /**
     * Holds the count from the intent; this class uses it to set the button's enabled state only
     * in onCreate.
     */
    int errorCount;


    private void initToolbar() {
        mToolbar.setTitle(R.string.clean_wrong);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new RemoveWrongBackListener(this));
        mToolbar.setOnMenuItemClickListener(new RemoveWrongMenuListener(this));
    }


    public void loadErrorCount() {
        rx.Subscription subscription =
                dataRepository.getErrorCount()
                        .subscribe(new RemoveWrongCountCallback(this));
        subscriptions.add(subscription);
    }

    @OnClick(R.id.begin_clean_btn)
    public void onClick() {
        WrongQuestionRedoActivity.start(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove_wrong);
        ButterKnife.bind(this);
        initToolbar();
        // A missing "error_count" extra reads as 0, which disables the button below.
        errorCount = getIntent().getIntExtra("error_count", 0);
        // For a count of 12, the text becomes 12道.
        mErrorNumTv.setText(String.format("%d道", errorCount));
        // Runs in onCreate, which Android calls before onResume, where loadErrorCount first uses
        // dataRepository and subscriptions.
        DaggerHomepageComponent.create().injectRemoveWrongActivity(this);
        if(errorCount == 0){    //若没有可扫除的错题，就不让扫除了
            mBeginCleanBtn.setEnabled(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.clean_record, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribeAll();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, adding a new subscription each time, so the count
        // can be refreshed after WrongQuestionRedoActivity closes.
        loadErrorCount();
    }
}
