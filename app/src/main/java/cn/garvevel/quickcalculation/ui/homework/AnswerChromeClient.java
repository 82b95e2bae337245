/*
 * Waits for the answer page to finish loading, then marks its AnswerWebContainer as loaded and
 * pushes any stored answer html into the page.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AnswerChromeClient extends WebChromeClient {
    final AnswerWebContainer container;

    AnswerChromeClient(AnswerWebContainer container) {
        this.container = container;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            container.pageLoaded = true;
            container.renderHtml();
        }
    }
}
