/*
 * Shows a titled screen listing the classmates the user has beaten. onCreate binds views, sets up
 * the toolbar, injects dependencies, attaches an adapter that starts with an empty list, then
 * starts the repository query. The subscription goes to the shared manager, and onDestroy
 * unsubscribes it so a pending result cannot arrive after the screen is gone.
 */
package cn.garvevel.quickcalculation.ui.homepage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.homepage.DefeatedMan;
import cn.garvevel.quickcalculation.homepage.HomeRepository;
import cn.garvevel.util.SubscriptionManager;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.Subscription;

public class DefeatedClassmatesActivity extends AppCompatActivity {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    DefeatedClassmatesAdapter adapter;

    @Inject
    HomeRepository repository;

    @Inject
    Picasso picasso;

    @Inject
    SubscriptionManager subscriptionManager;

    private void initToolbar() {
        mToolbar.setTitle(R.string.defeated_classmates);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow just closes this screen instead of navigating to a parent activity.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void loadData() {
        Subscription subscription = repository.getDefeatedMen()
                .subscribe(new DefeatedSubscriber(this));
        // Kept so it can be cancelled in onDestroy
        subscriptionManager.add(subscription);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_defeated_classmates);
        // Must run before initToolbar, which dereferences mToolbar.
        ButterKnife.bind(this);
        initToolbar();
        // Injects the repository, Picasso and the subscription manager
        DaggerHomepageComponent.create().injectDefeatedClassmatesActivity(this);
        // Created after injection, since picasso is null until then; the empty list keeps
        // getItemCount at zero until data is set.
        adapter = new DefeatedClassmatesAdapter(this, new ArrayList<DefeatedMan>(), picasso);
        mRecyclerView.setAdapter(adapter);
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptionManager.unsubscribe();
    }
}
