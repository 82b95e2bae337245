/*
 * Row holder for the ranking list. Its constructor binds the seven row views through ButterKnife,
 * which uses RankingViewHolder$$ViewBinder, so RankingAdapter can fill them in onBindViewHolder.
 */
package cn.garvevel.quickcalculation.ui.homepage.ranking;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;

class RankingViewHolder
  extends RecyclerView.ViewHolder
{
  @Bind(R.id.medal_image)
  ImageView mMedalImage;
  @Bind(R.id.avatar_image)
  ImageView mAvatarImage;
  @Bind(R.id.name_tv)
  TextView mNameTv;
  @Bind(R.id.level_tv)
  TextView mLevelTv;
  @Bind(R.id.school_tv)
  TextView mSchoolTv;
  @Bind(R.id.integral_tv)
  TextView mIntegralTv;
  @Bind(R.id.ranking_tv)
  TextView mRankingTv;
  
  RankingViewHolder(View view)
  {
    super(view);
    // Runs once per inflated row; recycled holders keep these bindings.
    ButterKnife.bind(this, view);
  }
}
