/*
 * Dialog button listener that submits the redo activity's answers when its button is clicked.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.content.DialogInterface;

class RedoConfirmListener implements DialogInterface.OnClickListener {

    final WrongQuestionRedoActivity activity;

    RedoConfirmListener(WrongQuestionRedoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and button index are ignored.
        activity.submitAnswers();
    }
}
