/*
 * Read-only region entry pairing a code with its display name, both strings.
 */
package cn.garvevel.quickcalculation.bean.user;

/**
 * 省、市、区
 */
public class District {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
