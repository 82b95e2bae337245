/*
 * Once the question page reports full progress, marks the container ready and passes a tenth of
 * the WebView's height to the page's setTop. It then renders any pending content; for example, a
 * 1200-pixel-tall view gives setTop(120).
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class QuestionChromeClient extends WebChromeClient {
    final QuestionWebContainer container;

    QuestionChromeClient(QuestionWebContainer container) {
        this.container = container;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress == 100) {
            container.ready = true;

            int topHigh = container.webView.getHeight() / 10;
            container.webView.loadUrl("javascript:setTop(" + topHigh + ")");

            container.renderContent();
        }
    }
}
