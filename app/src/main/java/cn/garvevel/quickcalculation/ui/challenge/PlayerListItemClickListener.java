/*
 * Relays a click on a player list row to the adapter's onItemClickListener, reading the position
 * from the view's tag and passing a null AdapterView and an id of 0; nothing happens when no
 * listener is set.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

class PlayerListItemClickListener implements View.OnClickListener {
    final PlayerListAdapter adapter;

    PlayerListItemClickListener(PlayerListAdapter playerListAdapter) {
        adapter = playerListAdapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.onItemClickListener != null) {
            // The tag must hold an Integer; the cast unboxes it and throws for null or another
            // type.
            int position = (int) view.getTag();
            adapter.onItemClickListener.onItemClick(null, view, position, 0L);
        }
    }
}
