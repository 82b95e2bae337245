/*
 * Routes each character from the input panel to the current question. Web questions take it in
 * their container, and text questions append it to answerInput.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import cn.garvevel.quickcalculation.ui.homework.InputListener;

class WrongRedoInputListener implements InputListener {
    final WrongQuestionRedoActivity activity;

    WrongRedoInputListener(WrongQuestionRedoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCharInput(char c) {
        if (activity.htmlQuestion) {
            activity.webContainer.inputChar(c);
        } else {
            activity.answerInput += c;
            // The question is redrawn so the text question shows the new character inline.
            activity.showQuestion();
        }
    }
}
