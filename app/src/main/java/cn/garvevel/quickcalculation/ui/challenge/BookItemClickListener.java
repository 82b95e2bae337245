/*
 * Turns a click on a book row into an item click on the book list adapter's listener, if one is
 * set; otherwise the click is ignored.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

class BookItemClickListener implements View.OnClickListener {
    final BookListAdapter adapter;

    BookItemClickListener(BookListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            // The row view's tag must hold an Integer position, or this cast throws.
            int position = (int) (v.getTag());
            adapter.itemClickListener.onItemClick(null, v, position, 0);
        }
    }
}
