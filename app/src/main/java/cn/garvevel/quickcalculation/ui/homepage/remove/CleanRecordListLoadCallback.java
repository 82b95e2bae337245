/*
 * Receives the loaded clean record list. The progress dialog is closed on both success and error,
 * an empty list shows a toast, and any other list replaces the adapter's rows.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.app.ProgressDialog;
import android.widget.Toast;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.homepage.CleanRecord;

import java.util.List;

class CleanRecordListLoadCallback implements rx.Observer<List<CleanRecord>> {
    final CleanRecordListActivity activity;
    final ProgressDialog dialog;

    CleanRecordListLoadCallback(CleanRecordListActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onRecordsLoaded(List<CleanRecord> records) {
        dialog.dismiss();
        // An empty result leaves the adapter's current rows unchanged.
        if (records.isEmpty()) {
            Toast.makeText(activity, R.string.remove_record_empty, Toast.LENGTH_SHORT).show();
        } else {
            activity.adapter.replaceRecords(records);
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        dialog.dismiss();
        // The toast shows the exception's own message text.
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(List<CleanRecord> t) {
        onRecordsLoaded(t);
    }
}
