/*
 * Holds the home page statistics: success rates, and counts of challenges, homework, passes, wrong
 * answers and defeated users. Four fields carry Gson @SerializedName annotations, so they map to
 * capitalised JSON keys. The other fields rely on Gson's default behaviour of matching JSON keys
 * to their Java names. toString prints every field for logging.
 */
package cn.garvevel.quickcalculation.bean.homepage;

import com.google.gson.annotations.SerializedName;

/**
 * Describe:主页数据
 */
public class HomePageData {

    /**
     * Gson reads and writes this field under the key "AnswerSuccessRate". Renaming the Java field
     * keeps that mapping, but changing the annotation value breaks it.
     */
    @SerializedName("AnswerSuccessRate")
    private int answerSuccessRate;

    @SerializedName("ArenaSuccessRate")
    private int arenaSuccessRate;

    /**
     * This field has no annotation, so by default Gson binds it to the key "challengeCount"
     * exactly. Renaming the field changes which key it reads.
     */
    private int challengeCount;

    @SerializedName("ErrorAnswerCount")
    private int errorAnswerCount;

    /**
     * Stored as an int, like the other rates, so it holds whole numbers only.
     */
    private int homeWorkSuccessRate;

    private int homeworkCount;

    @SerializedName("MyDefeatedCount")
    private int myDefeatedCount;

    private int myHomeWorkCount;

    private int passCount;

    public int getAnswerSuccessRate() {
        return answerSuccessRate;
    }

    public int getArenaSuccessRate() {
        return arenaSuccessRate;
    }

    public int getChallengeCount() {
        return challengeCount;
    }

    public int getErrorAnswerCount() {
        return errorAnswerCount;
    }

    public int getHomeWorkSuccessRate() {
        return homeWorkSuccessRate;
    }

    public int getHomeworkCount() {
        return homeworkCount;
    }

    public int getMyDefeatedCount() {
        return myDefeatedCount;
    }

    public int getMyHomeWorkCount() {
        return myHomeWorkCount;
    }

    public int getPassCount() {
        return passCount;
    }

    public void setAnswerSuccessRate(int answerSuccessRate) {
        this.answerSuccessRate = answerSuccessRate;
    }

    public void setArenaSuccessRate(int arenaSuccessRate) {
        this.arenaSuccessRate = arenaSuccessRate;
    }

    public void setChallengeCount(int challengeCount) {
        this.challengeCount = challengeCount;
    }

    public void setErrorAnswerCount(int errorAnswerCount) {
        this.errorAnswerCount = errorAnswerCount;
    }

    public void setHomeWorkSuccessRate(int homeWorkSuccessRate) {
        this.homeWorkSuccessRate = homeWorkSuccessRate;
    }

    public void setHomeworkCount(int homeworkCount) {
        this.homeworkCount = homeworkCount;
    }

    public void setMyDefeatedCount(int myDefeatedCount) {
        this.myDefeatedCount = myDefeatedCount;
    }

    public void setMyHomeWorkCount(int myHomeWorkCount) {
        this.myHomeWorkCount = myHomeWorkCount;
    }

    public void setPassCount(int passCount) {
        this.passCount = passCount;
    }

    @Override
    public String toString() {
        // Prints all nine fields, though not in the order they are declared. A field added later
        // is not printed unless it is added here too.
        return "HomePageData{" +
                "answerSuccessRate=" + answerSuccessRate +
                ", arenaSuccessRate=" + arenaSuccessRate +
                ", homeWorkSuccessRate=" + homeWorkSuccessRate +
                ", errorAnswerCount=" + errorAnswerCount +
                ", myDefeatedCount=" + myDefeatedCount +
                ", myHomeWorkCount=" + myHomeWorkCount +
                ", passCount=" + passCount +
                ", challengeCount=" + challengeCount +
                ", homeworkCount=" + homeworkCount +
                '}';
    }
}
