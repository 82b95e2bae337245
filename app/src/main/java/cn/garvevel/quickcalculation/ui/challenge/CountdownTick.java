package cn.garvevel.quickcalculation.ui.challenge;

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
        long remaining = Math.max(0, activity.deadline - System.currentTimeMillis());
        activity.mTimeTx.setText(String.format("%02d:%02d", remaining / 60000, remaining / 1000 % 60));
    }
}
