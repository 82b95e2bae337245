/*
 * Holds the views of one knowledge row so KnowledgeAdapter can set them on each bind without
 * looking them up again. ButterKnife fills the annotated fields from the item view in the
 * constructor.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;

class KnowledgeContentViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.item_view)
    CardView mItemView;
    @Bind(R.id.name_tv)
    TextView mNameTv;
    @Bind(R.id.medal_image)
    ImageView mMedalImage;
    @Bind(R.id.percent_tv)
    TextView mPercentTv;
    @Bind(R.id.time_tv)
    TextView mTimeTv;
    @Bind(R.id.examine_btn)
    Button mExamineBtn;
    @Bind(R.id.pk_btn)
    Button mPKBtn;
    @Bind(R.id.challenge_btn)
    Button mChallengeBtn;


    KnowledgeContentViewHolder(View itemView) {
        super(itemView);
        // Binding against itemView, not an activity, looks up the ids only inside this row.
        ButterKnife.bind(this, itemView);
    }
}
