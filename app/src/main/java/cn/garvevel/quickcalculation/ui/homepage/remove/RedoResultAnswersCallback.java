/*
 * Turns a redo session's question records into the result screen. Each record becomes a result
 * entry marked right or wrong, the whole list goes to the web renderer as JSON, and the count of
 * right answers sets the percentage view. The session time, question count and points gained come
 * from the activity's clean record, which must be set before showResult runs.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.widget.Toast;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.homepage.ClearQuestionRecord;
import cn.garvevel.quickcalculation.bean.homework.QuestionResult;

import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class RedoResultAnswersCallback extends rx.Subscriber<List<ClearQuestionRecord>> {
    final RedoWrongQuestionResultActivity activity;

    RedoResultAnswersCallback(RedoWrongQuestionResultActivity activity) {
        this.activity = activity;
    }

    public void showResult(List<ClearQuestionRecord> records) {
        List<QuestionResult> results = new ArrayList<>();
        int rightCount = 0;
        for (ClearQuestionRecord record : records) {
            if (record.isRight()) {
                rightCount++;
            }
            QuestionResult result = new QuestionResult();
            result.setContent(record.getQuestionStore().getContent());
            // A wrong answer also carries the stored error content; a right one leaves it unset.
            if (record.isRight()) {
                result.setIsRight(1);
            } else {
                result.setIsRight(0);
                result.setErrorContent(record.getQuestionStore().getErrorContent());
            }
            results.add(result);
        }

        // HTML escaping is off, so characters such as < and = stay as written in the JSON instead
        // of becoming unicode escapes.
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(results);
        activity.answerWebRenderer.setHtml(json);
        // This is an integer percentage that truncates: 7 right out of 9 gives 700 / 9 = 77.
        int score = rightCount * 100 / records.size();
        activity.mCorrectRateView.setPercentage(score);
        // createTime is read as epoch milliseconds and shown as month, day, hour and minute.
        activity.mTimeTx.setText(new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(activity.cleanRecord.getCreateTime())));
        activity.mQuestionNumTx.setText(String.format("共%d道", records.size()));
        activity.mScoreTx.setText(String.format("+%d分", activity.cleanRecord.getGainIntegral()));
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, activity.getString(R.string.failed_to_get_clean_record), Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onNext(List<ClearQuestionRecord> t) {
        showResult(t);
    }
}
