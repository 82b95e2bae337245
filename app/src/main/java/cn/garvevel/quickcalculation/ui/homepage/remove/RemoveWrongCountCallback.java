/*
 * Shows the loaded count of wrong questions on the remove-wrong screen, storing it on the activity
 * and using it to enable or disable the start button. A failure toasts the error's message.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.widget.Toast;

class RemoveWrongCountCallback implements rx.Observer<Integer> {
    final RemoveWrongActivity activity;

    RemoveWrongCountCallback(RemoveWrongActivity activity) {
        this.activity = activity;
    }

    /**
     * A count of zero disables the start button, any other count enables it.
     */
    public void onCountLoaded(Integer count) {
        activity.errorCount = count;
        activity.mBeginCleanBtn.setEnabled(activity.errorCount != 0);
        // A count of 3 shows as "3道".
        activity.mErrorNumTv.setText(String.format("%d道", count));
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Integer t) {
        onCountLoaded(t);
    }
}
