/*
 * Script bridge that hands each setAnswer call to the web view's message queue.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.support.annotation.Keep;
import android.webkit.JavascriptInterface;

@Keep
final class QuestionJSBridge {

    final QuestionWebContainer container;
    QuestionJSBridge(QuestionWebContainer container) {
        this.container = container;
    }
    @JavascriptInterface
    @Keep
    public void setAnswer(String value) {
        // Interface calls arrive off the UI thread.
        container.webView.post(new SetAnswerRunnable(this, value));
    }
}
