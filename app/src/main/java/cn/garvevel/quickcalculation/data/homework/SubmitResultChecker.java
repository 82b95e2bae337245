/*
 * Checks the unwrapped submit result. A null result raises a UserReadableException with the
 * localized submit-failure message, read through the repository's Context. Any other string, even
 * an empty one, becomes true.
 */
package cn.garvevel.quickcalculation.data.homework;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.util.UserReadableException;

import rx.functions.Func1;

class SubmitResultChecker implements Func1<String, Boolean> {
    final HomeworkRepository repository;

    SubmitResultChecker(HomeworkRepository repository) {
        this.repository = repository;
    }

    @Override
    public Boolean call(String result) {
        if (result == null) {
            throw new UserReadableException(repository.context.getString(R.string.submit_answer_failed));
        }
        return true;
    }
}
