/*
 * Turns a HomeworkResult emitted by an RxJava query into the result screen. Each onNext rebuilds
 * the answer list as JSON for the activity's answerController and sets the rate, time, count,
 * score and time-used views. Errors only show their message in a toast, and completion does
 * nothing.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.widget.Toast;

import cn.garvevel.quickcalculation.bean.homework.HomeworkQuestion;
import cn.garvevel.quickcalculation.bean.homework.HomeworkResult;
import cn.garvevel.quickcalculation.bean.homework.QuestionResult;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * Fills the result screen from the HomeworkResult the query emits: the answer list, the correct
 * rate, the time, the question count, the score and the time used.
 */
class ResultSubscriber extends Subscriber<HomeworkResult> {
    final HomeworkResultActivity activity;

    ResultSubscriber(HomeworkResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(HomeworkResult result) {
        showResult(result);
    }


    public void showResult(HomeworkResult result) {
        // Builds one QuestionResult per homework detail, in the order the details come. isRight is
        // 1 or 0, and errorContent is set only for wrong answers.
        List answers = new ArrayList();
        for (HomeworkQuestion homeworkQuestion : result.getKlssHomeworkDetails()) {
            QuestionResult questionResult = new QuestionResult();
            questionResult.setContent(homeworkQuestion.getKlssQuestionStore().getContent());
            //问题回答的结果
            if (homeworkQuestion.getKlssSituationDetail().isRight()) {
                questionResult.setIsRight(1);
            } else {
                questionResult.setIsRight(0);
                questionResult.setErrorContent(homeworkQuestion.getKlssQuestionStore().getErrorContent());
            }
            answers.add(questionResult);
        }

        // HTML escaping is off, so characters such as < and > in question text reach the JSON
        // unchanged rather than as unicode escapes.
        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();
        String jsonMsg = gson.toJson(answers);
        activity.answerController.setHtml(jsonMsg);

        //显示结果的正确率
        int questionCount = result.getKlssHomeworkDetails().size();
        int correctCount = result.getKlssHomeworkSituation().getRightCount();
        // Integer division runs before the conversion to float, so 7 right out of 9 gives 700/9 =
        // 77, not 77.8. With no questions the division throws ArithmeticException.
        float correctRate = (correctCount * 100) / questionCount;
        activity.mCorrectRateView.setPercentage((int) correctRate);

        // A new formatter is built for each result, using the same month-day and 24-hour time
        // pattern as the list.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm");
        activity.mTimeTx.setText(dateFormat.format(new Date(result.getKlssHomeworkSituation()
                .getCreateTime())));

        activity.mQuestionNumTx.setText(String.format("共%d道",
                result.getKlssHomeworkDetails().size()));

        activity.mScoreTx.setText(String.format("+%d分",
                result.getKlssHomeworkSituation().getGainIntegral()));

        activity.mUserTimeTx.setText("用时：" +
                result.getKlssHomeworkSituation().getUseTimeStr());
    }
}
