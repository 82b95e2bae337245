package cn.garvevel.quickcalculation.ui.user;

import android.content.DialogInterface;

import cn.garvevel.quickcalculation.bean.user.School;

import java.util.List;

class SchoolItemClickListener implements DialogInterface.OnClickListener {
    final SchoolListSubscriber subscriber;
    final List schools;

    SchoolItemClickListener(SchoolListSubscriber subscriber, List schools) {
        this.subscriber = subscriber;
        this.schools = schools;
    }

    @Override public void onClick(DialogInterface dialogInterface, int i) {
        // i follows the order of the list the names were built from. The pick is stored on the
        // activity before its name is shown.
        subscriber.activity.selectedSchool = (School) schools.get(i);

        subscriber.activity.mSchoolTx.setText(subscriber.activity.selectedSchool.getName());
    }
}
