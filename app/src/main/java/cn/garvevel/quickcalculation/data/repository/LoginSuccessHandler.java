/*
 * Records a successful login on the repository: stores the user, sets the logged-in flag and saves
 * the credentials given at construction to preferences, so autoLogin can reuse them. The user
 * itself passes through unchanged.
 */
package cn.garvevel.quickcalculation.data.repository;

import cn.garvevel.quickcalculation.bean.user.User;

import rx.functions.Func1;

class LoginSuccessHandler implements Func1<User, User> {
    final UserRepository owner;
    final String username;
    final String password;

    LoginSuccessHandler(UserRepository owner, String name, String password) {
        this.owner = owner;
        this.username = name;
        this.password = password;
    }

    @Override
    public User call(User user) {
        owner.user = user;
        owner.loggedIn = true;
        owner.saveAuthInfo(owner.context, username, password);
        return user;
    }
}
