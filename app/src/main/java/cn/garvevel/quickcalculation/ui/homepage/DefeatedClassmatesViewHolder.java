/*
 * Holds one row's avatar and five text views, which the adapter fills in on each bind.
 */
package cn.garvevel.quickcalculation.ui.homepage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;

/**
 * Caches the row's six views so a rebind skips the lookups.
 */
class DefeatedClassmatesViewHolder extends RecyclerView.ViewHolder {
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
    @Bind(R.id.date_tv)
    TextView mDateTv;

    DefeatedClassmatesViewHolder(View itemView) {
        super(itemView);
        // Binding against itemView runs the binder once per holder, so an id missing from the row
        // layout fails here.
        ButterKnife.bind(this, itemView);
    }
}
