/*
 * Map step for HomeRepository.getErrorCount: it returns the count, and when the result is null it
 * throws a RuntimeException carrying the server's description, or the localized error-count
 * failure text if that description is also null. A count of 0 is non-null and passes.
 */
package cn.garvevel.quickcalculation.homepage;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.api.ApiResponse;

import rx.functions.Func1;

class ErrorCountFunc implements Func1<ApiResponse<Integer>, Integer> {

    final HomeRepository repository;

    ErrorCountFunc(HomeRepository repository) {
        this.repository = repository;
    }

    @Override
    public Integer call(ApiResponse<Integer> response) {
        if (response.getResult() == null) {
            String message = response.getDescription() != null ?
                    response.getDescription() :
                    repository.context.getString(R.string.failed_to_get_error_count);
            throw new RuntimeException(message);
        } else {
            return response.getResult();
        }
    }
}
