/*
 * Checks how a question parsed from JSON turns its content into the text the work screen shows,
 * with every "?" replaced by the typed answer in parentheses, and when content counts as HTML.
 */
package cn.garvevel.quickcalculation.ui.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.garvevel.quickcalculation.bean.homework.KlssQuestionStore;

import com.google.gson.Gson;

import org.junit.Test;

/** The plain question text the work screen shows: the typed answer in place of "?". */
public class QuestionTextTest {
    /**
     * The content is pasted into the JSON without escaping, so it must hold no quote or backslash.
     */
    static KlssQuestionStore question(String content) {
        return new Gson().fromJson("{\"content\":\"" + content + "\"}", KlssQuestionStore.class);
    }

    @Test
    public void typedAnswerReplacesTheMark() {
        KlssQuestionStore q = question("7+8?16");
        assertFalse(q.isHtml());
        assertEquals("7+8()16", q.getContentText(""));
        assertEquals("7+8(<)16", q.getContentText("<"));
        // A null answer leaves a space between the parentheses, while an empty answer leaves them
        // touching.
        assertEquals("7+8( )16", q.getContentText(null));
        assertEquals("3+(4)=(4)", question("3+?=?").getContentText("4"));
        assertTrue(question("<label></label>+6=10").isHtml());
    }
}
