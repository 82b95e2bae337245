/*
 * Binds the result screen's seven view fields, from the toolbar to the answer web view, to views
 * found by id in the given source, and nulls them on unbind.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.view.View;

import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;

public class HomeworkResultActivity$$ViewBinder<T extends HomeworkResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup fails if the id is absent and names the field in the error; castView then
    // converts the view to the declared field type.
    target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mTimeTx = finder.castView((View) finder.findRequiredView(source, R.id.time_tx, "field 'mTimeTx'"), R.id.time_tx, "field 'mTimeTx'");
    target.mQuestionNumTx = finder.castView((View) finder.findRequiredView(source, R.id.question_num_tx, "field 'mQuestionNumTx'"), R.id.question_num_tx, "field 'mQuestionNumTx'");
    target.mCorrectRateView = finder.castView((View) finder.findRequiredView(source, R.id.correct_rate_view, "field 'mCorrectRateView'"), R.id.correct_rate_view, "field 'mCorrectRateView'");
    target.mScoreTx = finder.castView((View) finder.findRequiredView(source, R.id.score_tx, "field 'mScoreTx'"), R.id.score_tx, "field 'mScoreTx'");
    target.mUserTimeTx = finder.castView((View) finder.findRequiredView(source, R.id.user_time_tx, "field 'mUserTimeTx'"), R.id.user_time_tx, "field 'mUserTimeTx'");
    // The web view bound here is later wrapped by the activity's answer container.
    target.mAnswerWeb = finder.castView((View) finder.findRequiredView(source, R.id.answer_web, "field 'mAnswerWeb'"), R.id.answer_web, "field 'mAnswerWeb'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields releases the views, so they must not be read again until bound anew.
    target.mToolbar = null;
    target.mTimeTx = null;
    target.mQuestionNumTx = null;
    target.mCorrectRateView = null;
    target.mScoreTx = null;
    target.mUserTimeTx = null;
    target.mAnswerWeb = null;
  }
}
