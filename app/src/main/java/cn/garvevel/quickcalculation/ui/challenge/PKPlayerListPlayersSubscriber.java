/*
 * Handles a player list load for the player list screen. On success it hides the empty-state text,
 * closes the progress dialog, enables the change button and gives the players to the adapter. On
 * failure it toasts the message, disables the change button and shows the empty-state text.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import cn.garvevel.quickcalculation.bean.challenge.Player;

import java.util.List;

import rx.Observer;

class PKPlayerListPlayersSubscriber implements Observer<List<Player>> {

  final PKPlayerListActivity activity;
  final ProgressDialog dialog;

  PKPlayerListPlayersSubscriber(PKPlayerListActivity activity, ProgressDialog dialog) {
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
    activity.mChangeBtn.setEnabled(false);
    activity.mNoPlayerTv.setVisibility(View.VISIBLE);
  }

  @Override
  public void onNext(List<Player> players) {
    showPlayers(players);
  }

  public void showPlayers(List<Player> players) {
    activity.mNoPlayerTv.setVisibility(View.GONE);
    dialog.dismiss();
    // After an error, the change button stays disabled until a later load succeeds.
    activity.mChangeBtn.setEnabled(true);
    activity.adapter.setPlayers(players);
  }
}
