/*
 * Homework countdown: each tick ignores its value and shows the time left until activity.deadline
 * through DateFormatter. When the timer stream completes, activity.submit() is called.
 */
package cn.garvevel.quickcalculation.ui.homework;

import cn.garvevel.util.DateFormatter;

import rx.Subscriber;

/**
 * 作业倒计时：每次计时显示剩余时间，时间到时提交答案
 */
class CountdownSubscriber extends Subscriber<Long> {
    final WorkingActivity activity;

    CountdownSubscriber(WorkingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.submit();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Long tick) {
        activity.mTimeTx.setText(DateFormatter.formatTimeLeft(activity.deadline));
    }
}
