/*
 * Returns a response's result string as is; validatePhone uses it to emit that string with no
 * failure check.
 */
package cn.garvevel.quickcalculation.data.repository;

import cn.garvevel.quickcalculation.bean.api.ApiResponse;

import rx.functions.Func1;

class UploadedUrlMapper implements Func1<ApiResponse<String>, String> {
    final UserRepository owner;

    UploadedUrlMapper(UserRepository owner) {
        this.owner = owner;
    }

    @Override
    public String call(ApiResponse<String> s) {
        return s.getResult();
    }
}
