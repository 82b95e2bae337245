/*
 * Dialog button listener for PKActivity that takes no action of its own when clicked, whichever
 * button index arrives.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.content.DialogInterface;

class PKActivityDialogCancelListener implements DialogInterface.OnClickListener {

  final PKActivity activity;

  PKActivityDialogCancelListener(PKActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {

  }
}
