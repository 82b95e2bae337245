/*
 * Click listener that makes a click behave like pressing Back on KnowledgeChooseActivity, by
 * calling its onBackPressed.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

class KnowledgeChooseBackListener implements View.OnClickListener {

  final KnowledgeChooseActivity activity;

  KnowledgeChooseBackListener(KnowledgeChooseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.onBackPressed();
  }
}
