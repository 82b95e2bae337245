/*
 * Back button on the result screen; a click acts like the system Back key by calling
 * onBackPressed.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.view.View;

class ResultBackClickListener implements View.OnClickListener {
    final HomeworkResultActivity a;

    ResultBackClickListener(HomeworkResultActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View v) {
        a.onBackPressed();
    }
}
