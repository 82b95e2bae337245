/*
 * Pulls the row list out of a list response so that listHomeworkQuestions can emit the questions
 * of a started homework as a plain list.
 */
package cn.garvevel.quickcalculation.data.homework;

import cn.garvevel.quickcalculation.bean.api.ListResponse;
import cn.garvevel.quickcalculation.bean.homework.HomeworkQuestion;

import java.util.List;

import rx.functions.Func1;

class HomeworkQuestionListMapper implements Func1<ListResponse<HomeworkQuestion>, List<HomeworkQuestion>> {
    final HomeworkRepository repository;

    HomeworkQuestionListMapper(HomeworkRepository repository) {
        this.repository = repository;
    }

    @Override
    public List<HomeworkQuestion> call(ListResponse<HomeworkQuestion> response) {
        // The rows are handed on without filtering or reordering, so the subscriber sees them in
        // the order the response gives.
        return response.getRows();
    }
}
