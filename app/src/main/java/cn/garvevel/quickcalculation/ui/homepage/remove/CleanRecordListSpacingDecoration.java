package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.eq;
import android.support.v7.widget.ff;
import android.view.View;

import cn.garvevel.util.DensityUtil;

/**
 * Puts 5 dp of space below every item, converted to pixels for the activity's screen density.
 */
class CleanRecordListSpacingDecoration extends eq {
    final CleanRecordListActivity activity;

    CleanRecordListSpacingDecoration(CleanRecordListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Rect outRect, View view, RecyclerView parent, ff state) {
        outRect.bottom = DensityUtil.dp2px(activity, 5.0F);
    }
}
