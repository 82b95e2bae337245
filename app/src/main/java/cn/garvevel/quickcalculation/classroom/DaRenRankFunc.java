/*
 * Map step for ClassRepository.getDaRenRank: a null result becomes a RuntimeException with the
 * localized DaRen-ranking failure text, which reaches the subscriber's onError, and any non-null
 * list, empty included, is returned as it is.
 */
package cn.garvevel.quickcalculation.classroom;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.api.ApiResponse;
import cn.garvevel.quickcalculation.bean.clazz.DaRen;

import java.util.List;

import rx.functions.Func1;

class DaRenRankFunc implements Func1<ApiResponse<List<DaRen>>, List<DaRen>> {

    final ClassRepository repository;

    DaRenRankFunc(ClassRepository repository) {
        this.repository = repository;
    }

    @Override
    public List<DaRen> call(ApiResponse<List<DaRen>> daRenApiResponse) {
        if (daRenApiResponse.getResult() == null) {
            throw new RuntimeException(repository.context.getString(R.string.failed_daren_ranking));
        } else {
            return daRenApiResponse.getResult();
        }
    }
}
