/*
 * Sends a tap on the remove-wrong screen's back control through the activity's back handling.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.view.View;

class RemoveWrongBackListener implements View.OnClickListener {
    final RemoveWrongActivity activity;

    RemoveWrongBackListener(RemoveWrongActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
