/*
 * Immutable pair of a login name and password, set once in the constructor and read back through
 * two getters.
 */
package cn.garvevel.quickcalculation.bean.user;

/**
 * 保存的登录名和密码
 */
public class AuthInfo {
    private String name;
    private String password;

    public AuthInfo(String name, String password) {
        this.name = name;
        this.password = password;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }
}
