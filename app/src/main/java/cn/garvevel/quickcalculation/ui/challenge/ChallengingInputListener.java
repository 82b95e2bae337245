/*
 * Feeds each typed character into ChallengingActivity: in htmlMode it goes to webContainer,
 * otherwise it is appended to inputText and the current question is redrawn to show it.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import cn.garvevel.quickcalculation.ui.homework.InputListener;

class ChallengingInputListener implements InputListener {
    final ChallengingActivity activity;

    ChallengingInputListener(ChallengingActivity challengingActivity) {
        activity = challengingActivity;
    }

    @Override
    public void onCharInput(char c) {
        if (activity.htmlMode) {
            activity.webContainer.inputChar(c);
            return;
        }
        activity.inputText += c;
        activity.showCurrentQuestion();
    }
}
