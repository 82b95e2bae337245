/*
 * Turns a tap on a list row into an AdapterView-style item click on the adapter's listener.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final HomeworkListAdapter adapter;

    ItemClickListener(HomeworkListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            // The position comes from the row's tag; parent is null and id is 0.
            adapter.itemClickListener.onItemClick(null, v, (int) v.getTag(), 0);
        }

    }
}
