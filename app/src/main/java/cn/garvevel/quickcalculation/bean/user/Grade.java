/*
 * Grade entry built directly from a name and numeric id; neither can change after construction.
 */
package cn.garvevel.quickcalculation.bean.user;

/**
 * 年级
 */
public class Grade {
    private String name;
    private int id;

    public Grade(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
