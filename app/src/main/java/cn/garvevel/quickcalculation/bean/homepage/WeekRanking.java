/*
 * Mutable holder for one weekly leaderboard row: avatar, points earned this week, level, name and
 * school. Unlike Ranking it carries no user id, so a row cannot be tied back to a user from this
 * object alone.
 */
package cn.garvevel.quickcalculation.bean.homepage;

public class WeekRanking {

    //头像
    private String avatar;

    //本周获取积分
    private int integrals;

    //等级
    private int level;

    //名字
    private String name;

    //学校
    private String schoolName;

    public String getAvatar() {
        return avatar;
    }

    public int getIntegrals() {
        return integrals;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * The value is stored unchecked, so negative numbers are accepted.
     */
    public void setIntegrals(int integrals) {
        this.integrals = integrals;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
