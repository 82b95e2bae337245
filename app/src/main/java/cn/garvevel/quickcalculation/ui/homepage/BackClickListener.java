/*
 * Turns a click on any view it is attached to into a back press, by calling onBackPressed on the
 * activity it holds.
 */
package cn.garvevel.quickcalculation.ui.homepage;

import android.view.View;

class BackClickListener implements View.OnClickListener {
  final DefeatedClassmatesActivity activity;

  BackClickListener(DefeatedClassmatesActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.onBackPressed();
  }
}
