/*
 * Handles the reply to submitting the redo answers. The returned string goes to the result screen
 * and the redo screen finishes; an error only toasts, and the answers stay ready to send again.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.widget.Toast;

class WrongRedoSubmitCallback extends rx.Subscriber<String> {
    final WrongQuestionRedoActivity activity;

    WrongRedoSubmitCallback(WrongQuestionRedoActivity activity) {
        this.activity = activity;
    }

    public void onAnswerSubmitted(String jsonString) {
        RedoWrongQuestionResultActivity.start(activity, jsonString);
        activity.finish();
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(String t) {
        onAnswerSubmitted(t);
    }
}
