package cn.garvevel.quickcalculation.ui.homework;

import android.util.Log;

/**
 * When run, copies an answer reported through QuestionJSBridge into that bridge's container.
 */
class SetAnswerRunnable implements Runnable {
    final QuestionJSBridge bridge;
    final String answer;

    SetAnswerRunnable(QuestionJSBridge bridge, String answer) {
        this.bridge = bridge;
        this.answer = answer;
    }

    @Override
    public void run() {
        bridge.container.answer = answer;
        Log.v("QuestionWebContainer", "answer=" + answer);
    }
}
