/*
 * Data holder for a school class: its id, its grade and class numbers with matching display
 * strings, the school and teacher names, a student count, an auth code and a join flag, with plain
 * getters and setters only.
 */
package cn.garvevel.quickcalculation.bean.clazz;

/**
 * 班级信息
 */
public class ClassInfo {
    private String authCode;
    /**
     * Despite its name this is an int, and classNameStr holds the text form; nothing in this class
     * keeps the two in step.
     */
    private int className;
    private String classNameStr;
    private String gradeNameStr;
    /**
     * gradeNum and gradeNameStr are likewise set separately, unlike Book, which derives its label
     * from the number.
     */
    private int gradeNum;
    private String id;
    /**
     * An int rather than a boolean; the class itself gives no meaning to particular values.
     */
    private int isAddClass;
    private String schoolName;
    /**
     * A stored count, not derived from any list of classmates.
     */
    private int stuCount;
    private String teacherName;

    public String getAuthCode() {
        return authCode;
    }

    public int getClassName() {
        return className;
    }

    public String getClassNameStr() {
        return classNameStr;
    }

    public String getGradeNameStr() {
        return gradeNameStr;
    }

    public int getGradeNum() {
        return gradeNum;
    }

    public String getId() {
        return id;
    }

    public int getIsAddClass() {
        return isAddClass;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public int getStuCount() {
        return stuCount;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setClassName(int className) {
        this.className = className;
    }

    public void setClassNameStr(String classNameStr) {
        this.classNameStr = classNameStr;
    }

    public void setGradeNameStr(String gradeNameStr) {
        this.gradeNameStr = gradeNameStr;
    }

    public void setGradeNum(int gradeNum) {
        this.gradeNum = gradeNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsAddClass(int isAddClass) {
        this.isAddClass = isAddClass;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setStuCount(int stuCount) {
        this.stuCount = stuCount;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}
