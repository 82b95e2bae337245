/*
 * Adds 10 dp of empty space below every item of the chapter list, converted to pixels for the
 * current screen density.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.garvevel.util.DensityUtil;

class ChapterItemDecoration extends RecyclerView.ItemDecoration {
    final ChapterChooseActivity activity;

    ChapterItemDecoration(ChapterChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set; RecyclerView resets outRect to zero before this call, so
        // the other sides stay zero.
        outRect.bottom = DensityUtil.dp2px(activity, 10.0F);
    }
}
