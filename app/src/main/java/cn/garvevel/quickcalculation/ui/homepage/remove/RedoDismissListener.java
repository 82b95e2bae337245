/*
 * Dialog button listener that holds the redo activity but ignores every click, leaving the
 * activity untouched.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.content.DialogInterface;

class RedoDismissListener implements DialogInterface.OnClickListener{

    final WrongQuestionRedoActivity activity;

    RedoDismissListener(WrongQuestionRedoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //do nothing
    }
}
