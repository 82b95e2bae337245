/*
 * Maps the unwrapped change-password code to true only when it equals 0; any other code becomes
 * false.
 */
package cn.garvevel.quickcalculation.data.repository;

import rx.functions.Func1;

class ChangePasswordMapper implements Func1<Integer, Boolean> {
    final UserRepository owner;

    ChangePasswordMapper(UserRepository owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(Integer aInteger) {
        return aInteger == 0;
    }
}
