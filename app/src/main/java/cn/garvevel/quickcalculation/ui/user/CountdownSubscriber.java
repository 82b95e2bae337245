/*
 * Drives RegisterActivity's get-code button during a countdown. Each emitted tick relabels the
 * button, and completion or error re-enables it and restores its get_code text.
 */
package cn.garvevel.quickcalculation.ui.user;

import cn.garvevel.quickcalculation.R;

import rx.Observer;

class CountdownSubscriber implements Observer<Long> {
  final RegisterActivity activity;

  CountdownSubscriber(RegisterActivity activity) {
    this.activity = activity;
  }

  public void updateCountdown(Long count) {
    // Converts elapsed ticks to seconds left: count 0 shows 59 and count 10 shows 49.
    int countdown = (int) (59 - count);
    activity.mGetCodeBtn.setText(countdown + "秒后重试");
  }

  @Override
  public void onCompleted() {
    activity.mGetCodeBtn.setEnabled(true);
    activity.mGetCodeBtn.setText(activity.getText(R.string.get_code));
  }

  @Override
  public void onError(Throwable e) {
    activity.mGetCodeBtn.setEnabled(true);
    activity.mGetCodeBtn.setText(activity.getText(R.string.get_code));
  }

  @Override
  public void onNext(Long count) {
    updateCountdown(count);
  }
}
