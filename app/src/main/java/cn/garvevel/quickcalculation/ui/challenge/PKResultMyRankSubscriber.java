/*
 * Shows the current user's side of a PK result: on a RankInfo it dismisses the progress dialog,
 * stores the info in activity.myRankInfo and fills level, name, school, rank and avatar views.
 * Right rate and time come from the activity's challengingResult instead of the RankInfo. Errors
 * dismiss the dialog and show the message as a toast.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.app.ProgressDialog;
import android.widget.Toast;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.challenge.BookMenu;
import cn.garvevel.quickcalculation.bean.challenge.RankInfo;
import cn.garvevel.util.CircleTransform;
import rx.Observer;

class PKResultMyRankSubscriber implements Observer<RankInfo> {
    final PKResultActivity activity;
    final ProgressDialog dialog;

    PKResultMyRankSubscriber(PKResultActivity pkResultActivity, ProgressDialog progressDialog) {
        activity = pkResultActivity;
        dialog = progressDialog;
    }

    public void showMyRank(RankInfo rankInfo) {
        dialog.dismiss();
        activity.myRankInfo = rankInfo;
        activity.mMyLevelTv.setText(String.format("Lv%d", rankInfo.getUserLevel()));
        activity.mMyNameTv.setText(rankInfo.getUserName());
        // activity.challengingResult must already be set, since the rate and time lines read it
        // rather than rankInfo; 8 right with a TOTAL_NUM of 10 shows 800 / 10 = 80%.
        activity.mMySchoolTv.setText(rankInfo.getSchoolName());
        // right answers out of 10 questions, as a percentage
        activity.mMyRightRateTv.setText(String.format("%d%%", (activity.challengingResult.getRightCount() * 100) / BookMenu.TOTAL_NUM));
        activity.mMyUseTimeTv.setText(activity.challengingResult.getUseTimeStr());
        // Concatenating with "" converts the rank to a String before setText.
        activity.mMyRankTv.setText(rankInfo.getRank() + "");
        // The avatar path is appended to a fixed base URL; Picasso shows icon_avatar until the
        // image loads and applies CircleTransform before setting it.
        activity.picasso.load("http://files.example:7777/file-system" + rankInfo.getUserAvatar()).placeholder(R.drawable.icon_avatar).transform(new CircleTransform()).into(activity.mMyAvatarImage);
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
        showMyRank(rankInfo);
    }
}
