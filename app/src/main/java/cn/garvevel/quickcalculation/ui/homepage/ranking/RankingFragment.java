/*
 * Shows one leaderboard list whose three segment buttons select consecutive ranking types. The
 * fragment reads its base type from its arguments and gets the repository, subscription pool and
 * Picasso injected in onCreate. onViewCreated then builds an empty RankingAdapter and starts the
 * first load. Each load shows a progress dialog and subscribes a RankingSubscriber, which fills
 * the adapter and dismisses the dialog; switching buttons cancels the running load first. Tearing
 * down the view unbinds the views, clears the pooled subscriptions and dismisses any dialog still
 * showing.
 */
package cn.garvevel.quickcalculation.ui.homepage.ranking;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.homepage.Ranking;
import cn.garvevel.quickcalculation.homepage.HomeRepository;
import cn.garvevel.quickcalculation.ui.homepage.DaggerHomepageComponent;
import cn.garvevel.util.SubscriptionManager;

import com.squareup.picasso.Picasso;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;

public class RankingFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {
    /**
     * Bundle key shared by newInstance and onCreate; the two must use the same key for the type to
     * arrive.
     */
    private static final String ARG_TYPE = "type";
    /**
     * Package-visible so that RankingSubscriber can dismiss the dialog of the load it serves; each
     * load replaces it.
     */
    ProgressDialog progressDialog;

    /**
     * The type travels in the arguments bundle, which the platform keeps when it recreates the
     * fragment, rather than in a constructor parameter.
     */
    public static RankingFragment newInstance(int type) {
        RankingFragment fragment = new RankingFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Bind(R.id.yesterday_grade_btn)
    RadioButton mYesterdayGradeBtn;
    @Bind(R.id.last_week_grade_btn)
    RadioButton mLastWeekGradeBtn;
    @Bind(R.id.total_integral_btn)
    RadioButton mTotalIntegralBtn;
    @Bind(R.id.ranking_segment)
    SegmentedGroup mRankingSegment;
    @Bind(R.id.ranking_recycler_view)
    RecyclerView mRankingRecyclerView;
    @Bind(R.id.no_info)
    TextView mNoInfo;

    /**
     * Base ranking type: the three buttons query type, type + 1 and type + 2. It stays 0 when the
     * fragment has no arguments.
     */
    private int type;
    @Inject
    HomeRepository rankingService;
    @Inject
    SubscriptionManager subscriptionPool;
    @Inject
    Picasso picasso;
    /**
     * Created in onViewCreated and written by RankingSubscriber, so it is null until the view
     * exists.
     */
    RankingAdapter adapter;
    /**
     * The most recent load, kept so that a button change can cancel it before starting the next
     * one.
     */
    private Subscription subscription;

    /**
     * The dialog cannot be cancelled by the user, so it stays up until the subscriber or
     * onDestroyView dismisses it. The subscription also goes into the pool so that onDestroyView
     * can cancel it.
     */
    private Subscription loadRanking(int rankType) {
        progressDialog = ProgressDialog.show(getContext(), "", "正在查询，请稍候...", false, false);
        Subscription subscription = rankingService.getRanking(rankType)
                .subscribe(new RankingSubscriber(this));

        subscriptionPool.add(subscription);
        return subscription;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ranking, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_TYPE);
        }
        // Injection has to finish here, before onViewCreated uses picasso, rankingService and
        // subscriptionPool.
        DaggerHomepageComponent.create().injectRankingFragment(RankingFragment.this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new RankingAdapter(getContext(), new ArrayList<Ranking>(), picasso);
        mRankingRecyclerView.setAdapter(adapter);
        // The button is checked before the listener is attached at the end of this method, so
        // onCheckedChanged does not fire and the load below is the only initial request.
        mYesterdayGradeBtn.setChecked(true);
        subscription = loadRanking(type);
        mRankingSegment.setOnCheckedChangeListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Clears every pooled subscription, which includes the current load because loadRanking
        // adds each one to the pool.
        subscriptionPool.clear();
        // The cleared load can no longer dismiss its dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Cancelling first keeps a late result of the old type from overwriting the new list. The
        // old subscriber will no longer dismiss its dialog, so it is dismissed here.
        subscription.unsubscribe();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The three tabs query consecutive ranking types starting at the fragment's base type
        switch (checkedId) {
            case R.id.yesterday_grade_btn:
                subscription = loadRanking(type);
                break;
            case R.id.last_week_grade_btn:
                // With base type 1 this loads type 2; with base type 4 it loads type 5.
                subscription = loadRanking(type + 1);
                break;
            case R.id.total_integral_btn:
                // With base type 1 this loads type 3; with base type 4 it loads type 6.
                subscription = loadRanking(type + 2);
                break;
        }
    }
}
