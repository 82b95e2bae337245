package cn.garvevel.quickcalculation.ui.homework;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final HomeworkListAdapter f;

    ItemClickListener(HomeworkListAdapter f) {
        this.f = f;
    }

    @Override
    public void onClick(View v) {
        if (f.itemClickListener != null) {
            // The tag is the Integer position set in bindHomework. The parent and id are passed as
            // null and 0.
            int n = (int) v.getTag();
            f.itemClickListener.onItemClick(null, v, n, 0);
        }

    }
}
