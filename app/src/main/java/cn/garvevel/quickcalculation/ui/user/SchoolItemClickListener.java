/*
 * Handles a tap in the school dialog: the index picks from the same list SchoolListSubscriber
 * built the option names from, and that school becomes RegisterActivity's selectedSchool, with its
 * name shown in mSchoolTx.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.content.DialogInterface;

import cn.garvevel.quickcalculation.bean.user.School;

import java.util.List;

class SchoolItemClickListener implements DialogInterface.OnClickListener {
    final SchoolListSubscriber subscriber;
    final List<School> schools;

    SchoolItemClickListener(SchoolListSubscriber subscriber, List<School> schools) {
        this.subscriber = subscriber;
        this.schools = schools;
    }

    @Override public void onClick(DialogInterface dialogInterface, int i) {
        subscriber.activity.selectedSchool = schools.get(i);

        subscriber.activity.mSchoolTx.setText(subscriber.activity.selectedSchool.getName());
    }
}
