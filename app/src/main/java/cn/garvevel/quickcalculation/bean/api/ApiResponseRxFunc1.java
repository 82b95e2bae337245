/*
 * RxJava Func1 that unwraps an ApiResponse to its payload and turns a missing payload into a
 * UserReadableException.
 */
package cn.garvevel.quickcalculation.bean.api;

import cn.garvevel.util.UserReadableException;

import rx.functions.Func1;

/**
 * 映射一层带有Result字段的数据
 */
public class ApiResponseRxFunc1<R> implements Func1<ApiResponse<R>, R> {
    String mMessage;

    public ApiResponseRxFunc1(String message) {
        mMessage = message;
    }

    @Override
    public R call(ApiResponse<R> rApiResponse) {
        if (rApiResponse.getResult() == null) {
            if (rApiResponse.getDescription() == null) {
                throw new UserReadableException(mMessage);
            } else {
                throw new UserReadableException(rApiResponse.getDescription());
            }
        }
        return rApiResponse.getResult();
    }
}
