/*
 * Follows a successful registration with a login that uses the same username and password. The
 * emitted registration value is ignored, so the caller receives the user returned by login.
 */
package cn.garvevel.quickcalculation.data.repository;

import cn.garvevel.quickcalculation.bean.user.User;

import rx.Observable;
import rx.functions.Func1;

class RegisterLoginFunc implements Func1<Integer, Observable<User>> {
    final UserRepository owner;
    final String username;
    final String password;

    RegisterLoginFunc(UserRepository owner, String username, String password) {
        this.owner = owner;
        this.username = username;
        this.password = password;
    }

    @Override
    public Observable<User> call(Integer integer) {
        return owner.login(username, password);
    }
}
