/*
 * Data holder for one leaderboard row: the rank, points, correct count and time string of a
 * record, plus the user's id, name, avatar, level and school. Each field has a plain getter and
 * setter, with no checks and no derived values.
 */
package cn.garvevel.quickcalculation.bean.challenge;

/**
 * 排行信息
 */
public class RankInfo {

    private int integrals;

    /**
     * Stored as given and never computed from integrals or rightCount in this class, so callers
     * must keep it consistent with the order of the rows they show.
     */
    private int rank;

    private String recordId;

    private int rightCount;

    private String schoolName;

    /**
     * Held as text, so it cannot be compared numerically here without parsing.
     */
    private String useTimeStr;

    private String userAvatar;

    private String userId;

    /**
     * A plain int with no range check.
     */
    private int userLevel;

    private String userName;

    public int getIntegrals() {
        return integrals;
    }

    public int getRank() {
        return rank;
    }

    public String getRecordId() {
        return recordId;
    }

    public int getRightCount() {
        return rightCount;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getUseTimeStr() {
        return useTimeStr;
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

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setUseTimeStr(String useTimeStr) {
        this.useTimeStr = useTimeStr;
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
