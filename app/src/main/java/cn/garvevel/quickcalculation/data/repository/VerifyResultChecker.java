/*
 * Accepts a reset-password response only when its result is 0. A null or any other result throws a
 * RuntimeException with the server description, so resetPassword either emits true or fails.
 */
package cn.garvevel.quickcalculation.data.repository;

import cn.garvevel.quickcalculation.bean.api.ApiResponse;

import rx.functions.Func1;

class VerifyResultChecker implements Func1<ApiResponse<Integer>, Boolean> {
    final UserRepository owner;

    VerifyResultChecker(UserRepository owner) {
        this.owner = owner;
    }

    @Override
    public Boolean call(ApiResponse<Integer> response) {
        if (response.getResult() == null || response.getResult() != 0) {
            throw new RuntimeException(response.getDescription());
        }
        return true;
    }
}
