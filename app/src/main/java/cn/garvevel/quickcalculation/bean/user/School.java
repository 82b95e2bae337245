/*
 * Read-only school entry: a string id and a display name.
 */
package cn.garvevel.quickcalculation.bean.user;

/**
 * 学校
 */
public class School {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
