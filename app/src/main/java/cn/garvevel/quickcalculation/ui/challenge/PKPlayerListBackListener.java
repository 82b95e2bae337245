/*
 * Makes a click behave like pressing Back on PKPlayerListActivity by calling its onBackPressed.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

class PKPlayerListBackListener implements View.OnClickListener {

  final PKPlayerListActivity activity;

  PKPlayerListBackListener(PKPlayerListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.onBackPressed();
  }
}
