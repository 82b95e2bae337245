/*
 * Sends a tap on the result screen's back control through the activity's normal back handling.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.view.View;

class RedoResultBackListener implements View.OnClickListener {
    final RedoWrongQuestionResultActivity activity;

    RedoResultBackListener(RedoWrongQuestionResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
