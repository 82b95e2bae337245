/*
 * Same countdown pattern for the challenge screen: the tick number is unused and the label is
 * rebuilt from activity.deadline each time. On completion blanks are filled before submitting; an
 * error submits nothing.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import cn.garvevel.util.DateFormatter;

import rx.Subscriber;

/**
 * 闯关倒计时：每次计时显示剩余时间，时间到时未答的题填空答案并提交
 */
class CountdownTick extends Subscriber<Long> {
    final ChallengingActivity activity;

    CountdownTick(ChallengingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.fillBlankAnswers();
        activity.submitRemainingTime();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Long tick) {
        activity.mTimeTx.setText(DateFormatter.formatTimeLeft(activity.deadline));
    }
}
