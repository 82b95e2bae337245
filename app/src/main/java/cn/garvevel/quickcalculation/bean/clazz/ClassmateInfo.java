/*
 * Per-student stats (badge count, level, total points and user id) stored in plain fields;
 * Classmate.compareTo reads totalIntegral to sort.
 */
package cn.garvevel.quickcalculation.bean.clazz;

/**
 * 同学信息
 */
public class ClassmateInfo {

    private int badgeNum;
    private int level;
    /**
     * The only field that the ordering code reads, so changing it after a sort leaves the sorted
     * list out of order.
     */
    private int totalIntegral;
    private String userId;

    public int getBadgeNum() {
        return badgeNum;
    }

    public int getLevel() {
        return level;
    }

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public String getUserId() {
        return userId;
    }


    public void setBadgeNum(int badgeNum) {
        this.badgeNum = badgeNum;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
