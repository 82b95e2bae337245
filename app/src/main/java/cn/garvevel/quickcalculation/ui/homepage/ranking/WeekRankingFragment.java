/*
 * Shows the week leaderboard, with two segment buttons that switch between week ranking types 1
 * and 2. After injection in onCreate, onViewCreated creates an empty WeekRankingAdapter, checks
 * the grade button and starts loading type 1. Each load opens a progress dialog the user cannot
 * cancel and subscribes a WeekRankingSubscriber, which fills the adapter and closes the dialog.
 * Choosing the other button cancels the current load before starting the next. Tearing down the
 * view clears the pooled subscriptions and dismisses a dialog that is still open.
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
import cn.garvevel.quickcalculation.bean.homepage.WeekRanking;
import cn.garvevel.quickcalculation.homepage.HomeRepository;
import cn.garvevel.quickcalculation.ui.homepage.DaggerHomepageComponent;
import cn.garvevel.util.SubscriptionManager;

import com.squareup.picasso.Picasso;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;

public class WeekRankingFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {
    /**
     * WeekRankingSubscriber reads and dismisses this dialog; each load replaces it.
     */
    ProgressDialog progressDialog;

    @Bind(R.id.grade_btn)
    RadioButton mGradeBtn;
    @Bind(R.id.campus_btn)
    RadioButton mCampusBtn;
    @Bind(R.id.ranking_recycler_view)
    RecyclerView mRankingRecyclerView;
    @Bind(R.id.ranking_segment)
    SegmentedGroup mRankingSegment;
    @Bind(R.id.no_info)
    TextView mNoInfo;

    private String category;
    private String subCategory;

    @Inject
    HomeRepository rankingService;
    @Inject
    Picasso picasso;
    @Inject
    SubscriptionManager subscriptionPool;
    /**
     * Created in onViewCreated and written by WeekRankingSubscriber.
     */
    WeekRankingAdapter adapter;

    private Subscription subscription;

    /**
     * Pooling the subscription lets onDestroyView cancel it together with any others, and
     * returning it lets onCheckedChanged cancel just this load.
     */
    private Subscription loadRanking(int rankType) {
        progressDialog = ProgressDialog.show(getContext(), "", "正在查询，请稍候...", false, false);
        Subscription subscription = rankingService.getWeekRanking(rankType)
                .subscribe(new WeekRankingSubscriber(this));
        subscriptionPool.add(subscription);
        return subscription;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_week_ranking, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            category = getArguments().getString("param1");
            subCategory = getArguments().getString("param2");
        }
        // Injection must finish here, before onViewCreated uses picasso, rankingService and
        // subscriptionPool.
        DaggerHomepageComponent.create().injectWeekRankingFragment(WeekRankingFragment.this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new WeekRankingAdapter(getContext(), new ArrayList<WeekRanking>(), picasso);
        mRankingRecyclerView.setAdapter(adapter);
        // The button is checked before the listener is attached, so no extra load fires and
        // loadRanking(1) below is the only initial request.
        mGradeBtn.setChecked(true);
        subscription = loadRanking(1);
        mRankingSegment.setOnCheckedChangeListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        subscriptionPool.clear();
        // The cleared load can no longer dismiss its dialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Cancelling first keeps a late result of the previous type from replacing the new list.
        // That subscriber will no longer dismiss its dialog, so it is dismissed here.
        subscription.unsubscribe();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The campus button maps to type 2 and the grade button to type 1, which matches the
        // initial load for the default grade button.
        switch (checkedId) {
            case R.id.campus_btn:
                subscription = loadRanking(2);
                break;
            case R.id.grade_btn:
                subscription = loadRanking(1);
                break;
        }
    }
}
