/*
 * RecyclerView decoration that adds a bottom offset to every item, converting dp to pixels through
 * DensityUtil with the fragment's context.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.garvevel.util.DensityUtil;

class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    final ChallengeFragment fragment;

    SpacingItemDecoration(ChallengeFragment challengeFragment) {
        fragment = challengeFragment;
    }

    /**
     * Only rect.bottom is set, so other sides keep their incoming values; fragment.context must be
     * non-null during layout.
     */
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // 10dp gap below each item
        rect.bottom = DensityUtil.dp2px(fragment.context, 10.0f);
    }
}
