/*
 * Read-only signed-in user: string id, username and avatar, exposed through getters with no
 * setters.
 */
package cn.garvevel.quickcalculation.bean.user;

/**
 * 登录用户
 */
public class User {
    private String id;
    private String username;
    private String avatar;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }
}
