/*
 * Starts a challenge once its question list arrives: it stores the list on ChallengingActivity,
 * shows the current question, starts the countdown and attaches inputListener to mInputPanel last.
 * Errors only show the message as a toast, without starting the countdown or attaching input.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.widget.Toast;

import cn.garvevel.quickcalculation.bean.homework.KlssQuestionStore;
import rx.Subscriber;

import java.util.List;

class QuestionListSubscriber extends Subscriber<List<KlssQuestionStore>> {
    final ChallengingActivity activity;

    QuestionListSubscriber(ChallengingActivity challengingActivity) {
        activity = challengingActivity;
    }

    public void showQuestions(List<KlssQuestionStore> list) {
        activity.questions = list;
        activity.showCurrentQuestion();
        activity.startCountdown();
        activity.mInputPanel.setInputListener(activity.inputListener);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
        Toast.makeText(activity, th.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(List<KlssQuestionStore> questions) {
        showQuestions(questions);
    }
}
