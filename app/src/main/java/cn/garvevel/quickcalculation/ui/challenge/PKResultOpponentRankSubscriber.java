/*
 * Shows the opponent's side of a PK result: on a RankInfo it dismisses the progress dialog, stores
 * the info in activity.playerRankInfo and fills the player views. Unlike the user's side, right
 * rate and time come from the RankInfo itself. Errors dismiss the dialog and show the message as a
 * toast.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.app.ProgressDialog;
import android.widget.Toast;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.challenge.BookMenu;
import cn.garvevel.quickcalculation.bean.challenge.RankInfo;
import cn.garvevel.util.CircleTransform;
import rx.Observer;

class PKResultOpponentRankSubscriber implements Observer<RankInfo> {
    final PKResultActivity activity;
    final ProgressDialog dialog;

    PKResultOpponentRankSubscriber(PKResultActivity pkResultActivity, ProgressDialog progressDialog) {
        activity = pkResultActivity;
        dialog = progressDialog;
    }

    public void showOpponentRank(RankInfo rankInfo) {
        dialog.dismiss();
        activity.playerRankInfo = rankInfo;
        activity.mPlayerLevelTv.setText(String.format("Lv%d", rankInfo.getUserLevel()));
        activity.mPlayerNameTv.setText(rankInfo.getUserName());
        // The rate multiplies before dividing, so 6 right with a TOTAL_NUM of 10 shows 600 / 10 =
        // 60% instead of truncating to 0.
        activity.mPlayerSchoolTv.setText(rankInfo.getSchoolName());
        // right answers out of 10 questions, as a percentage
        activity.mPlayerRightRateTv.setText(String.format("%d%%", (rankInfo.getRightCount() * 100) / BookMenu.TOTAL_NUM));
        activity.mPlayerUseTimeTv.setText(rankInfo.getUseTimeStr());
        // Concatenating with "" converts the rank to a String before setText.
        activity.mPlayerRankTv.setText(rankInfo.getRank() + "");
        // The avatar path is joined to a fixed base URL; Picasso keeps icon_avatar as placeholder
        // and applies CircleTransform.
        activity.picasso.load("http://files.example:7777/file-system" + rankInfo.getUserAvatar()).placeholder(R.drawable.icon_avatar).transform(new CircleTransform()).into(activity.mPlayerAvatarImage);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
        dialog.dismiss();
        Toast.makeText(activity, th.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(RankInfo rankInfo) {
        showOpponentRank(rankInfo);
    }
}
