/*
 * Map step for class info: it returns the response's result, or, when that is null, throws a
 * RuntimeException with the localized class-info failure text, which RxJava delivers to onError.
 * The Context comes from the owning ClassRepository.
 */
package cn.garvevel.quickcalculation.classroom;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.api.ApiResponse;
import cn.garvevel.quickcalculation.bean.clazz.ClassInfo;

import rx.functions.Func1;

class ClassInfoFunc implements Func1<ApiResponse<ClassInfo>, ClassInfo> {

    final ClassRepository repository;

    ClassInfoFunc(ClassRepository repository) {
        this.repository = repository;
    }

    @Override
    public ClassInfo call(ApiResponse<ClassInfo> clazzInfoApiResponse) {
        if (clazzInfoApiResponse.getResult() == null) {
            throw new RuntimeException(repository.context.getString(R.string.get_class_info_fail));
        } else {
            return clazzInfoApiResponse.getResult();
        }
    }
}
