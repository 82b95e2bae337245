/*
 * Acts only when logout succeeded: it clears the logged-in flag, removes the saved AuthInfo and
 * resets DeviceInfo. The incoming flag is returned either way.
 */
package cn.garvevel.quickcalculation.data.repository;

import cn.garvevel.util.DeviceInfo;

import rx.functions.Func1;

class LogoutHandler implements Func1<Boolean, Boolean> {
    final UserRepository owner;

    LogoutHandler(UserRepository owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(Boolean aBoolean) {
        if (aBoolean) {
            owner.loggedIn = false;
            owner.clearAuthInfo(owner.context);
            new DeviceInfo(owner.context).reset();
        }
        return aBoolean;
    }
}
