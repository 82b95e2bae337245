/*
 * Receives the PK question list and starts the round. It stores the questions, shows the current
 * one, starts the countdown and only then hooks up input; an error just toasts its message.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.widget.Toast;

import cn.garvevel.quickcalculation.bean.homework.KlssQuestionStore;

import java.util.List;

import rx.Subscriber;

class PKActivityQuestionsSubscriber extends Subscriber<List<KlssQuestionStore>> {

  final PKActivity activity;

  PKActivityQuestionsSubscriber(PKActivity activity) {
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
  public void onNext(List<KlssQuestionStore> list) {
    showQuestions(list);
  }

  public void showQuestions(List<KlssQuestionStore> list) {
    activity.questions = list;
    activity.showCurrentQuestion();
    activity.startCountdown();
    // Input is attached last, so typing cannot reach the activity before questions exist.
    activity.mInputPanel.setInputListener(activity.inputListener);
  }
}
