/*
 * Pairs a classmate's id, name and avatar with a ClassmateInfo, and orders classmates by that
 * info's total points, highest first.
 */
package cn.garvevel.quickcalculation.bean.clazz;

/**
 * 班级同学
 */
public class Classmate implements Comparable<Classmate> {

    private String avatar;
    private String id;
    private ClassmateInfo student;
    private String studentName;

    /**
     * Subtracts this total from the other's: with 30 here and 50 there it returns 20, which places
     * this one after the other; the student field must be non-null on both sides.
     */
    @Override
    public int compareTo(Classmate another) {
        return another.student.getTotalIntegral() - student.getTotalIntegral();
    }


    public String getAvatar() {
        return avatar;
    }

    public String getId() {
        return id;
    }

    public ClassmateInfo getStudent() {
        return student;
    }

    public String getStudentName() {
        return studentName;
    }


    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStudent(ClassmateInfo student) {
        this.student = student;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }
}
