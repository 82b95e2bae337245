/*
 * Completes the start-PK step once the chosen player's rank info arrives. It closes the progress
 * dialog, records that rank as selectedRank and opens PKActivity with the nodeId, the chosen
 * player's score and both rank infos.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.app.ProgressDialog;
import android.widget.Toast;

import cn.garvevel.quickcalculation.bean.challenge.Player;
import cn.garvevel.quickcalculation.bean.challenge.RankInfo;

import rx.Observer;

class PKPlayerListStartPkSubscriber implements Observer<RankInfo> {

  final PKPlayerListActivity activity;
  final ProgressDialog dialog;
  final Player player;

  PKPlayerListStartPkSubscriber(PKPlayerListActivity activity, ProgressDialog dialog,
      Player player) {
    this.activity = activity;
    this.dialog = dialog;
    this.player = player;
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
    handleRank(rankInfo);
  }

  public void handleRank(RankInfo rankInfo) {
    dialog.dismiss();
    activity.selectedRank = rankInfo;
    // This screen is not finished here, so pressing Back from PKActivity returns to the player
    // list.
    PKActivity.start(activity, activity.nodeId, player.getScore(),
        activity.myRank, activity.selectedRank);
  }
}
