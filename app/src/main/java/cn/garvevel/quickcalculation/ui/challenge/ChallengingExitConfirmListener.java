/*
 * Dialog button listener that calls ChallengingActivity.submitRemainingTime when pressed; the
 * dialog and button index are ignored, so any button wired to it triggers the same call.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.content.DialogInterface;

class ChallengingExitConfirmListener implements android.content.DialogInterface.OnClickListener {
    final ChallengingActivity activity;

    ChallengingExitConfirmListener(ChallengingActivity challengingActivity) {
        activity = challengingActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.submitRemainingTime();
    }
}
