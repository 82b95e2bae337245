/*
 * Routes clicks on three item buttons to the challenge, result details or PK player list screen.
 * The button is chosen by view id, and the screen gets data from the adapter item at that
 * position; other ids are ignored.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;
import android.widget.AdapterView;

import cn.garvevel.quickcalculation.R;

class KnowledgeChooseItemClickListener implements AdapterView.OnItemClickListener {

  final KnowledgeChooseActivity activity;

  KnowledgeChooseItemClickListener(KnowledgeChooseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    switch (view.getId()) {
      case R.id.challenge_btn:
        ChallengingActivity.start(activity, activity.adapter.getItem(position).getId());
        // Only the challenge branch closes this screen; viewing results or starting a PK leaves it
        // on the back stack.
        activity.finish();
        break;
      case R.id.examine_btn:
        ChallengeResultDetailsActivity.start(activity,
            activity.adapter.getItem(position).getPassId(),
            activity.adapter.getItem(position).getPassUseTimeStr());
        break;
      case R.id.pk_btn:
        PKPlayerListActivity.start(activity,
            activity.adapter.getItem(position).getPassId(),
            activity.adapter.getItem(position).getId(),
            activity.adapter.getItem(position).getName());
        break;
    }
  }
}
