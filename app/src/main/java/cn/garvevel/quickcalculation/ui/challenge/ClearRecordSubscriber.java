/*
 * Builds the answer review for ChallengeResultDetailsActivity: it dismisses the progress dialog,
 * converts each ClearQuestionRecord into a QuestionResult, serializes them to JSON for
 * answerRenderer and fills the rate, count and time views. On error it dismisses the dialog and
 * shows the failed_to_get_clean_record toast.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.app.ProgressDialog;
import android.widget.Toast;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.homepage.ClearQuestionRecord;
import cn.garvevel.quickcalculation.bean.homework.QuestionResult;

import com.google.gson.GsonBuilder;

import rx.Subscriber;

import java.util.ArrayList;
import java.util.List;

class ClearRecordSubscriber extends Subscriber<List<ClearQuestionRecord>> {
    final ChallengeResultDetailsActivity activity;
    final ProgressDialog dialog;

    ClearRecordSubscriber(ChallengeResultDetailsActivity challengeResultDetailsActivity, ProgressDialog progressDialog) {
        activity = challengeResultDetailsActivity;
        dialog = progressDialog;
    }

    public void showClearRecords(List<ClearQuestionRecord> list) {
        dialog.dismiss();
        ArrayList<QuestionResult> questionResults = new ArrayList<>();
        int rightCount = 0;
        // One pass both counts right answers and builds results in the same order as the input
        // list.
        for (ClearQuestionRecord clearQuestionRecord : list) {
            if (clearQuestionRecord.isRight()) {
                rightCount++;
            }
            QuestionResult questionResult = new QuestionResult();
            questionResult.setContent(clearQuestionRecord.getQuestionStore().getContent());
            // Only wrong answers carry the question store's error content; right ones leave it
            // unset.
            if (clearQuestionRecord.isRight()) {
                questionResult.setIsRight(1);
            } else {
                questionResult.setIsRight(0);
                questionResult.setErrorContent(clearQuestionRecord.getQuestionStore().getErrorContent());
            }
            questionResults.add(questionResult);
        }
        activity.answerRenderer.setHtml(new GsonBuilder().disableHtmlEscaping().create().toJson(questionResults));
        // The list must be non-empty because the rate divides by its size; 3 right of 4 gives 300
        // / 4 = 75.
        activity.mCorrectRateView.setPercentage((rightCount * 100) / list.size());
        activity.mQuestionNumTx.setText(String.format("共%d道", list.size()));
        activity.mUserTimeTx.setText(String.format("用时：%s", activity.recordTime));
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
        dialog.dismiss();
        Toast.makeText(activity, activity.getString(R.string.failed_to_get_clean_record), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(List<ClearQuestionRecord> records) {
        showClearRecords(records);
    }
}
