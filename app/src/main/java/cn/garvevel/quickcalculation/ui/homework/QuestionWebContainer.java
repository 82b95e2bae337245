/*
 * Drives a question page in a web view through javascript: URLs. The constructor loads the page
 * and registers the script bridge. setContent stores the content and renders it at once only when
 * ready is set; otherwise the stored content waits for a later renderContent call.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.util.Log;
import android.webkit.WebView;

import java.util.Locale;

public class QuestionWebContainer {

    WebView webView;

    boolean ready;
    String content;
    String answer = "";

    public QuestionWebContainer(WebView webView) {
        this.webView = webView;
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.addJavascriptInterface(new QuestionJSBridge(this), "question");

        this.webView.loadUrl("file:///android_asset/KlssQuestion.html");

        this.webView.setWebChromeClient(new QuestionChromeClient(this));
    }

    final void renderContent() {
        if (content != null) {
            // Each render clears the previous answer before the page is reinitialised.
            answer = "";
            String encoded = escapeJsString(content);
            try {
                Log.v("QuestionWebContainer", encoded);
                webView.loadUrl("javascript:setContent(\"" + encoded + "\")");
                webView.loadUrl("javascript:init()");
            } catch (Exception e) {}
        }
    }

    private static String escapeJsString(String value) {
        // Sixteen spare characters cover a few escapes without regrowing the buffer.
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (ch == '\\' || ch == '"' || ch == '\'' || ch == '%' || ch < 0x20
                    || ch == '\u2028' || ch == '\u2029' || ch == 0x7f) {
                sb.append(String.format(Locale.US, "\\u%04x", (int) ch));
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    public void deleteDigit() {
        webView.loadUrl("javascript:deleteClick()");
    }

    public void inputChar(char c) {
        webView.loadUrl("javascript:inputClick('" + c + "')");
    }

    public void setContent(String content) {
        this.content = content;
        if (this.ready) {
            renderContent();
        }
    }

    public void nextQuestion() {
        webView.loadUrl("javascript:nextClick()");
    }

    public String getAnswer() {
        return answer;
    }
}
