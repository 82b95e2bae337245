/*
 * Shows the current user's rank and a list of possible opponents for a node. Each query opens a
 * modal progress dialog and hands it, with this activity, to a subscriber class kept outside this
 * one; every subscription goes into subscriptions, which onDestroy cancels. onResume fetches the
 * user's own rank each time the screen returns to the front. The change button asks for opponents
 * near that rank once myRank is known. queryPlayer fetches a chosen player's rank info and passes
 * the Player along to its subscriber.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.challenge.Player;
import cn.garvevel.quickcalculation.bean.challenge.RankInfo;
import cn.garvevel.quickcalculation.challenge.ChallengeRepository;
import cn.garvevel.quickcalculation.data.repository.UserRepository;
import cn.garvevel.quickcalculation.ui.homepage.DefeatedClassmatesActivity;
import cn.garvevel.util.SubscriptionManager;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PKPlayerListActivity extends android.support.v7.app.AppCompatActivity {

    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.avatar_image) ImageView mAvatarImage;
    @Bind(R.id.name_tv) TextView mNameTv;
    @Bind(R.id.grade_tv) TextView mGradeTv;
    @Bind(R.id.school_tv) TextView mSchoolTv;
    @Bind(R.id.ranking_tv) TextView mRankingTv;
    @Bind(R.id.integral_tv) TextView mIntegralTv;
    @Bind(R.id.player_list_view) RecyclerView mPlayerListView;
    @Bind(R.id.change_btn) Button mChangeBtn;
    @Bind(R.id.defeated_btn) Button mDefeatedBtn;
    @Bind(R.id.no_player_tv) TextView mNoPlayerTv;

    ChallengeRepository service;
    UserRepository userSession;
    Picasso picasso;
    SubscriptionManager subscriptions;

    private String title;
    String nodeId;
    private String userId;
    private String recordId;
    /**
     * Not assigned in this class; the change button ignores taps while it is null.
     */
    RankInfo myRank;
    RankInfo selectedRank;
    PlayerListAdapter adapter;

    public static void start(Context context, String recordId, String nodeId, String title) {
        Intent intent = new Intent(context, PKPlayerListActivity.class);
        intent.putExtra("recordId", recordId);
        intent.putExtra("nodeId", nodeId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * 通过当前用户排名来查询对战用户
     */
    void queryOpponents(String nodeId, int rank) {
        // The list is emptied before the request, so old opponents do not stay on screen while new
        // ones load.
        ProgressDialog dialog = ProgressDialog.show(this, "", "正在查询，请稍候...", false, false);
        adapter.clearPlayers();
        subscriptions.add(service.getPkPlayers(nodeId, rank)
                .subscribe(new PKPlayerListPlayersSubscriber(this, dialog)));
    }

    /**
     * 点击对战用户查询对战用户的用户信息
     */
    void queryPlayer(String nodeId, Player player) {
        ProgressDialog dialog = ProgressDialog.show(this, "", "正在查询，请稍候...", false, false);
        // The chosen Player goes to the subscriber with the dialog, so that player is still at
        // hand when the rank info arrives.
        subscriptions.add(service.getRankInfo(nodeId, player.getUserId()).subscribe(new PKPlayerListStartPkSubscriber(this, dialog, player)));
    }

    /**
     * 通过userId来获取用户信息
     */
    private void queryMyRank(String nodeId, String userId) {
        ProgressDialog dialog = ProgressDialog.show(this, "", "正在查询，请稍候...", false, false);
        subscriptions.add(service.getRankInfo(nodeId, userId).subscribe(new PKPlayerListRankSubscriber(this, dialog)));
    }

    /**
     * setSupportActionBar must come before getSupportActionBar, which would otherwise return null
     * here. The navigation listener is set afterwards, so it is the one in effect.
     */
    private void setupToolbar() {
        mToolbar.setTitle(title);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new PKPlayerListBackListener(this));
    }

    @OnClick({ R.id.change_btn, R.id.defeated_btn })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_btn:
                if (myRank != null) queryOpponents(nodeId, myRank.getRank());
                break;
            case R.id.defeated_btn:
                // Opens the defeated-classmates screen with no extras.
                startActivity(new Intent(this, DefeatedClassmatesActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pkplayer_list);
        ButterKnife.bind(this);
        // Bound views and injected fields must be ready before the user lookup, toolbar and
        // adapter below use them.
        DaggerChallengeComponent.create().inject(this);

        recordId = getIntent().getStringExtra("recordId");
        nodeId = getIntent().getStringExtra("nodeId");
        title = getIntent().getStringExtra("title");

        // The user's own id is read once here and reused for every rank query in onResume.
        userId = userSession.getUser().getId();

        setupToolbar();

        // The adapter starts empty, and queryOpponents clears it before each request.
        adapter = new PlayerListAdapter(this, new ArrayList<Player>(), picasso);
        adapter.setOnItemClickListener(new PKPlayerListItemClickListener(this));

        mPlayerListView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribeAll();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so the rank is fetched on first show without a separate
        // call in onCreate.
        queryMyRank(nodeId, userId);
    }
}
