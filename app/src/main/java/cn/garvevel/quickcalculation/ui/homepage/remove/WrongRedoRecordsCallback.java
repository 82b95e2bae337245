/*
 * Receives the wrong question list for a redo session. The records go to the activity, the first
 * question is drawn, the timer starts and the input panel gets its listener. A failure only toasts
 * the message and leaves records null, so taps on next do nothing.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.widget.Toast;

import cn.garvevel.quickcalculation.bean.homepage.WrongQuestionRecord;

import java.util.List;

class WrongRedoRecordsCallback extends rx.Subscriber<List<WrongQuestionRecord>> {
    final WrongQuestionRedoActivity activity;

    WrongRedoRecordsCallback(WrongQuestionRedoActivity activity) {
        this.activity = activity;
    }

    public void onRecordsLoaded(List<WrongQuestionRecord> records) {
        // This must come first, because showQuestion and startTimer both read the list.
        activity.records = records;
        activity.showQuestion();
        activity.startTimer();
        activity.mInputPanel.setInputListener(activity.inputListener);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(List<WrongQuestionRecord> t) {
        onRecordsLoaded(t);
    }
}
