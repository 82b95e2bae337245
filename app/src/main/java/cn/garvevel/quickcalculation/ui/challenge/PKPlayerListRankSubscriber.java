/*
 * Receives the user's own rank info, shows it in the header, then chains the next request, which
 * queries players around that rank for the current node. An error only toasts the message, so the
 * player query never starts.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.app.ProgressDialog;
import android.widget.Toast;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.challenge.RankInfo;
import cn.garvevel.util.CircleTransform;

import rx.Observer;

class PKPlayerListRankSubscriber implements Observer<RankInfo> {

  final PKPlayerListActivity activity;
  final ProgressDialog dialog;

  PKPlayerListRankSubscriber(PKPlayerListActivity activity, ProgressDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {
    dialog.dismiss();
    Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onNext(RankInfo rankInfo) {
    showRank(rankInfo);
  }

  public void showRank(RankInfo rankInfo) {
    dialog.dismiss();

    // Stored so the start-PK step can pass it on to PKActivity.
    activity.myRank = rankInfo;
    activity.mNameTv.setText(rankInfo.getUserName());
    activity.mSchoolTv.setText(rankInfo.getSchoolName());
    // With %d, level 3 displays as Lv3, integrals of 120 as 120分 and rank 5 as 5名.
    activity.mGradeTv.setText(String.format("Lv%d", rankInfo.getUserLevel()));
    activity.mIntegralTv.setText(String.format("%d分", rankInfo.getIntegrals()));
    activity.mRankingTv.setText(String.format("%d名", rankInfo.getRank()));
    // The avatar path is appended to a fixed file server prefix; the placeholder shows while the
    // image loads, and CircleTransform crops the result.
    activity.picasso
        .load("http://files.example:7777/file-system" + rankInfo.getUserAvatar())
        .placeholder(R.drawable.icon_avatar)
        .transform(new CircleTransform())
        .into(activity.mAvatarImage);
    activity.queryOpponents(activity.nodeId, rankInfo.getRank());
  }
}
