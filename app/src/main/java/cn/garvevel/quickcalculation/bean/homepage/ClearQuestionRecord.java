/*
 * Read-only view of one answered question: the question itself, the answer given, and a
 * correctness flag stored as an int.
 */
package cn.garvevel.quickcalculation.bean.homepage;

import cn.garvevel.quickcalculation.bean.homework.KlssQuestionStore;

public class ClearQuestionRecord {

    //id
    String id;

    //是否答对
    int isRight;

    //我的答案
    String myAnswer;

    //题目
    KlssQuestionStore questionStore;

    public String getId() {
        return id;
    }

    public String getMyAnswer() {
        return myAnswer;
    }

    public KlssQuestionStore getQuestionStore() {
        return questionStore;
    }

    /**
     * Only the value 1 counts as right; 0 or any other number gives false.
     */
    public boolean isRight() {
        return isRight == 1;
    }
}
