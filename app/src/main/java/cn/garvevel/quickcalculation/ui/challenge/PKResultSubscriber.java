/*
 * Fills the PK result screen once the result arrives. It closes the progress dialog, stores the
 * result and shows the gained integrals. It then styles both sides as winner or loser and finally
 * starts loading both users' detailed results for the node. An error only closes the dialog and
 * toasts the message.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.widget.Toast;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.challenge.BookMenu;
import cn.garvevel.quickcalculation.bean.challenge.ChallengingResult;

import rx.Observer;

class PKResultSubscriber implements Observer<ChallengingResult> {

  final PKResultActivity activity;
  final ProgressDialog dialog;

  PKResultSubscriber(PKResultActivity activity, ProgressDialog dialog) {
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
  }

  @Override
  public void onNext(ChallengingResult challengingResult) {
    showResult(challengingResult);
  }

  public void showResult(ChallengingResult challengingResult) {
    dialog.dismiss();
    activity.challengingResult = challengingResult;
    // For example, a gain of 15 shows as +15积分.
    activity.mGainIntegralTv.setText(
        String.format("+%d积分", challengingResult.getGainIntegral()));
    // status 1 means the PK was won
    if (BookMenu.STATUS_SUCCESS == challengingResult.getStatus()) {
      // Win: the user's card turns red, the player card grey, and the button offers to continue.
      activity.mResultImage.setImageResource(R.drawable.icon_pk_success);

      activity.mMyPkStatusImage.setImageResource(R.drawable.icon_win);
      activity.mPlayerPkStatusImage.setImageResource(R.drawable.icon_failed);

      activity.mMyCard.setCardBackgroundColor(Color.RED);
      activity.mPlayerCard.setCardBackgroundColor(Color.parseColor("#c1c1c1"));

      activity.mPkBtn.setText(R.string.continue_pk);
    } else {
      // Any other status value takes the losing layout, with the colours mirrored and the button
      // set to retry.
      activity.mResultImage.setImageResource(R.drawable.icon_pk_failed);

      activity.mMyPkStatusImage.setImageResource(R.drawable.icon_failed);
      activity.mPlayerPkStatusImage.setImageResource(R.drawable.icon_win);

      activity.mMyCard.setCardBackgroundColor(Color.parseColor("#c1c1c1"));
      activity.mPlayerCard.setCardBackgroundColor(Color.RED);

      activity.mPkBtn.setText(R.string.retry_pk);
    }
    // Both loads use the same nodeId; the ids for the two sides come from the result's userId and
    // pkUserId.
    activity.loadMyResult(activity.nodeId, challengingResult.getUserId());
    activity.loadPlayerResult(activity.nodeId, challengingResult.getPkUserId());
  }
}
