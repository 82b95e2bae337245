/*
 * Runs the saved-credential login for autoLogin. It ignores the emitted repository and instead
 * reads the owner's username and password fields, which autoLogin fills before building the
 * stream, then delegates to login. If either field is empty, as when nothing was saved, it throws
 * a RuntimeException with the required-field message and the stream fails.
 */
package cn.garvevel.quickcalculation.data.repository;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.user.User;

import rx.Observable;
import rx.functions.Func1;

class LoginFunc implements Func1<UserRepository, Observable<User>> {
    final UserRepository owner;

    LoginFunc(UserRepository owner) {
        this.owner = owner;
    }

    @Override
    public Observable<User> call(UserRepository repository) {
        if (!owner.username.isEmpty() && !owner.password.isEmpty()) {
            return owner.login(owner.username, owner.password);
        } else {
            throw new RuntimeException(owner.context.getString(R.string.error_field_required));
        }
    }
}
