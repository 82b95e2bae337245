/*
 * Fills ChallengingResultActivity with a ChallengingResult from an RxJava stream and dismisses the
 * supplied progress dialog on both the value and error paths. A success status shows
 * mCheckResultBtn, the success image and the continue label; any other status shows the failed
 * image and retry label and calls loadRecordDetail.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.challenge.BookMenu;
import cn.garvevel.quickcalculation.bean.challenge.ChallengingResult;
import rx.Observer;

class ChallengingResultSubscriber implements Observer<ChallengingResult> {
    final ChallengingResultActivity activity;
    final ProgressDialog dialog;

    ChallengingResultSubscriber(ChallengingResultActivity challengingResultActivity, ProgressDialog progressDialog) {
        activity = challengingResultActivity;
        dialog = progressDialog;
    }

    public void showResult(ChallengingResult challengingResult) {
        dialog.dismiss();
        activity.result = challengingResult;
        activity.mGainIntegralTv.setText(String.format("+%d分", challengingResult.getGainIntegral()));
        // The rate line below multiplies before dividing so integer division keeps the percentage:
        // 7 right with a TOTAL_NUM of 10 gives 700 / 10 = 70, where 7 / 10 * 100 would give 0.
        activity.mUseTimeTv.setText(String.format("用时：%s", challengingResult.getUseTimeStr()));
        // right answers out of 10 questions, as a percentage
        activity.mRightRateTv.setText(String.format("%d%%", (challengingResult.getRightCount() * 100) / BookMenu.TOTAL_NUM));
        if (BookMenu.STATUS_SUCCESS == challengingResult.getStatus()) {
            activity.mCheckResultBtn.setVisibility(View.VISIBLE);
            activity.mResultImage.setImageResource(R.drawable.icon_challenging_success);
            activity.mChallengingBtn.setText(R.string.continue_challenging);
            return;
        }
        // Any status other than STATUS_SUCCESS lands here; mCheckResultBtn is not touched on this
        // path.
        activity.mResultImage.setImageResource(R.drawable.icon_challenging_failed);
        activity.mChallengingBtn.setText(R.string.retry_challenging);
        activity.loadRecordDetail();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
        dialog.dismiss();
        Toast.makeText(activity, th.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(ChallengingResult challengingResult) {
        showResult(challengingResult);
    }
}
