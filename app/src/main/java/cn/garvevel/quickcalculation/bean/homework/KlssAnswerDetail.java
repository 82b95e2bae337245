/*
 * Holds one answer: the answer text and a correctness flag. Its three ids are stored but have no
 * getters.
 */
package cn.garvevel.quickcalculation.bean.homework;

/**
 * 位置klss_answer_detail
 */
public class KlssAnswerDetail {

    //id
    String id;

    //对应homework_detail id
    String detailId;

    //对应klss_homework_situation id
    String situationId;

    //我的答案
    String myAnswer;

    //是否正确
    int isRight;

    public String getMyAnswer() {
        return myAnswer;
    }

    /**
     * Only the value 1 means correct.
     */
    public boolean isRight() {
        return isRight == 1;
    }
}
