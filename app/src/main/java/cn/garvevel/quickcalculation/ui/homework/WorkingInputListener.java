/*
 * Routes each typed character to the web container for html questions; otherwise it appends the
 * character to the activity's answer and redraws the question text.
 */
package cn.garvevel.quickcalculation.ui.homework;

class WorkingInputListener implements InputListener {
    final WorkingActivity activity;

    WorkingInputListener(WorkingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCharInput(char ch) {
        if (activity.htmlQuestion) {
            activity.webContainer.inputChar(ch);
        } else {
            activity.answer += ch;
            activity.showQuestion();
        }
    }
}
