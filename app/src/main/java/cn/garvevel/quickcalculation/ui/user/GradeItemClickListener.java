/*
 * Stores the grade at the tapped index of userRepo.getGrades() as RegisterActivity's selectedGrade
 * and shows its name, so the dialog must list grades in that same order.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.content.DialogInterface;

class GradeItemClickListener implements DialogInterface.OnClickListener {
    final RegisterActivity activity;

    GradeItemClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialogInterface, int i) {
        activity.selectedGrade = activity.userRepo.getGrades().get(i);
        activity.mGradeTx.setText(activity.selectedGrade.getName());
    }
}
