/*
 * Row holder for the clean-record list. Its four views are looked up once, when the holder is
 * built, and then reused for every position the holder is bound to.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;

class CleanRecordViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.time_tv)
    TextView mTimeTv;
    @Bind(R.id.right_count_tv)
    TextView mRightCountTv;
    @Bind(R.id.gainIntegral_tv)
    TextView mGainIntegralTv;
    @Bind(R.id.item_view)
    RelativeLayout mItemView;

    CleanRecordViewHolder(View view) {
        super(view);
        // Binding here means the holder comes out of its constructor with all four fields set.
        ButterKnife.bind(this, view);
    }

}
