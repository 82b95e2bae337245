/*
 * Shows the student's home summary: home-page statistics, student info and earned badges. It gets
 * them as RxJava streams from two repositories and renders them into the ButterKnife-bound views.
 * Dagger injection in onCreate sets the repositories, Picasso and the subscription manager before
 * the view is built. onCreateView binds the layout and sets up the toolbar menu, onResume starts
 * the three loads, and onDestroyView unbinds the views and cancels every pending load. Two nested
 * observers forward results to showHomePageData or showBadges and turn errors into toasts. The
 * latest HomePageData is kept so that a tile click can pass its error count on to the next screen.
 */
package cn.garvevel.quickcalculation.ui.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.homepage.HomePageData;
import cn.garvevel.quickcalculation.bean.user.Badge;
import cn.garvevel.quickcalculation.homepage.HomeRepository;
import cn.garvevel.quickcalculation.data.repository.UserRepository;
import cn.garvevel.quickcalculation.ui.homepage.remove.RemoveWrongActivity;
import cn.garvevel.util.PercentCircleView;
import cn.garvevel.util.RoundImageView;
import cn.garvevel.util.SubscriptionManager;

import com.squareup.picasso.Picasso;

import java.util.List;

import rx.Subscription;

/**
 * Home screen for the student's counts, success rates, notice badges and earned badges. All data
 * is requested again each time onResume runs.
 */
public class HomepageFragment extends Fragment{

    /**
     * Every request's Subscription goes in here, and onDestroyView cancels them all together.
     */
    SubscriptionManager subscriptions;
    /**
     * These four fields are filled by the injection in onCreate. Nothing in this class assigns them, so
     * they are null before that call.
     */
    UserRepository dataRepository;
    HomeRepository homepageRepository;
    Picasso picasso;

    /**
     * Bound in onCreateView and set back to null by ButterKnife.unbind in onDestroyView. They can only be used
     * while the view exists.
     */
    @Bind(R.id.avatar_image) RoundImageView mAvatarImage;
    @Bind(R.id.name_tv) TextView mNameTv;
    @Bind(R.id.grade_tv) TextView mGradeTv;
    @Bind(R.id.score_tv) TextView mScoreTv;
    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.challenge_num_tv) TextView mChallengeNumTv;
    @Bind(R.id.da_lei_victory_num_tv) TextView mDaLeiVictoryNumTv;
    @Bind(R.id.homework_finish_num_tv) TextView mHomeworkFinishNumTv;

    @Bind(R.id.correct_rate_view) PercentCircleView mCorrectRateView;
    @Bind(R.id.da_lei_victory_rate_view) PercentCircleView mDaLeiVictoryRateView;
    @Bind(R.id.homework_finish_rate_view) PercentCircleView mHomeworkFinishRateView;

    @Bind(R.id.error_clean_notify_num_text) TextView mErrorCleanNotifyNumText;
    @Bind(R.id.error_clean) FrameLayout mErrorClean;

    @Bind(R.id.knowledge_map_notify_num_text) TextView mKnowledgeMapNotifyNumText;
    @Bind(R.id.knowledge_map) FrameLayout mKnowledgeMap;

    @Bind(R.id.defeated_notify_num_text) TextView mDefeatedNotifyNumText;
    @Bind(R.id.defeated) FrameLayout mDefeated;

    @Bind(R.id.first_try_image) ImageView mFirstTryImage;
    @Bind(R.id.chopper_try_image) ImageView mChopperTryImage;
    @Bind(R.id.good_student_image) ImageView mGoodStudentImage;
    @Bind(R.id.expert_answer_image) ImageView mExpertAnswerImage;
    @Bind(R.id.da_ren_image) ImageView mDaRenImage;
    @Bind(R.id.star_image) ImageView mStarImage;
    /**
     * Holds the last value given to showHomePageData. It is null until the first home-page load
     * delivers, which is why onClick checks it before reading the error count.
     */
    private HomePageData homePageData;
    /**
     * Captured in onAttach. showBadges, onClick and both observers' toasts read it, so they need
     * the fragment to have been attached first.
     */
    Context context;

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("HomepageFragment","onCreate");
        // Must run before onCreateView and onResume, because setupToolbar, the load methods and
        // showBadges all read fields that only this injection sets.
        DaggerHomepageComponent.create().injectHomepageFragment(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("HomepageFragment","onCreateView");
        View view = inflater.inflate(R.layout.fragment_homepage, container, false);
        // Binding has to come before setupToolbar, which calls methods on mToolbar.
        ButterKnife.bind(this, view);
        setupToolbar();
        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i("HomepageFragment","onViewCreated");
    }

    /**
     * All three loads run on every call, each adding a new subscription. Those are released only
     * in onDestroyView.
     */
    @Override public void onResume() {
        super.onResume();
        Log.i("HomepageFragment","onResume");
        loadHomePageData();
        loadUserInfo();
        loadBadges();
    }

    @Override public void onPause() {
        super.onPause();
        Log.i("HomepageFragment","onPause");
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        Log.i("HomepageFragment","onDestroyView");
        ButterKnife.unbind(this);
        // Cancelling here stops pending loads from delivering into views that were just unbound. A
        // later onCreateView followed by onResume starts fresh loads.
        subscriptions.unsubscribeAll();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        Log.i("HomepageFragment","onDestroy");
    }

    private void loadUserInfo() {
        // The subscription is kept so that onDestroyView can cancel it with the other loads.
        Subscription subscription = dataRepository.getStudent().subscribe(new StudentInfoSubscriber(this));
        subscriptions.add(subscription);
    }

    private void setupToolbar() {
        // Clears the title text so only the inflated menu items show. Menu clicks are routed to a
        // listener that holds this fragment.
        mToolbar.setTitle("");
        mToolbar.inflateMenu(R.menu.homepage_menu);
        mToolbar.setOnMenuItemClickListener(new HomepageMenuItemClickListener(this));
    }

    private void loadBadges() {
        // Badges come from the user repository rather than the home repository. The result goes to
        // showBadges through BadgesSubscriber.
        Subscription subscription = dataRepository.getBadges().subscribe(new BadgesSubscriber(this));
        subscriptions.add(subscription);
    }

    private void loadHomePageData(){
        // The result reaches showHomePageData through HomePageDataSubscriber, which also makes it
        // the value that onClick reads.
        Subscription subscription = homepageRepository.getHomePageData().subscribe(new HomePageDataSubscriber(this));
        subscriptions.add(subscription);
    }

    /**
     * Writes straight into bound views, so it must only be reached while the view exists, between
     * onCreateView and onDestroyView.
     */
    void showHomePageData(HomePageData homePageData){
        this.homePageData = homePageData;

        // The pass, challenge and homework counts fill the first, second and third number views in
        // that order.
        mChallengeNumTv.setText(String.valueOf(homePageData.getPassCount()));
        mDaLeiVictoryNumTv.setText(String.valueOf(homePageData.getChallengeCount()));
        mHomeworkFinishNumTv.setText(String.valueOf(homePageData.getHomeworkCount()));

        // Each rate is passed to its circle view unchanged. The three circles follow the same
        // order as the three counts above.
        mCorrectRateView.setPercentage(homePageData.getAnswerSuccessRate());
        mDaLeiVictoryRateView.setPercentage(homePageData.getArenaSuccessRate());
        mHomeworkFinishRateView.setPercentage(homePageData.getHomeWorkSuccessRate());

        // A count of 0 or less hides the badge. A count from 1 to 99 shows the number, so 42 shows
        // "42". Anything above 99, such as 150, shows "99+" so the badge text stays short.
        if (homePageData.getErrorAnswerCount() > 0){
            mErrorCleanNotifyNumText.setVisibility(View.VISIBLE);
            if (homePageData.getErrorAnswerCount() > 99){
                mErrorCleanNotifyNumText.setText("99+");
            } else {
                mErrorCleanNotifyNumText.setText(String.valueOf(homePageData.getErrorAnswerCount()));
            }
        } else {
            mErrorCleanNotifyNumText.setVisibility(View.GONE);
        }

        // Follows the same rule as the error badge: 0 hides it, 7 shows "7" and 120 shows "99+".
        if (homePageData.getMyDefeatedCount() > 0){
            mDefeatedNotifyNumText.setVisibility(View.VISIBLE);
            if (homePageData.getMyDefeatedCount() > 99){
                mDefeatedNotifyNumText.setText("99+");
            } else {
                mDefeatedNotifyNumText.setText(String.valueOf(homePageData.getMyDefeatedCount()));
            }
        } else {
            mDefeatedNotifyNumText.setVisibility(View.GONE);
        }
    }

    /**
     * Matches each badge by comparing its name with six localized string resources. Each badge URL
     * is appended as is to a fixed host-and-port prefix, so it is expected to begin with a path.
     * The image loads into the matching ImageView, with a local icon shown until it arrives. A
     * name that matches none of the six is skipped. If two badges share a name, Picasso's later
     * load into the same ImageView replaces the earlier one. A view whose badge is absent from the
     * list is left as it was.
     */
    private void showBadges(List<Badge> badges){
        for (Badge b: badges){
            if (b.getName().equals(context.getString(R.string.first_try))){
                picasso.load("http://www.server.example:7777" + b.getUrl())
                        .placeholder(R.drawable.icon_first_try)
                        .into(mFirstTryImage);
            } else if (b.getName().equals(context.getString(R.string.chopper_try))){
                picasso.load("http://www.server.example:7777" + b.getUrl())
                        .placeholder(R.drawable.icon_chopper_try)
                        .into(mChopperTryImage);
            } else if (b.getName().equals(context.getString(R.string.good_student))){
                picasso.load("http://www.server.example:7777" + b.getUrl())
                        .placeholder(R.drawable.icon_good_student)
                        .into(mGoodStudentImage);
            } else if (b.getName().equals(context.getString(R.string.expert_answer))){
                picasso.load("http://www.server.example:7777" + b.getUrl())
                        .placeholder(R.drawable.icon_expert_answer)
                        .into(mExpertAnswerImage);
            } else if (b.getName().equals(context.getString(R.string.quick_calculation_da_ren))){
                picasso.load("http://www.server.example:7777" + b.getUrl())
                        .placeholder(R.drawable.icon_quick_calculation_da_ren)
                        .into(mDaRenImage);
            } else if (b.getName().equals(context.getString(R.string.quick_calculation_star))){
                picasso.load("http://www.server.example:7777" + b.getUrl())
                        .placeholder(R.drawable.icon_quick_calculation_star)
                        .into(mStarImage);
            }
        }
    }

    /**
     * ButterKnife routes clicks on the three tiles here, using the bound view ids to tell them
     * apart.
     */
    @OnClick({R.id.error_clean,R.id.knowledge_map,R.id.defeated})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.error_clean:
                Intent intent = new Intent(context, RemoveWrongActivity.class);
                // The count comes from homePageData once it has arrived; before that the screen
                // starts from 0 and loads the count itself.
                if (homePageData != null) {
                    intent.putExtra("error_count",homePageData.getErrorAnswerCount());
                }
                startActivity(intent);
                break;
            case R.id.knowledge_map:
                break;
            case R.id.defeated:
                // Opens the defeated-classmates screen with no extras attached.
                startActivity(new Intent(context, DefeatedClassmatesActivity.class));
                break;
        }
    }

    /**
     * Forwards the badge list to showBadges and shows an error's message as a short toast.
     * Completion is ignored. It reaches the fragment through its own field, which holds the
     * instance passed to it.
     */
    private class BadgesSubscriber implements rx.Observer<List<Badge>>{
        final HomepageFragment fragment;

        BadgesSubscriber(HomepageFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Toast.makeText(fragment.context,e.getMessage(),Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onNext(List<Badge> badges) {
            fragment.showBadges(badges);
        }
    }

    /**
     * Hands each HomePageData to showHomePageData and shows an error's message as a short toast.
     * Completion is ignored.
     */
    private class HomePageDataSubscriber implements rx.Observer<HomePageData> {

        final HomepageFragment fragment;

        public HomePageDataSubscriber(HomepageFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            Toast.makeText(fragment.context,e.getMessage(),Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onNext(HomePageData homePageData) {
            fragment.showHomePageData(homePageData);
        }
    }
}
