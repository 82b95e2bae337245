/*
 * Data holder for a top student from the same school, with avatar, name, school, level and points,
 * sortable by points.
 */
package cn.garvevel.quickcalculation.bean.clazz;

/**
 * 同校达人
 */
public class DaRen implements Comparable<DaRen> {

    private String avatar;
    private int integrals;
    private int level;
    private String name;
    private String schoolName;

    /**
     * Returns the other's integrals minus this one's: 120 against 80 gives 40, so the 120 entry
     * sorts first; equal points give 0, and a stable sort keeps such entries in their earlier
     * order.
     */
    @Override
    public int compareTo(DaRen another) {
        // 降序
        return another.getIntegrals() - getIntegrals();
    }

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
