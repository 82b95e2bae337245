/*
 * Shows clean records. onCreate binds views, sets up the toolbar, injects the repository and
 * subscription manager, attaches an empty CleanRecordAdapter with an item-click listener, adds
 * spacing, and then starts the query. The query result goes to CleanRecordListLoadCallback along
 * with the progress dialog. The subscription is kept in the manager so onDestroy can cancel it
 * before dismissing the dialog.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.homepage.HomeRepository;
import cn.garvevel.quickcalculation.ui.homepage.DaggerHomepageComponent;
import cn.garvevel.util.SubscriptionManager;

import java.util.ArrayList;

/**
 * 清除错题记录
 */
public class CleanRecordListActivity extends android.support.v7.app.AppCompatActivity {


    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    CleanRecordAdapter adapter;

    HomeRepository dataRepository;
    SubscriptionManager subscriptions;
    ProgressDialog progressDialog;

    private void initToolbar() {
        mToolbar.setTitle(R.string.clean_record);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new CleanRecordListBackListener(this));
    }

    /**
     * The dialog cannot be cancelled by the user, so it is handed to the callback, and onDestroy
     * dismisses it if the query is dropped.
     */
    private void loadRecords() {
        progressDialog = ProgressDialog.show(this, "", "正在查询，请稍候...", false, false);
        rx.Subscription subscription =
                dataRepository.getCleanRecords()
                        .subscribe(new CleanRecordListLoadCallback(this, progressDialog));
        // Stored so that onDestroy's unsubscribeAll can drop the query if the screen closes before
        // it finishes.
        subscriptions.add(subscription);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_record_list);
        ButterKnife.bind(this);
        initToolbar();
        // Must come before loadRecords, which dereferences dataRepository and subscriptions;
        // nothing else in this class assigns them.
        DaggerHomepageComponent.create().injectCleanRecordListActivity(this);

        // The adapter starts with an empty list, so the recycler view has an adapter before any
        // data arrives.
        adapter = new CleanRecordAdapter(this, new ArrayList<>());
        adapter.setOnItemClickListener(new CleanRecordItemClickListener(this));

        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addItemDecoration(new CleanRecordListSpacingDecoration(this));
        loadRecords();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribeAll();
        // Called after unsubscribeAll, so the dialog is closed even when the query was dropped
        // before its callback ran.
        progressDialog.dismiss();
    }
}
