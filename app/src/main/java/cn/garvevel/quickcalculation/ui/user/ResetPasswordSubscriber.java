/*
 * Handles the reset request's result. True shows a success toast and closes ResetPasswordActivity.
 * False is passed to onError as a failure message, and onError toasts whatever message the error
 * carries.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.widget.Toast;

import rx.Subscriber;

class ResetPasswordSubscriber extends Subscriber<Boolean> {

    final ResetPasswordActivity activity;

    ResetPasswordSubscriber(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    public void handleResetResult(Boolean result) {
        if (result) {
            Toast.makeText(activity, "密码重置成功！", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            onError(new RuntimeException("密码重置失败！"));
        }
    }

    /**
     * Nothing to do here, because the result was already handled in onNext.
     */
    @Override public void onCompleted() {
    }

    @Override public void onError(Throwable e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override public void onNext(Boolean result) {
        handleResetResult(result);
    }
}
