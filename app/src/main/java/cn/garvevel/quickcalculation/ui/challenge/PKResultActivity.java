/*
 * Shows the outcome of a PK match between the user and an opponent. start passes a record id, node
 * id and score. onCreate binds views, injects dependencies, sets up the toolbar and queries the
 * result by record id through PKResultSubscriber. loadMyResult and loadPlayerResult query rank
 * info for one user each through their own subscribers. Every query shows a blocking progress
 * dialog kept in dialogs, and its subscription is added to rxManager. The bottom button either
 * closes the screen or starts a rematch in PKActivity, using the challengingResult, myRankInfo and
 * playerRankInfo fields.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.challenge.BookMenu;
import cn.garvevel.quickcalculation.bean.challenge.ChallengingResult;
import cn.garvevel.quickcalculation.bean.challenge.RankInfo;
import cn.garvevel.quickcalculation.challenge.ChallengeRepository;
import cn.garvevel.util.SubscriptionManager;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PKResultActivity extends android.support.v7.app.AppCompatActivity {
    SubscriptionManager rxManager;
    ChallengeRepository challengeService;
    Picasso picasso;

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.result_image)
    ImageView mResultImage;
    @Bind(R.id.gain_integral_tv)
    TextView mGainIntegralTv;
    @Bind(R.id.my_pk_status_image)
    ImageView mMyPkStatusImage;
    @Bind(R.id.my_level_tv)
    TextView mMyLevelTv;
    @Bind(R.id.my_avatar_image)
    ImageView mMyAvatarImage;
    @Bind(R.id.my_name_tv)
    TextView mMyNameTv;
    @Bind(R.id.my_school_tv)
    TextView mMySchoolTv;
    @Bind(R.id.my_right_rate_tv)
    TextView mMyRightRateTv;
    @Bind(R.id.my_use_time_tv)
    TextView mMyUseTimeTv;
    @Bind(R.id.my_rank_tv)
    TextView mMyRankTv;
    @Bind(R.id.my_card)
    CardView mMyCard;
    @Bind(R.id.player_pk_status_image)
    ImageView mPlayerPkStatusImage;
    @Bind(R.id.player_level_tv)
    TextView mPlayerLevelTv;
    @Bind(R.id.player_avatar_image)
    ImageView mPlayerAvatarImage;
    @Bind(R.id.player_name_tv)
    TextView mPlayerNameTv;
    @Bind(R.id.player_school_tv)
    TextView mPlayerSchoolTv;
    @Bind(R.id.player_right_rate_tv)
    TextView mPlayerRightRateTv;
    @Bind(R.id.player_use_time_tv)
    TextView mPlayerUseTimeTv;
    @Bind(R.id.player_rank_tv)
    TextView mPlayerRankTv;
    @Bind(R.id.player_card)
    CardView mPlayerCard;
    @Bind(R.id.pk_btn)
    Button mPkBtn;

    /**
     * The extra keys must match the ones onCreate reads; score goes in as an int to pair with
     * getIntExtra there.
     */
    public static void start(Context context, String recordId, String nodeId, int score) {
        Intent starter = new Intent(context, PKResultActivity.class);
        starter.putExtra("recordId", recordId);
        starter.putExtra("nodeId", nodeId);
        starter.putExtra("score", score);
        context.startActivity(starter);
    }

    private String recordId;
    String nodeId;
    RankInfo myRankInfo;
    RankInfo playerRankInfo;
    ChallengingResult challengingResult;
    private int score;
    /** The query dialogs shown so far; onDestroy dismisses them with the queries it drops. */
    final List<ProgressDialog> dialogs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pkresult);
        // Binding comes before setupToolbar, which uses mToolbar. Injection comes before
        // loadRecordById, which uses rxManager and challengeService.
        ButterKnife.bind(this);
        DaggerChallengeComponent.create().inject(this);
        recordId = getIntent().getStringExtra("recordId");
        nodeId = getIntent().getStringExtra("nodeId");
        // A missing score extra reads as 0; a missing recordId or nodeId reads as null.
        score = getIntent().getIntExtra("score", 0);
        setupToolbar();
        loadRecordById();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending record and rank queries are dropped, so their dialogs are dismissed here instead.
        rxManager.unsubscribeAll();
        for (ProgressDialog dialog : dialogs) {
            dialog.dismiss();
        }
    }

    /**
     * Shows a progress dialog that cannot be cancelled and records it so onDestroy can dismiss it.
     * It then queries the rank info of userId at nodeId; the subscription goes into rxManager so
     * onDestroy can drop it.
     */
    void loadMyResult(String nodeId, String userId) {
        ProgressDialog dialog = ProgressDialog.show(this, "", "正在查询，请稍候...", false, false);
        dialogs.add(dialog);
        rxManager.add(challengeService.getRankInfo(
                nodeId,userId
        ).subscribe(new PKResultMyRankSubscriber(this, dialog)));
    }

    /**
     * Same flow as loadMyResult, but the answer goes to PKResultOpponentRankSubscriber, which
     * receives this call's own dialog.
     */
    final void loadPlayerResult(String nodeId, String userId) {
        ProgressDialog dialog = ProgressDialog.show(this, "", "正在查询，请稍候...", false, false);
        dialogs.add(dialog);
        rxManager.add(challengeService.getRankInfo(
                nodeId,userId
        ).subscribe(new PKResultOpponentRankSubscriber(this, dialog)));
    }

    private void setupToolbar() {
        mToolbar.setTitle(R.string.pk_result);
        this.setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Taps on the navigation icon are routed through PKResultBackListener.
        mToolbar.setNavigationOnClickListener(new PKResultBackListener(this));
    }


    /**
     * First query of the screen, run from onCreate with the recordId extra; the dialog is handed
     * to PKResultSubscriber along with the activity.
     */
    private void loadRecordById() {
        ProgressDialog dialog = ProgressDialog.show(this, "", "正在查询，请稍候...", false, false);
        dialogs.add(dialog);
        rxManager.add(challengeService.getPkResult(
                recordId
        ).subscribe(new PKResultSubscriber(this, dialog)));
    }


    @OnClick(R.id.pk_btn)
    public void onClick() {
        // Status 1, or no result (the record query failed), only closes the screen, as the
        // button's first label says. Any other status starts a rematch with both rank infos.
        if (challengingResult == null || BookMenu.STATUS_SUCCESS == challengingResult.getStatus()) {
            finish();
        } else {
            // Both branches finish this screen, so backing out of the rematch does not land here
            // again.
            PKActivity.start(this, nodeId, score, myRankInfo, playerRankInfo);
            finish();
        }
    }
}
