/*
 * Decides whether ChallengingResultActivity shows its mCheckResultBtn: any emitted record list
 * makes the button visible, even an empty one, since the list content is ignored.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

import cn.garvevel.quickcalculation.bean.homepage.ClearQuestionRecord;
import rx.Subscriber;

import java.util.List;

class ChallengingResultRecordSubscriber extends Subscriber<List<ClearQuestionRecord>> {
    final ChallengingResultActivity activity;

    ChallengingResultRecordSubscriber(ChallengingResultActivity challengingResultActivity) {
        activity = challengingResultActivity;
    }

    public void showRecordsLoaded(List<ClearQuestionRecord> list) {
        activity.mCheckResultBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
        // Hiding on error removes the button even if an earlier emission had made it visible.
        activity.mCheckResultBtn.setVisibility(View.GONE);
    }

    @Override
    public void onNext(List<ClearQuestionRecord> records) {
        showRecordsLoaded(records);
    }
}
