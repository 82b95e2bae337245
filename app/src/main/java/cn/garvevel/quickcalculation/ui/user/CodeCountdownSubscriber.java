/*
 * Observes the one-second timer started in ResetPasswordActivity.onGetCodeClick: each tick
 * relabels the get-code button with the seconds left, and completion or error re-enables the
 * button with its normal label.
 */
package cn.garvevel.quickcalculation.ui.user;

import cn.garvevel.quickcalculation.R;

import rx.Observer;

class CodeCountdownSubscriber implements Observer<Long> {

    final ResetPasswordActivity activity;

    CodeCountdownSubscriber(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    /**
     * With take(60) the last tick is 59, so the label runs 59 down to 0 before onCompleted
     * restores the button.
     */
    public void showCountdown(Long count) {
        // ticks count up from 0, so the label counts down from 59
        int sec = (int) (59 - count);
        activity.mGetCodeBtn.setText(sec + "秒后重试");
    }

    @Override public void onCompleted() {
        activity.mGetCodeBtn.setEnabled(true);
        activity.mGetCodeBtn.setText(activity.getText(R.string.get_code));
    }

    @Override public void onError(Throwable e) {
        activity.mGetCodeBtn.setEnabled(true);
        activity.mGetCodeBtn.setText(activity.getText(R.string.get_code));
    }

    @Override public void onNext(Long count) {
        showCountdown(count);
    }
}
