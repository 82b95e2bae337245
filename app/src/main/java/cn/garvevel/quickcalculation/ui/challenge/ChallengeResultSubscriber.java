/*
 * Handles the record id emitted to ChallengingActivity: on a value it opens
 * ChallengingResultActivity for the activity's nodeId and that record id, then finishes
 * ChallengingActivity; on error it only shows the message as a toast and the activity stays open.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.widget.Toast;

import rx.Subscriber;

class ChallengeResultSubscriber extends Subscriber<String> {
    final ChallengingActivity activity;

    ChallengeResultSubscriber(ChallengingActivity challengingActivity) {
        activity = challengingActivity;
    }

    public void handleChallengeResult(String recordId) {
        ChallengingResultActivity.start(activity, activity.nodeId, recordId);
        activity.finish();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
        Toast.makeText(activity, th.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(String recordId) {
        handleChallengeResult(recordId);
    }
}
