/*
 * Holds one question and renders its text for display. The content marks the blank with '?' and
 * may contain <label> tags. The getContentText overloads either fill the blank with an answer,
 * optionally colouring it, or turn label tags into parentheses.
 */
package cn.garvevel.quickcalculation.bean.homework;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class KlssQuestionStore {

    /**
     * 计算
     */
    public static final int TYPE_CALCULATE = 1;
    /**
     * 看图比大小
     */
    public static final int TYPE_COMPARE = 2;

    //答案
    String answer;

    //描述
    String content;

    //错因解释
    String errorContent;

    //id
    String id;

    //对应数学小节id
    String nodeId;

    //类型
    int type;

    //最新被使用时间
    long updateTime;

    public String getAnswer() {
        return answer;
    }

    public String getContent() {
        return content;
    }

    /**
     * Colours the filled-in answer. Example: content "3+4=?" and answer "7" give index 4 and the
     * text "3+4=(7)"; the span covers 5 to 6, which is just the 7 after the opening parenthesis.
     * Only the first '?' sets the index, while the one-argument overload replaces every '?'.
     */
    public SpannableString getContentText(String answer, int color) {
        int index = content.indexOf('?');
        SpannableString ss = new SpannableString(getContentText(answer));
        // With no '?' or a null answer no span is added; a null answer still yields "( )" in the
        // text.
        if (index >= 0 && answer != null) {
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            ss.setSpan(span, index + 1, index + 1 + answer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    public String getContentText() {
        return content.replace("<label>", "(").replace("</label>", ")");
    }

    public String getContentText(String answer) {
        if (answer == null) {
            return content.replace("?", "( )");
        }
        return content.replace("?", "(" + answer + ")");
    }

    public String getErrorContent() {
        return errorContent;
    }

    public String getErrorContentText() {
        return errorContent.replace("<label>", "(").replace("</label>", ")");
    }

    public String getId() {
        return id;
    }

    /**
     * Checks only for the prefix "<label", so a label tag that has attributes also counts.
     */
    public boolean isHtml() {
        return content.contains("<label");
    }

    public String getNodeId() {
        return nodeId;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
