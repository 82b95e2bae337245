/*
 * Looks up the six views of one classmate row by id, casts each to the holder's field type, and
 * nulls them all on unbind.
 */
package cn.garvevel.quickcalculation.ui.homepage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import cn.garvevel.quickcalculation.R;

public class DefeatedClassmatesViewHolder$$ViewBinder<T extends DefeatedClassmatesViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view passed by the holder's constructor, so every lookup searches only
   * within that row.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // All six views are required. An item layout missing any id fails at binding, rather than
    // leaving a null that onBindViewHolder would dereference.
    view = finder.findRequiredView(source, R.id.avatar_image, "field 'mAvatarImage'");
    // castView throws if the view found under an id is not the field's declared type, for example
    // a TextView under avatar_image.
    target.mAvatarImage = finder.castView(view, R.id.avatar_image, "field 'mAvatarImage'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'mNameTv'");
    target.mNameTv = finder.castView(view, R.id.name_tv, "field 'mNameTv'");
    view = finder.findRequiredView(source, R.id.level_tv, "field 'mLevelTv'");
    target.mLevelTv = finder.castView(view, R.id.level_tv, "field 'mLevelTv'");
    view = finder.findRequiredView(source, R.id.school_tv, "field 'mSchoolTv'");
    target.mSchoolTv = finder.castView(view, R.id.school_tv, "field 'mSchoolTv'");
    view = finder.findRequiredView(source, R.id.integral_tv, "field 'mIntegralTv'");
    target.mIntegralTv = finder.castView(view, R.id.integral_tv, "field 'mIntegralTv'");
    view = finder.findRequiredView(source, R.id.date_tv, "field 'mDateTv'");
    target.mDateTv = finder.castView(view, R.id.date_tv, "field 'mDateTv'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field releases the holder's references to the row's views.
    target.mAvatarImage = null;
    target.mNameTv = null;
    target.mLevelTv = null;
    target.mSchoolTv = null;
    target.mIntegralTv = null;
    target.mDateTv = null;
  }
}
