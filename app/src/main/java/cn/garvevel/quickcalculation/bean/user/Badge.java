/*
 * Read-only badge entry holding a display name and an image URL.
 */
package cn.garvevel.quickcalculation.bean.user;

/**
 * 勋章
 */
public class Badge {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
