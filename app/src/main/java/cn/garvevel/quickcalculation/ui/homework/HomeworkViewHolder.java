/*
 * Holds the five text views of one homework list row, looked up once by id so that each bind skips
 * the search, plus the row's root view.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.garvevel.quickcalculation.R;

class HomeworkViewHolder extends RecyclerView.ViewHolder {
    final HomeworkListAdapter adapter;

    TextView statusText;
    TextView timeText;
    TextView titleText;
    TextView numText;
    TextView userNumText;

    View rootView;

    public HomeworkViewHolder(HomeworkListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // rootView is the whole row; the adapter tags it with the position and attaches the click
        // listener to it.
        this.rootView = itemView;

        statusText = (TextView) itemView.findViewById(R.id.status_tx);
        timeText = (TextView) itemView.findViewById(R.id.time_tx);
        titleText = (TextView) itemView.findViewById(R.id.title_tx);
        numText = (TextView) itemView.findViewById(R.id.num_tx);
        userNumText = (TextView) itemView.findViewById(R.id.user_num_tx);

    }
}
