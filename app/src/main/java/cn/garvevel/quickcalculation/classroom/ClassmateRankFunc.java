/*
 * Map step for the classmate list: it returns the response's result, and on a null result throws a
 * RuntimeException whose message is the score-ranking failure text from the owning
 * ClassRepository's context. An empty list is not null, so it passes through.
 */
package cn.garvevel.quickcalculation.classroom;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.api.ApiResponse;
import cn.garvevel.quickcalculation.bean.clazz.Classmate;

import java.util.List;

import rx.functions.Func1;

class ClassmateRankFunc implements Func1<ApiResponse<List<Classmate>>, List<Classmate>> {

    final ClassRepository repository;

    ClassmateRankFunc(ClassRepository repository) {
        this.repository = repository;
    }

    @Override
    public List<Classmate> call(ApiResponse<List<Classmate>> classmateApiResponse) {
        if (classmateApiResponse.getResult() == null) {
            throw new RuntimeException(repository.context.getString(R.string.failed_score_ranking));
        } else {
            return classmateApiResponse.getResult();
        }
    }
}
