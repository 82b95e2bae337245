/*
 * Makes a click behave like pressing Back on PKResultActivity by calling its onBackPressed.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

class PKResultBackListener implements View.OnClickListener {

  final PKResultActivity activity;

  PKResultBackListener(PKResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.onBackPressed();
  }
}
