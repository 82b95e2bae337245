package cn.garvevel.quickcalculation.ui.challenge;

import android.content.DialogInterface;

class PKActivityDialogConfirmListener implements DialogInterface.OnClickListener {

  final PKActivity activity;

  PKActivityDialogConfirmListener(PKActivity activity) {
    this.activity = activity;
  }

  /**
   * Finishes the screen whatever button index arrives in which.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.finish();
  }
}
