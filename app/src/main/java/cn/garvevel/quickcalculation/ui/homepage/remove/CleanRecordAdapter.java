/*
 * Shows a list of CleanRecord entries in a RecyclerView, inflating one row layout per item and
 * filling in its time, cleared-question count and points text. The list passed to the constructor
 * or to replaceRecords is kept by reference, not copied, and replaceRecords triggers a full
 * redraw. The item-click listener sits in a package-visible field, while each bound row's view
 * gets a click handler built from the adapter itself.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.homepage.CleanRecord;
import cn.garvevel.util.DateFormatter;

import java.util.List;

public class CleanRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Must not be null, because getItemCount and onBindViewHolder dereference it directly.
     */
    private List<CleanRecord> records;
    AdapterView.OnItemClickListener onItemClickListener;

    public CleanRecordAdapter(Context context, List<CleanRecord> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        // An empty list yields 0, the same value size() would return.
        if (records.isEmpty()) {
            return 0;
        } else {
            return records.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_clean_record_list_item, parent, false);
        return new CleanRecordViewHolder(view);
    }

    public CleanRecordAdapter setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CleanRecordViewHolder viewHolder = (CleanRecordViewHolder) holder;
        CleanRecord record = records.get(position);
        // The pattern shows month, day, hour and minute; with a getRightCount() of 5, the next
        // line reads 成功扫除错题5道.
        viewHolder.mTimeTv.setText(DateFormatter.formatDate(record.getCreateTime(), "MM月dd日 HH:mm"));
        viewHolder.mRightCountTv.setText(String.format("成功扫除错题%d道", record.getRightCount()));
        viewHolder.mGainIntegralTv.setText(String.format("积分+%d", record.getGainIntegral()));
        viewHolder.mItemView.setTag(position);    //不同item可能会重用同一个view，所以将位置记录在itemview的tag里
        // A new handler is created on every bind, replacing whatever handler the reused view had
        // for its earlier row.
        viewHolder.mItemView.setOnClickListener(new CleanRecordAdapterClickListener(this));
    }

    /**
     * The caller's list becomes the adapter's list, so later changes the caller makes to it appear
     * on the next bind.
     */
    public void replaceRecords(List<CleanRecord> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    /**
     * Uses the same indexing as binding; under the List contract, an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public CleanRecord getRecord(int position) {
        return records.get(position);
    }

}
