package cn.garvevel.quickcalculation.ui.homework;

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
        long remaining = Math.max(0, activity.deadline - System.currentTimeMillis());
        activity.mTimeTx.setText(String.format("%02d:%02d", remaining / 60000, remaining / 1000 % 60));
    }
}
