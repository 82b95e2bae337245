/*
 * Mutable holder for another user's summary: avatar, school, total points, level, name and two
 * time fields. Every field is private and reached only through the plain getters and setters
 * below.
 */
package cn.garvevel.quickcalculation.bean.homepage;

public class DefeatedMan {

    private String avatar;

    private String schoolName;

    private int totalIntegral;

    /**
     * Kept as text rather than a number, so this class offers no arithmetic or numeric ordering on
     * it.
     */
    private String useTime;

    private int userLevel;

    private String userName;

    /**
     * A second time string kept apart from useTime; nothing in this class relates the two or
     * checks that they agree.
     */
    private String userTimeStr;

    public String getAvatar() {
        return avatar;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public String getUseTime() {
        return useTime;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTimeStr() {
        return userTimeStr;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setTotalIntegral(int totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTimeStr(String userTimeStr) {
        this.userTimeStr = userTimeStr;
    }
}
