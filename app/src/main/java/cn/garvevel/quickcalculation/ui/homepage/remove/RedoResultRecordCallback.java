/*
 * Takes the clean record loaded for the result screen, stores it on the activity and asks the
 * activity to load from it. A failure shows a fixed toast.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.widget.Toast;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.homepage.CleanRecord;

class RedoResultRecordCallback extends rx.Subscriber<CleanRecord> {
    final RedoWrongQuestionResultActivity activity;

    RedoResultRecordCallback(RedoWrongQuestionResultActivity activity) {
        this.activity = activity;
    }

    public void onRecordLoaded(CleanRecord record) {
        // This is set first because showResult in RedoResultAnswersCallback later reads the create
        // time and points from this field.
        activity.cleanRecord = record;
        activity.loadRecord();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, activity.getString(R.string.failed_to_get_clean_record), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(CleanRecord t) {
        onRecordLoaded(t);
    }
}
