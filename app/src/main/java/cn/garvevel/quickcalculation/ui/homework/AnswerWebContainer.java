/*
 * Holds one WebView that shows the bundled answer page. setHtml stores the html and renders it at
 * once when the page is already loaded; before that, AnswerChromeClient sets pageLoaded and
 * renders it at full progress. renderHtml renames one class, escapes the text for a single-quoted
 * JavaScript literal and hands it to the page's setList.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.util.Log;
import android.webkit.WebView;

/**
 * Loads the answer page and pushes the answer list into it through setList. Rendering waits until
 * the page reports full progress.
 */
public class AnswerWebContainer {
    WebView webView;
    boolean pageLoaded;
    String html;
    String answer = "";

    public AnswerWebContainer(WebView webView) {
        this.webView = webView;
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.loadUrl("file:///android_asset/KlssAnswer.html");
        this.webView.setWebChromeClient(new AnswerChromeClient(this));
    }

    final void renderHtml() {
        // Nothing is rendered until setHtml has supplied html, because the chrome client can reach
        // full progress first.
        if (html == null) {
            return;
        }

        // replaceAll takes a regex, but this pattern has no special characters, so each literal
        // fenshu-box becomes fenshu-original.
        String js = toJsStringContent(html.replaceAll("fenshu-box", "fenshu-original"));
        try {
            Log.v("QuestionWebContainer", js);
            webView.loadUrl("javascript:setList('" + js + "')");
        } catch (Exception ex) {

        }
    }

    /**
     * Escapes quotes, backslashes and line breaks, because the result sits inside '...' in a
     * javascript: URL. % becomes \x25 so URL percent-decoding leaves it intact; for example, it's
     * 50% becomes it\'s 50\x25.
     */
    private static String toJsStringContent(String value) {
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '%': sb.append("\\x25"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    public void setHtml(String html) {
        this.html = html;
        // Before the page has loaded, the html is only stored; AnswerChromeClient renders it
        // later.
        if (pageLoaded) {
            renderHtml();
        }
    }

}
