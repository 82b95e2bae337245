/*
 * Delivers the loaded questions to WorkingActivity. It stores them, shows the current question and
 * starts the countdown. Only then does it connect the input panel to the activity's listener, so
 * typing cannot arrive before a question exists. An error only toasts its message.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.widget.Toast;

import cn.garvevel.quickcalculation.bean.homework.HomeworkQuestion;

import java.util.List;

import rx.Subscriber;

class QuestionsSubscriber extends Subscriber<List<HomeworkQuestion>> {
    final WorkingActivity activity;

    QuestionsSubscriber(WorkingActivity activity) {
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
    public void onNext(List<HomeworkQuestion> questions) {
        activity.questions = questions;
        activity.showQuestion();
        activity.startTimer();

        activity.mInputPanel.setInputListener(activity.inputListener);
    }
}
