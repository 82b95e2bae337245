/*
 * Reacts to the answers' submission. Any delivered result, whatever its Boolean value, opens the
 * result screen for this homework under the result title and closes the working screen. An error
 * only toasts its message.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.widget.Toast;

import cn.garvevel.quickcalculation.R;

import rx.Subscriber;

class SubmitSubscriber extends Subscriber<Boolean> {
    final WorkingActivity activity;

    SubmitSubscriber(WorkingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Boolean success) {
        HomeworkResultActivity.start(activity, activity.homeworkId, activity.getString(R.string.homework_result));
        activity.finish();
    }
}
