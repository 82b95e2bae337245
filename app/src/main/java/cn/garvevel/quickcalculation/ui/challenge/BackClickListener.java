/*
 * Click listener that answers any click by calling the chapter screen's onBackPressed, so the
 * clicked view behaves like the back key.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ChapterChooseActivity activity;

    BackClickListener(ChapterChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
