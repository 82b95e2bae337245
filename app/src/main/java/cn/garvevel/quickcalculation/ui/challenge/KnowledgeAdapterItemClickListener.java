/*
 * Passes item view clicks, with the view tag as the position, to the adapter's item click
 * listener.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

class KnowledgeAdapterItemClickListener implements View.OnClickListener {

  final KnowledgeAdapter adapter;

  KnowledgeAdapterItemClickListener(KnowledgeAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
    // The cast runs before the null check, so a bad tag throws even when no listener is set.
    int position = (int) v.getTag();
    if (adapter.itemClickListener != null) {
      adapter.itemClickListener.onItemClick(null, v, position, 0);
    }
  }
}
