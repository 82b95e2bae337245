/*
 * Treats a logout response as successful exactly when its return code is 0; the result string is
 * not read.
 */
package cn.garvevel.quickcalculation.data.repository;

import cn.garvevel.quickcalculation.bean.api.ApiResponse;

import rx.functions.Func1;

class LogoutResultMapper implements Func1<ApiResponse<String>, Boolean> {
    final UserRepository owner;

    LogoutResultMapper(UserRepository owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(ApiResponse<String> response) {
        return response.getReturnCode() == 0;
    }
}
