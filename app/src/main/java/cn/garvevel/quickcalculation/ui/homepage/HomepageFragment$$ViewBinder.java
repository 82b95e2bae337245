/*
 * Fills HomepageFragment's view fields from an inflated layout and wires its three clickable
 * panels. ButterKnife.bind in onCreateView reaches bind, which looks up each id in source through
 * the Finder, casts the view to the field's type and assigns it. ButterKnife.unbind in
 * onDestroyView reaches unbind, which nulls the same fields. The ids, field names and description
 * strings here must stay matched to the @Bind and @OnClick annotations on the fragment.
 */
package cn.garvevel.quickcalculation.ui.homepage;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.garvevel.quickcalculation.R;

/**
 * T is bounded by HomepageFragment, so the fields assigned here must stay visible to this package,
 * as the fragment's package-private fields are.
 */
public class HomepageFragment$$ViewBinder<T extends HomepageFragment> implements ViewBinder<T> {
  /**
   * findRequiredView fails with the description string in its message when an id is absent from
   * source, so every bound id is mandatory in the layout.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener must come right after its
    // own lookup, before view is reassigned.
    View view;
    // Each lookup is followed by a cast to the declared field type. A view of another type for the
    // same id fails at that cast.
    view = finder.findRequiredView(source, R.id.avatar_image, "field 'mAvatarImage'");
    target.mAvatarImage = finder.castView(view, R.id.avatar_image, "field 'mAvatarImage'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'mNameTv'");
    target.mNameTv = finder.castView(view, R.id.name_tv, "field 'mNameTv'");
    view = finder.findRequiredView(source, R.id.grade_tv, "field 'mGradeTv'");
    target.mGradeTv = finder.castView(view, R.id.grade_tv, "field 'mGradeTv'");
    view = finder.findRequiredView(source, R.id.score_tv, "field 'mScoreTv'");
    target.mScoreTv = finder.castView(view, R.id.score_tv, "field 'mScoreTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // The three counters and three rate views bound below are filled later by showHomePageData,
    // not here.
    view = finder.findRequiredView(source, R.id.challenge_num_tv, "field 'mChallengeNumTv'");
    target.mChallengeNumTv = finder.castView(view, R.id.challenge_num_tv, "field 'mChallengeNumTv'");
    view = finder.findRequiredView(source, R.id.da_lei_victory_num_tv, "field 'mDaLeiVictoryNumTv'");
    target.mDaLeiVictoryNumTv = finder.castView(view, R.id.da_lei_victory_num_tv, "field 'mDaLeiVictoryNumTv'");
    view = finder.findRequiredView(source, R.id.homework_finish_num_tv, "field 'mHomeworkFinishNumTv'");
    target.mHomeworkFinishNumTv = finder.castView(view, R.id.homework_finish_num_tv, "field 'mHomeworkFinishNumTv'");
    view = finder.findRequiredView(source, R.id.correct_rate_view, "field 'mCorrectRateView'");
    target.mCorrectRateView = finder.castView(view, R.id.correct_rate_view, "field 'mCorrectRateView'");
    view = finder.findRequiredView(source, R.id.da_lei_victory_rate_view, "field 'mDaLeiVictoryRateView'");
    target.mDaLeiVictoryRateView = finder.castView(view, R.id.da_lei_victory_rate_view, "field 'mDaLeiVictoryRateView'");
    view = finder.findRequiredView(source, R.id.homework_finish_rate_view, "field 'mHomeworkFinishRateView'");
    target.mHomeworkFinishRateView = finder.castView(view, R.id.homework_finish_rate_view, "field 'mHomeworkFinishRateView'");
    view = finder.findRequiredView(source, R.id.error_clean_notify_num_text, "field 'mErrorCleanNotifyNumText'");
    target.mErrorCleanNotifyNumText = finder.castView(view, R.id.error_clean_notify_num_text, "field 'mErrorCleanNotifyNumText'");
    // The description names both the field and onClick, because this view serves both.
    view = finder.findRequiredView(source, R.id.error_clean, "field 'mErrorClean' and method 'onClick'");
    target.mErrorClean = finder.castView(view, R.id.error_clean, "field 'mErrorClean'");
    // error_clean, knowledge_map and defeated are the three ids in @OnClick. Each gets its own
    // listener holding target.
    view.setOnClickListener(
      new ErrorCleanClickListener(this, target)
    );
    // From here view holds the knowledge-map counter, so the error_clean listener above stays on
    // its own panel.
    view = finder.findRequiredView(source, R.id.knowledge_map_notify_num_text, "field 'mKnowledgeMapNotifyNumText'");
    target.mKnowledgeMapNotifyNumText = finder.castView(view, R.id.knowledge_map_notify_num_text, "field 'mKnowledgeMapNotifyNumText'");
    view = finder.findRequiredView(source, R.id.knowledge_map, "field 'mKnowledgeMap' and method 'onClick'");
    target.mKnowledgeMap = finder.castView(view, R.id.knowledge_map, "field 'mKnowledgeMap'");
    view.setOnClickListener(
      new KnowledgeMapClickListener(this, target)
    );
    // Counters that showHomePageData sets to GONE are still found on a later bind, since GONE
    // views stay in the hierarchy.
    view = finder.findRequiredView(source, R.id.defeated_notify_num_text, "field 'mDefeatedNotifyNumText'");
    target.mDefeatedNotifyNumText = finder.castView(view, R.id.defeated_notify_num_text, "field 'mDefeatedNotifyNumText'");
    // defeated follows the same field-then-listener order as error_clean, with its counter bound
    // just before.
    view = finder.findRequiredView(source, R.id.defeated, "field 'mDefeated' and method 'onClick'");
    target.mDefeated = finder.castView(view, R.id.defeated, "field 'mDefeated'");
    view.setOnClickListener(
      new DefeatedClickListener(this, target)
    );
    // All six badge images are required even when the user has no badges, because each is looked
    // up with findRequiredView.
    view = finder.findRequiredView(source, R.id.first_try_image, "field 'mFirstTryImage'");
    target.mFirstTryImage = finder.castView(view, R.id.first_try_image, "field 'mFirstTryImage'");
    view = finder.findRequiredView(source, R.id.chopper_try_image, "field 'mChopperTryImage'");
    target.mChopperTryImage = finder.castView(view, R.id.chopper_try_image, "field 'mChopperTryImage'");
    view = finder.findRequiredView(source, R.id.good_student_image, "field 'mGoodStudentImage'");
    target.mGoodStudentImage = finder.castView(view, R.id.good_student_image, "field 'mGoodStudentImage'");
    view = finder.findRequiredView(source, R.id.expert_answer_image, "field 'mExpertAnswerImage'");
    target.mExpertAnswerImage = finder.castView(view, R.id.expert_answer_image, "field 'mExpertAnswerImage'");
    view = finder.findRequiredView(source, R.id.da_ren_image, "field 'mDaRenImage'");
    target.mDaRenImage = finder.castView(view, R.id.da_ren_image, "field 'mDaRenImage'");
    view = finder.findRequiredView(source, R.id.star_image, "field 'mStarImage'");
    target.mStarImage = finder.castView(view, R.id.star_image, "field 'mStarImage'");
  }

  /**
   * Clears every bound field so the fragment keeps no references into a discarded view tree. The
   * listeners set in bind stay on those views and are not removed here.
   */
  @Override public void unbind(T target) {
    // Nulls the same 23 fields that bind assigns, in the same order. A field added to bind needs a
    // matching line here, or it keeps its old view.
    target.mAvatarImage = null;
    target.mNameTv = null;
    target.mGradeTv = null;
    target.mScoreTv = null;
    target.mToolbar = null;
    target.mChallengeNumTv = null;
    target.mDaLeiVictoryNumTv = null;
    target.mHomeworkFinishNumTv = null;
    target.mCorrectRateView = null;
    target.mDaLeiVictoryRateView = null;
    target.mHomeworkFinishRateView = null;
    target.mErrorCleanNotifyNumText = null;
    target.mErrorClean = null;
    target.mKnowledgeMapNotifyNumText = null;
    target.mKnowledgeMap = null;
    target.mDefeatedNotifyNumText = null;
    target.mDefeated = null;
    target.mFirstTryImage = null;
    target.mChopperTryImage = null;
    target.mGoodStudentImage = null;
    target.mExpertAnswerImage = null;
    target.mDaRenImage = null;
    target.mStarImage = null;
  }
}
