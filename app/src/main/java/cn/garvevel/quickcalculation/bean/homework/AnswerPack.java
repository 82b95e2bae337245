/*
 * Accumulates question-id and answer pairs in the order they are added; add never checks for
 * duplicates, so adding the same question twice keeps both entries.
 */
package cn.garvevel.quickcalculation.bean.homework;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交的答案，Gson JSON 后作为 elements 字段上传
 */
public class AnswerPack {
    private List<QuestionAnswer> elements = new ArrayList<>();

    public void add(QuestionAnswer answer) {
        elements.add(answer);
    }

    public static class QuestionAnswer {
        private String questionId;
        private String answer;

        public QuestionAnswer(String questionId, String answer) {
            this.questionId = questionId;
            this.answer = answer;
        }
    }
}
