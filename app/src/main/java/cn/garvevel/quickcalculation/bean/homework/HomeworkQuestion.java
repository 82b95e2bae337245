/*
 * One question within a homework. It links the question's order number and homework id to the
 * question's id, its full KlssQuestionStore, and a KlssAnswerDetail holding the answer given.
 */
package cn.garvevel.quickcalculation.bean.homework;

public class HomeworkQuestion {

    //id
    String id;

    //题号
    int orderNum;

    //作业id
    String homeworkId;

    //题目id
    String questId;

    //题目详情
    KlssQuestionStore klssQuestionStore;

    //题目作答情况
    KlssAnswerDetail klssSituationDetail;

    public String getHomeworkId() {
        return homeworkId;
    }

    public String getId() {
        return id;
    }

    public KlssQuestionStore getKlssQuestionStore() {
        return klssQuestionStore;
    }

    /**
     * The getter name differs from the KlssAnswerDetail type name; it returns null if the field
     * was never set.
     */
    public KlssAnswerDetail getKlssSituationDetail() {
        return klssSituationDetail;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getQuestId() {
        return questId;
    }
}
