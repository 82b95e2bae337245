package cn.garvevel.quickcalculation.ui.challenge;

import android.app.ProgressDialog;
import android.widget.Toast;

import rx.Subscriber;

class PKActivityResultSubscriber extends Subscriber<String> {

  final PKActivity activity;
  final ProgressDialog dialog;

  PKActivityResultSubscriber(PKActivity activity, ProgressDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onCompleted() {

  }

  /**
   * The dialog closes but the activity stays open, so the user remains on this screen.
   */
  @Override
  public void onError(Throwable e) {
    dialog.dismiss();
    Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onNext(String recordId) {
    showResult(recordId);
  }

  /**
   * The dialog is dismissed before finish, because a dialog still showing when its activity ends
   * leaks its window. The record id, nodeId and score go to the result screen.
   */
  public void showResult(String recordId) {
    dialog.dismiss();
    PKResultActivity.start(activity, recordId, activity.nodeId, activity.score);
    activity.finish();
  }
}
