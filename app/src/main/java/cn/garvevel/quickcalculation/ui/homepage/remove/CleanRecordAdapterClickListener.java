/*
 * Forwards a tap on a row view to the adapter's item click listener, if one is set, passing the
 * row position that was stored in the view's tag.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.view.View;

class CleanRecordAdapterClickListener implements View.OnClickListener {
    final CleanRecordAdapter adapter;

    CleanRecordAdapterClickListener(CleanRecordAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.onItemClickListener != null) {
            // The tag must hold the position as an Integer, or this cast throws.
            int position = (int) v.getTag();
            adapter.onItemClickListener.onItemClick(null, v, position, 0);
        }
    }
}
