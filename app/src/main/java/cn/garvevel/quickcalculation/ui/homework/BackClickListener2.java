package cn.garvevel.quickcalculation.ui.homework;

import android.view.View;

class BackClickListener2 implements View.OnClickListener {
    final HomeworkResultActivity a;

    BackClickListener2(HomeworkResultActivity a) {
        this.a = a;
    }

    @Override
    public void onClick(View v) {
        // A click takes the same path as the back key.
        a.onBackPressed();
    }
}
