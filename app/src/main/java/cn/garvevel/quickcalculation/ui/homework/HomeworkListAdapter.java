/*
 * Shows Homework items in a RecyclerView, one homework_list_item row per item. onCreateViewHolder
 * inflates a row into a HomeworkViewHolder. onBindViewHolder fills it with the name, question
 * count, start time, completed-user count and a status badge, and tags the row with its position.
 * A row tap goes through ItemClickListener, which reads that tag and calls the listener given to
 * setOnItemClickListener.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.homework.Homework;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HomeworkListAdapter extends RecyclerView.Adapter {
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data has arrived.
        return homeworks == null ? 0 : homeworks.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHomeworkViewHolder(parent, viewType);
    }

    List<Homework> homeworks;
    Context context;
    AdapterView.OnItemClickListener itemClickListener;

    /**
     * Formats start times as month and day plus 24-hour time, in the device's default time zone.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm");

    public HomeworkListAdapter(Context context, List<Homework> homeworks) {
        this.context = context;
        this.homeworks = homeworks;
    }

    /**
     * Returns the adapter so that this call can be chained after the constructor.
     */
    public HomeworkListAdapter setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHomework((HomeworkViewHolder) holder, position);
    }

    public void bindHomework(HomeworkViewHolder holder, int position) {
        Homework homework = getHomework(position);
        holder.titleText.setText(homework.getName());
        holder.numText.setText(String.format("共%d题", homework.getCount()));
        holder.timeText.setText(dateFormat.format(new Date(homework.getStartTime())));
        // Rows are recycled, so the user count is made visible again here before a not-started
        // item hides it.
        holder.userNumText.setVisibility(View.VISIBLE);
        holder.userNumText.setText(String.format("%d人已完成", homework.getUseCount()));
        // An item counts as done whenever usePercent is non-null. Not started takes precedence
        // over done. For example, a done item in TIME_FINISHED shows 已完成 in red, while an undone
        // one shows 已过期.
        boolean isDone = homework.getUsePercent() == null ? false : true;
        if (homework.getTimeState() == Homework.TIME_PREPARE) {
            holder.userNumText.setVisibility(View.GONE);
            holder.statusText.setText("未开始");
            holder.statusText.setBackgroundResource(R.drawable.home_status_grey);
        } else if (isDone) {
            holder.statusText.setText("已完成");
            holder.statusText.setBackgroundResource(R.drawable.home_status_red);
        } else {
            if (Homework.TIME_RUNNING == homework.getTimeState()) {
                holder.statusText.setText("进行中");
                holder.statusText.setBackgroundResource(R.drawable.home_status_green);
            } else if (Homework.TIME_FINISHED == homework.getTimeState()) {
                holder.statusText.setText("已过期");
                holder.statusText.setBackgroundResource(R.drawable.home_status_red);
            }

        }


        // ItemClickListener passes this tag on as the clicked position.
        holder.rootView.setTag(position);
        holder.rootView.setOnClickListener(new ItemClickListener(this));
    }

    /**
     * Does not call notifyDataSetChanged itself.
     */
    public void setHomeworks(List<Homework> homeworks) {
        this.homeworks = homeworks;
    }


    public Homework getHomework(int index) {
        return homeworks.get(index);
    }




    public HomeworkViewHolder createHomeworkViewHolder(ViewGroup parent, int viewType) {
        return new HomeworkViewHolder(this,
                LayoutInflater.from(context).inflate(R.layout.homework_list_item, parent, false));
    }



}
