/*
 * Mutable result for one checked answer: a feedback text, an error explanation, and a correctness
 * flag.
 */
package cn.garvevel.quickcalculation.bean.homework;

public class QuestionResult {

    //教师反馈
    private String content;

    private String errorContent;

    //是否正确答案(是:1,否:0)
    private Integer isRight;

    public String getContent() {
        return content;
    }

    public String getErrorContent() {
        return errorContent;
    }

    /**
     * Boxed Integer, so this returns null when the flag was never set; unboxing that null into an
     * int throws NullPointerException.
     */
    public Integer getIsRight() {
        return isRight;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setErrorContent(String errorContent) {
        this.errorContent = errorContent;
    }

    public void setIsRight(Integer isRight) {
        this.isRight = isRight;
    }
}
