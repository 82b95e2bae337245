package cn.garvevel.quickcalculation.classroom;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.api.ApiResponse;
import cn.garvevel.quickcalculation.bean.clazz.ClassInfo;

import rx.functions.Func1;

/**
 * Turns a search with no result into an error carrying the server's message, or the search
 * failure text when it gives none.
 */
class SearchClassInfoFunc implements Func1<ApiResponse<ClassInfo>, ClassInfo> {

    final ClassRepository repository;

    SearchClassInfoFunc(ClassRepository repository) {
        this.repository = repository;
    }

    /**
     * Only a null result fails; the return code is ignored.
     */
    @Override
    public ClassInfo call(ApiResponse<ClassInfo> clazzInfoApiResponse) {
        if (clazzInfoApiResponse.getResult() == null) {
            String description = clazzInfoApiResponse.getDescription();
            throw new RuntimeException(description != null ? description : repository.context.getString(R.string.search_class_info_fail));
        } else {
            return clazzInfoApiResponse.getResult();
        }
    }
}
