/*
 * Adds spacing around each knowledge list item: 10dp below and 5dp on the left and right,
 * converted to pixels for the activity's screen density.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.garvevel.util.DensityUtil;

class KnowledgeChooseItemDecoration extends RecyclerView.ItemDecoration {

  final KnowledgeChooseActivity activity;

  KnowledgeChooseItemDecoration(KnowledgeChooseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // Top is left at zero, so vertical gaps come only from the bottom offset.
    outRect.bottom = DensityUtil.dp2px(activity, 10.0F);
    outRect.left = DensityUtil.dp2px(activity, 5.0F);
    outRect.right = DensityUtil.dp2px(activity, 5.0F);
  }
}
