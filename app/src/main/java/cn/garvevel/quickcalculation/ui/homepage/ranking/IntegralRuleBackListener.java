/*
 * Closes the integral-rule screen when the view this listener is attached to is clicked, by
 * handing the click to the activity's back handling.
 */
package cn.garvevel.quickcalculation.ui.homepage.ranking;

import android.view.View;

class IntegralRuleBackListener implements View.OnClickListener {
  final IntegralRuleActivity activity;
  IntegralRuleBackListener(IntegralRuleActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(View view) {
     activity.onBackPressed();
  }
}
