/*
 * Read-only record of a question answered wrongly: how many times it was missed, when it was last
 * missed, and both the question's id and the question itself. The class has only getters; its
 * fields are package-private, so only code in this package or reflection can set them.
 */
package cn.garvevel.quickcalculation.bean.homepage;

import cn.garvevel.quickcalculation.bean.homework.KlssQuestionStore;

public class WrongQuestionRecord {

    //错误次数
    int errorCount;

    //id
    String id;

    //question_store id
    String questId;

    //题目
    KlssQuestionStore questionStore;

    //最新一次错误时间
    long updateTime;

    public int getErrorCount() {
        return errorCount;
    }

    public String getId() {
        return id;
    }

    public String getQuestId() {
        return questId;
    }

    public KlssQuestionStore getQuestionStore() {
        return questionStore;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
