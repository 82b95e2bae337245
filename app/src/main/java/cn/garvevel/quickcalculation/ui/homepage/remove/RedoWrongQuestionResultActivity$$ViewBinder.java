/*
 * Connects six views of the redo result screen to RedoWrongQuestionResultActivity fields: the
 * toolbar, time text, question count text, correct-rate PercentCircleView, score text and answer
 * WebView. castView converts each found view to the field's declared type, so a view of the wrong
 * class at an ID fails during bind rather than later. unbind sets all six fields back to null.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.garvevel.quickcalculation.R;

public class RedoWrongQuestionResultActivity$$ViewBinder<T extends RedoWrongQuestionResultActivity> implements ViewBinder<T> {
	@Override
	public void bind(final Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
		target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
		view = finder.findRequiredView(source, R.id.time_tx, "field 'mTimeTx'");
		target.mTimeTx = finder.castView(view, R.id.time_tx, "field 'mTimeTx'");
		view = finder.findRequiredView(source, R.id.question_num_tx, "field 'mQuestionNumTx'");
		target.mQuestionNumTx = finder.castView(view, R.id.question_num_tx, "field 'mQuestionNumTx'");
		view = finder.findRequiredView(source, R.id.correct_rate_view, "field 'mCorrectRateView'");
		target.mCorrectRateView = finder.castView(view, R.id.correct_rate_view, "field 'mCorrectRateView'");
		view = finder.findRequiredView(source, R.id.score_tx, "field 'mScoreTx'");
		target.mScoreTx = finder.castView(view, R.id.score_tx, "field 'mScoreTx'");
		view = finder.findRequiredView(source, R.id.answer_web, "field 'mAnswerWeb'");
		target.mAnswerWeb = finder.castView(view, R.id.answer_web, "field 'mAnswerWeb'");
	}

	@Override
	public void unbind(T target) {
		target.mToolbar = null;
		target.mTimeTx = null;
		target.mQuestionNumTx = null;
		target.mCorrectRateView = null;
		target.mScoreTx = null;
		target.mAnswerWeb = null;
	}
}
