/*
 * Student profile with name, school, level, score and avatar; only the avatar has a setter, so
 * callers can replace it after loading while the rest stay fixed.
 */
package cn.garvevel.quickcalculation.bean.user;

/**
 * 学生信息
 */
public class Student {
    private String name;
    private String schoolName;
    private int level;
    private int score;
    private String avatar;

    public String getName() {
        return name;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public int getLevel() {
        return level;
    }

    public int getScore() {
        return score;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
