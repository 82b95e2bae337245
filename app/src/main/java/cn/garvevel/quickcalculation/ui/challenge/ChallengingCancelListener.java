/*
 * Dialog button listener tied to a ChallengingActivity whose onClick takes no action, leaving the
 * challenge state untouched.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.content.DialogInterface;

class ChallengingCancelListener implements android.content.DialogInterface.OnClickListener {
    final ChallengingActivity activity;

    ChallengingCancelListener(ChallengingActivity challengingActivity) {
        activity = challengingActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
