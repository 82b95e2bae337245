/*
 * Fills a RecyclerView with player rows. Each row shows a player's rank, name, school, level,
 * score and avatar, and stores its position as a tag beside a PlayerListItemClickListener built
 * around this adapter. The list is held by reference: setPlayers swaps it, and clearPlayers
 * empties the caller's own list object, each followed by a full refresh.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.challenge.Player;
import cn.garvevel.util.CircleTransform;

import com.squareup.picasso.Picasso;

import java.util.List;

public class PlayerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Player> players;
    private Picasso picasso;
    AdapterView.OnItemClickListener onItemClickListener;

    public PlayerListAdapter(Context context, List<Player> players, Picasso picasso) {
        this.context = context;
        this.players = players;
        this.picasso = picasso;
    }

    @Override
    public int getItemCount() {
        // players must be non-null; an empty list gives 0, the same as size().
        return players.isEmpty() ? 0 : players.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout and holder whatever the viewType; attachToRoot is false
        // because RecyclerView adds the view itself.
        return new PlayerContentViewHolder(
                LayoutInflater.from(context).inflate(R.layout.layout_player_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlayerContentViewHolder viewHolder = (PlayerContentViewHolder) holder;
        // Appending "" turns the rank into text, whatever its type.
        viewHolder.mRankTv.setText(players.get(position).getRank() + "");
        viewHolder.mNameTv.setText(players.get(position).getUserName());
        viewHolder.mSchoolTv.setText(players.get(position).getSchoolName());
        // A level of 5 shows as "Lv5" and a score of 12 as "PK+12"; %d needs an integer value, or
        // format throws.
        viewHolder.mLevelTv.setText(String.format("Lv%d", players.get(position).getUserLevel()));
        viewHolder.mIntegralTv.setText(String.format("PK+%d", players.get(position).getScore()));
        // The avatar value is appended to a fixed file-server base, so it must be a path that
        // continues that base. The placeholder shows until the image loads, and the image then
        // passes through CircleTransform.
        picasso.load("http://fileserver.example:7777/file-system" + players.get(position).getUserAvatar())
                .placeholder(R.drawable.icon_avatar)
                .transform(new CircleTransform())
                .into(viewHolder.mAvatarImage);
        // Holders are reused for other positions, so the tag and listener are set again on every
        // bind to keep the position current.
        viewHolder.mItemView.setTag(position);
        viewHolder.mItemView.setOnClickListener(new PlayerListItemClickListener(this));
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws all rows.
     */
    public void setPlayers(List<Player> players) {
        this.players = players;
        notifyDataSetChanged();
    }

    public Player getPlayer(int position) {
        return players.get(position);
    }

    /**
     * Empties the held list in place, which is the list last passed to the constructor or
     * setPlayers; an unmodifiable list throws here.
     */
    public void clearPlayers() {
        players.clear();
        notifyDataSetChanged();
    }
}
