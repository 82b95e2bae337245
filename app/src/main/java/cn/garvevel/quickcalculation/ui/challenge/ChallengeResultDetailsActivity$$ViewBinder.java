/*
 * Looks up the six views of the result-details screen by id in the given source and stores each
 * one on the target activity, cast to its field's type; unbind sets the same six fields back to
 * null.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.garvevel.quickcalculation.R;

public class ChallengeResultDetailsActivity$$ViewBinder<T extends ChallengeResultDetailsActivity> implements ViewBinder<T> {
     @Override
     public void bind(Finder finder, final T target, Object source) {
          View view;
          // Each lookup fails with an error naming the field if the layout lacks the id, so a
          // missing view shows up at bind time rather than as a later NullPointerException.
          view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
          target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
          view = finder.findRequiredView(source, R.id.question_num_tx, "field 'mQuestionNumTx'");
          target.mQuestionNumTx = finder.castView(view, R.id.question_num_tx, "field 'mQuestionNumTx'");
          view = finder.findRequiredView(source, R.id.correct_rate_view, "field 'mCorrectRateView'");
          // castView also checks the type, so the view with this id must be a PercentCircleView.
          target.mCorrectRateView = finder.castView(view, R.id.correct_rate_view, "field 'mCorrectRateView'");
          view = finder.findRequiredView(source, R.id.clock_img, "field 'mClockImg'");
          target.mClockImg = finder.castView(view, R.id.clock_img, "field 'mClockImg'");
          view = finder.findRequiredView(source, R.id.user_time_tx, "field 'mUserTimeTx'");
          target.mUserTimeTx = finder.castView(view, R.id.user_time_tx, "field 'mUserTimeTx'");
          view = finder.findRequiredView(source, R.id.answer_web, "field 'mAnswerWeb'");
          target.mAnswerWeb = finder.castView(view, R.id.answer_web, "field 'mAnswerWeb'");
     }

     /**
      * After this, any use of these fields throws NullPointerException until bind runs again.
      */
     @Override public void unbind(T target) {
          target.mToolbar = null;
          target.mQuestionNumTx = null;
          target.mCorrectRateView = null;
          target.mClockImg = null;
          target.mUserTimeTx = null;
          target.mAnswerWeb = null;
     }
}
