/*
 * Treats a response as successful only when its return code is exactly 0. Any other code becomes
 * false rather than an error; finishHomework relies on this.
 */
package cn.garvevel.quickcalculation.data.homework;

import cn.garvevel.quickcalculation.bean.api.ApiResponse;

import rx.functions.Func1;

class ReturnCodeMapper implements Func1<ApiResponse<Integer>, Boolean> {
    final HomeworkRepository repository;

    ReturnCodeMapper(HomeworkRepository repository) {
        this.repository = repository;
    }

    @Override
    public Boolean call(ApiResponse<Integer> response) {
        return response.getReturnCode() == 0;
    }
}
