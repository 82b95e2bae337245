/*
 * Feeds each typed character either to the web question container or to the activity's answer
 * text, which is then redrawn; the activity's currentIsHtml flag chooses which.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import cn.garvevel.quickcalculation.ui.homework.InputListener;

class PKActivityInputListener implements InputListener {

  final PKActivity activity;

  PKActivityInputListener(PKActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCharInput(char c) {
    if (activity.currentIsHtml) {
      activity.questionWebContainer.inputChar(c);
    } else {
      activity.answer += c;
      activity.showCurrentQuestion();
    }
  }
}
