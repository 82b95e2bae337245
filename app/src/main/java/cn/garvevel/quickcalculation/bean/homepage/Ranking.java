/*
 * Mutable holder for one leaderboard entry: the user's id, name, avatar, school, level and point
 * total. It has plain getters and setters and performs no checks.
 */
package cn.garvevel.quickcalculation.bean.homepage;

/**
 * 排行
 */
public class Ranking {

    /**
     * The point total as an int. The class stores no rank position of its own, so an entry's place
     * in the ranking is not recorded here.
     */
    private int integrals;

    private String schoolName;

    private String userAvatar;

    /**
     * The class defines no equals or hashCode, so two entries with the same user id are still
     * distinct objects.
     */
    private String userId;

    private int userLevel;

    private String userName;

    public int getIntegrals() {
        return integrals;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getUserName() {
        return userName;
    }

    public void setIntegrals(int integrals) {
        this.integrals = integrals;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
