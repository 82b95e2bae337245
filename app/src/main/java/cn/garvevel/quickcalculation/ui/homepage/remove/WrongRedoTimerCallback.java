/*
 * Runs the wrong-question redo countdown. Each tick ignores its value and recomputes the time left
 * from activity.deadline, so a late tick can't push the display out of step.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

/**
 * 错题重做的倒计时：每次计时显示剩余时间，时间用完就提交已经作答的题目。
 */
class WrongRedoTimerCallback extends rx.Subscriber<Long> {
    final WrongQuestionRedoActivity activity;

    WrongRedoTimerCallback(WrongQuestionRedoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        // Shows 00:00 first, because rounding up may have left 00:01 on screen from the last tick.
        activity.mTimeTx.setText("00:00");
        activity.submitAnswers();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Long tick) {
        // 剩余秒数向上取整，例如还剩 9.5 秒时显示 00:10
        long left = (activity.deadline - System.currentTimeMillis() + 999) / 1000;
        // Java division truncates toward zero, so this clamp only matters once the clock is more
        // than a second past the deadline.
        if (left < 0) {
            left = 0;
        }
        activity.mTimeTx.setText(String.format("%02d:%02d", left / 60, left % 60));
    }
}
