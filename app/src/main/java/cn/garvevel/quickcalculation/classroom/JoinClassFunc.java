/*
 * Map step for joining a class that judges success by the return code rather than the result: code
 * 0 is returned as the emitted value, and any other code throws.
 */
package cn.garvevel.quickcalculation.classroom;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.api.ApiResponse;

import rx.functions.Func1;

class JoinClassFunc implements Func1<ApiResponse<Integer>, Integer> {
    final ClassRepository repository;

    JoinClassFunc(ClassRepository repository) {
        this.repository = repository;
    }

    @Override
    public Integer call(ApiResponse<Integer> response) {
        if (response.getReturnCode() == 0) {
            return response.getReturnCode();
        } else {
            // The server's description wins, and the local text is used only when it is null, so
            // code 3 with no description fails with the join-class failure string.
            String message = response.getDescription() != null ?
                    response.getDescription() :
                    repository.context.getString(R.string.failed_to_apply_join_class);
            throw new RuntimeException(message);
        }
    }
}
