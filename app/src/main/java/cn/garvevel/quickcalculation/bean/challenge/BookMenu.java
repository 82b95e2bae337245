/*
 * Holds one menu entry of a book together with the user's pass data for it, and defines status
 * constants and question-count constants; every field has a plain getter and setter.
 */
package cn.garvevel.quickcalculation.bean.challenge;

/**
 * 书籍Menu
 */
public class BookMenu {

    /** 状态：成功 */
    public static final int STATUS_SUCCESS = 1;

    /** 状态：失败 */
    public static final int STATUS_FAILED = 0;

    /** 题目总数 */
    public static final int TOTAL_NUM = 10;

    /** 过关题目 */
    public static final int SUCCESS_NUM = 8;

    /**
     * id belongs to the entry and passId is a separate string; both stay null until set.
     */
    private String id;
    private int orderNum;
    private String name;
    private String passId;
    private int passRightCount;
    /**
     * If never set this stays 0, the same value as STATUS_FAILED, so an entry with no pass data
     * reads as failed when compared against these constants; nothing here limits it to the two
     * constants.
     */
    private int passStatus;
    /**
     * Kept as a ready-made string; this class does no time formatting or parsing.
     */
    private String passUseTimeStr;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getPassId() {
        return passId;
    }

    public int getPassRightCount() {
        return passRightCount;
    }

    public int getPassStatus() {
        return passStatus;
    }

    public String getPassUseTimeStr() {
        return passUseTimeStr;
    }



    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setPassId(String passId) {
        this.passId = passId;
    }

    public void setPassRightCount(int passRightCount) {
        this.passRightCount = passRightCount;
    }

    public void setPassStatus(int passStatus) {
        this.passStatus = passStatus;
    }

    public void setPassUseTimeStr(String passUseTimeStr) {
        this.passUseTimeStr = passUseTimeStr;
    }
}
