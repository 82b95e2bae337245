/*
 * ButterKnife binder for one ranking row: bind fills the seven view fields of a RankingViewHolder
 * from the row view, and unbind sets all seven back to null. Every lookup is required, so a row
 * layout missing any of these ids throws during bind with a message naming the missing field.
 * castView rejects a view of the wrong type the same way.
 */
package cn.garvevel.quickcalculation.ui.homepage.ranking;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;

public class RankingViewHolder$$ViewBinder<T extends RankingViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // Each line finds the view by id and casts it to the field's widget type; the order of the
    // lines does not matter.
    target.mMedalImage = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.medal_image, "field 'mMedalImage'"), R.id.medal_image, "field 'mMedalImage'"));
    target.mAvatarImage = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.avatar_image, "field 'mAvatarImage'"), R.id.avatar_image, "field 'mAvatarImage'"));
    target.mNameTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.name_tv, "field 'mNameTv'"), R.id.name_tv, "field 'mNameTv'"));
    target.mLevelTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.level_tv, "field 'mLevelTv'"), R.id.level_tv, "field 'mLevelTv'"));
    target.mSchoolTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.school_tv, "field 'mSchoolTv'"), R.id.school_tv, "field 'mSchoolTv'"));
    target.mIntegralTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.integral_tv, "field 'mIntegralTv'"), R.id.integral_tv, "field 'mIntegralTv'"));
    target.mRankingTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.ranking_tv, "field 'mRankingTv'"), R.id.ranking_tv, "field 'mRankingTv'"));
  }
  
  @Override
  public void unbind(T target)
  {
    target.mMedalImage = null;
    target.mAvatarImage = null;
    target.mNameTv = null;
    target.mLevelTv = null;
    target.mSchoolTv = null;
    target.mIntegralTv = null;
    target.mRankingTv = null;
  }
}
