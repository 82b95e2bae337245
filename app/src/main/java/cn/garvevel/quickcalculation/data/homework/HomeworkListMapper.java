/*
 * Pulls the row list out of a list response so that listHomeworks can emit plain homework lists.
 */
package cn.garvevel.quickcalculation.data.homework;

import cn.garvevel.quickcalculation.bean.api.ListResponse;
import cn.garvevel.quickcalculation.bean.homework.Homework;

import java.util.List;

import rx.functions.Func1;

class HomeworkListMapper implements Func1<ListResponse<Homework>, List<Homework>> {
    final HomeworkRepository repository;

    HomeworkListMapper(HomeworkRepository repository) {
        this.repository = repository;
    }

    @Override
    public List<Homework> call(ListResponse<Homework> response) {
        // Returns whatever getRows holds, without filtering or reordering, so an empty rows list
        // reaches the subscriber unchanged.
        return response.getRows();
    }
}
