/*
 * Holds the views of one player row: avatar, name, level, school, score, rank and the clickable
 * row container. The constructor binds them once, so each bind of the adapter only sets their
 * content.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;

class PlayerContentViewHolder extends RecyclerView.ViewHolder {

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
    @Bind(R.id.rank_tv)
    TextView mRankTv;
    @Bind(R.id.item_view)
    RelativeLayout mItemView;

    PlayerContentViewHolder(View view) {
        super(view);
        // ButterKnife.bind fills the @Bind fields from the row view through
        // PlayerContentViewHolder$$ViewBinder.
        ButterKnife.bind(this, view);
    }
}
