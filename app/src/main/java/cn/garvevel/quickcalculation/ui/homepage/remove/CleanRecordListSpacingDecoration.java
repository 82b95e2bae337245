/*
 * Adds a five-dp gap below each item of the clean record list, converting it to pixels with the
 * activity's display density.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.support.v7.widget.RecyclerView.State;
import android.view.View;

import cn.garvevel.util.DensityUtil;

class CleanRecordListSpacingDecoration extends ItemDecoration {
    final CleanRecordListActivity activity;

    CleanRecordListSpacingDecoration(CleanRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        // Only the bottom edge is set, so items get no extra space above them or at the sides.
        outRect.bottom = DensityUtil.dp2px(activity, 5.0F);
    }
}
