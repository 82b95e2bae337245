/*
 * Returns the result string of the code-request response as is for requestCode; no failure check
 * is made at this step.
 */
package cn.garvevel.quickcalculation.data.repository;

import cn.garvevel.quickcalculation.bean.api.ApiResponse;

import rx.functions.Func1;

class ResultStringMapper implements Func1<ApiResponse<String>, String> {
    final UserRepository owner;

    ResultStringMapper(UserRepository owner) {
        this.owner = owner;
    }

    @Override
    public String call(ApiResponse<String> apiResponse) {
        return apiResponse.getResult();
    }
}
