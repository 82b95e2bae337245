/*
 * Relays clicks on adapter item views to the adapter's item click listener, if one is set.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

class BookListAdapterClickListener implements View.OnClickListener {

  final BookListAdapter adapter;

  BookListAdapterClickListener(BookListAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(final View v) {
    if (adapter.itemClickListener == null) {
      return;
    }
    // The view's tag must hold the Integer position, or this cast throws.
    int position = (int) v.getTag();
    adapter.itemClickListener.onItemClick(null, v, position, 0);
  }
}
