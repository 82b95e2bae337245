/*
 * Shows a district's fetched schools as a chooser dialog on RegisterActivity. A null or empty list
 * is treated as an error, and errors are shown as a toast of their message. Both the dialog path
 * and the error path re-enable mSchoolTx.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.widget.Toast;

import cn.garvevel.quickcalculation.bean.user.School;
import cn.garvevel.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

class SchoolListSubscriber implements Observer<List<School>> {
    final RegisterActivity activity;

    SchoolListSubscriber(RegisterActivity activity) {
        this.activity = activity;
    }

    public void showSchools(List<School> list) {
        // The early return after onError means no dialog is built for a missing list.
        if (list == null || list.isEmpty()) {
            onError(new RuntimeException("学校列表获取失败！"));
            return;
        }

        List<CharSequence> values = new ArrayList<>();
        for (School item : list) {
            values.add(item.getName());
        }

        // Names are kept in list order, so dialog index i matches list.get(i) in
        // SchoolItemClickListener.
        CharSequence[] options = values.toArray(new CharSequence[values.size()]);
        DialogUtils.newInstance(activity.getSupportFragmentManager(), "选择学校", options,
                new SchoolItemClickListener(this, list));

        activity.mSchoolTx.setEnabled(true);
    }

    @Override public void onCompleted() {

    }

    @Override public void onError(Throwable e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        activity.mSchoolTx.setEnabled(true);
    }

    @Override public void onNext(List<School> list) {
        showSchools(list);
    }
}
