/*
 * Read-only record of one opponent: id, rank, name, school, level, score and avatar, each exposed
 * through a getter with no setter or constructor.
 */
package cn.garvevel.quickcalculation.bean.challenge;

/**
 * PK对手
 */
public class Player {
    private String userId;
    /**
     * Rank is held as a String while level and score are ints, so any numeric ordering by rank
     * needs parsing first.
     */
    private String rank;
    private String userName;
    private String schoolName;
    private int userLevel;
    private int score;
    private String userAvatar;

    public String getUserId() {
        return userId;
    }

    public String getRank() {
        return rank;
    }

    public String getUserName() {
        return userName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public int getScore() {
        return score;
    }

    public String getUserAvatar() {
        return userAvatar;
    }
}
