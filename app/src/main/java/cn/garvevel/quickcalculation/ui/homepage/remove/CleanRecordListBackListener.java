/*
 * Sends a tap on the clean record list's back control through the activity's normal back handling.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.view.View;

class CleanRecordListBackListener implements View.OnClickListener {
    final CleanRecordListActivity activity;

    CleanRecordListBackListener(CleanRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
