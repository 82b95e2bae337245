/*
 * Receives the Integer result of the join request that applyJoin starts: success locks the join
 * button, and failure shows the error message in a short toast.
 */
package cn.garvevel.quickcalculation.ui.classes;

import android.widget.Toast;

import cn.garvevel.quickcalculation.R;

import rx.Observer;

/**
 * 加入班级结果观察者
 */
class JoinClassResultObserver implements Observer<Integer> {
    
    final JoinClassFragment fragment;

    JoinClassResultObserver(JoinClassFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Disables the join button and relabels it apply_submitted once the server answers with a
     * result.
     */
    public void showSubmitted(Integer returnCode) {
        // The value of returnCode is never checked, so every emitted code disables the button.
        fragment.mJoinClassBtn.setEnabled(false);
        fragment.mJoinClassBtn.setText(fragment.context.getString(R.string.apply_submitted));
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        String msg=e.getMessage();
        // The button stays enabled on error, so the user can try again.
        Toast.makeText(fragment.context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Integer returnCode) {
        showSubmitted(returnCode);
    }
}
