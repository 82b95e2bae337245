/*
 * Copies a knowledge row's views into the holder's fields: medal image, name, time and percent
 * labels, three buttons and the card container. No click listeners are attached here, not even to
 * the examine, PK and challenge buttons, so binding only stores references and adds no behaviour.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;

/**
 * Binds the eight row views of a knowledge item. findRequiredView fails on the first id missing
 * from the inflated row layout.
 */
public class KnowledgeContentViewHolder$$ViewBinder<T extends KnowledgeContentViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookup order differs from the holder's field order; that has no effect, since each field is
    // assigned from its own id.
    view = finder.findRequiredView(source, R.id.medal_image, "field 'mMedalImage'");
    target.mMedalImage = finder.castView(view, R.id.medal_image, "field 'mMedalImage'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'mNameTv'");
    target.mNameTv = finder.castView(view, R.id.name_tv, "field 'mNameTv'");
    view = finder.findRequiredView(source, R.id.time_tv, "field 'mTimeTv'");
    target.mTimeTv = finder.castView(view, R.id.time_tv, "field 'mTimeTv'");
    view = finder.findRequiredView(source, R.id.percent_tv, "field 'mPercentTv'");
    target.mPercentTv = finder.castView(view, R.id.percent_tv, "field 'mPercentTv'");
    view = finder.findRequiredView(source, R.id.examine_btn, "field 'mExamineBtn'");
    target.mExamineBtn = finder.castView(view, R.id.examine_btn, "field 'mExamineBtn'");
    view = finder.findRequiredView(source, R.id.pk_btn, "field 'mPKBtn'");
    target.mPKBtn = finder.castView(view, R.id.pk_btn, "field 'mPKBtn'");
    view = finder.findRequiredView(source, R.id.challenge_btn, "field 'mChallengeBtn'");
    target.mChallengeBtn = finder.castView(view, R.id.challenge_btn, "field 'mChallengeBtn'");
    view = finder.findRequiredView(source, R.id.item_view, "field 'mItemView'");
    // castView checks the view against mItemView's declared type, CardView, so item_view must be a
    // CardView in the row layout.
    target.mItemView = finder.castView(view, R.id.item_view, "field 'mItemView'");
  }

  @Override
  public void unbind(T target) {
    // Clears every bound view so a released holder keeps no view references.
    target.mMedalImage = null;
    target.mNameTv = null;
    target.mTimeTv = null;
    target.mPercentTv = null;
    target.mExamineBtn = null;
    target.mPKBtn = null;
    target.mChallengeBtn = null;
    target.mItemView = null;
  }
}
