/*
 * Handles the result of checking whether a homework is finished. Either outcome first dismisses
 * the progress dialog it was given. A failure shows a toast. A true result opens the result screen
 * with the homework's id and name. A false result opens the working screen only while the homework
 * is running.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.homework.Homework;

import rx.Subscriber;

class HomeworkOpenSubscriber extends Subscriber<Boolean> {
    final HomeworkFragment fragment;
    final ProgressDialog dialog;
    final Homework homework;

    HomeworkOpenSubscriber(HomeworkFragment fragment, ProgressDialog dialog, Homework homework) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.homework = homework;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        dialog.dismiss();
        Toast.makeText(fragment.getContext(),
                R.string.homework_content_failed,
                Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onNext(Boolean finished) {
        dialog.dismiss();
        Context context = fragment.getContext();
        if (finished) {
            HomeworkResultActivity.start(context, homework.getId(), homework.getName());
        } else {
            // An unfinished homework whose time state is anything but running cannot be started,
            // so the user only sees the expiry toast.
            if (homework.getTimeState() == Homework.TIME_RUNNING) {
                WorkingActivity.start(context, homework);
            } else {
                Toast.makeText(context, R.string.homework_expired, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
