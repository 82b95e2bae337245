/*
 * Opens the result screen for a tapped row in the clean record list. The record is looked up in
 * the activity's adapter by the clicked position and passed to the result activity's start method.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.view.View;
import android.widget.AdapterView;

import cn.garvevel.quickcalculation.bean.homepage.CleanRecord;

class CleanRecordItemClickListener implements AdapterView.OnItemClickListener{
    final CleanRecordListActivity activity;

    CleanRecordItemClickListener(CleanRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CleanRecord record = activity.adapter.getRecord(position);
        RedoWrongQuestionResultActivity.start(activity, record);
    }
}
