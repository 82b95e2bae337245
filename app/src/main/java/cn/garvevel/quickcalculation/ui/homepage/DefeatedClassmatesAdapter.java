/*
 * Turns a list of defeated classmates into list rows. Each row is inflated from the item layout
 * into a view holder, then filled with name, score, level, school, date and a round avatar loaded
 * by Picasso. setData swaps in a new list and redraws every row.
 */
package cn.garvevel.quickcalculation.ui.homepage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.homepage.DefeatedMan;
import cn.garvevel.util.CircleTransform;

import com.squareup.picasso.Picasso;

import java.util.List;

public class DefeatedClassmatesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DefeatedMan> defeatedMen;
    private Context context;
    private Picasso picasso;

    public DefeatedClassmatesAdapter(Context context, List<DefeatedMan> defeatedMen, Picasso picasso) {
        this.context = context;
        this.defeatedMen = defeatedMen;
        this.picasso = picasso;
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size; defeatedMen must be non-null here.
        return defeatedMen.isEmpty() ? 0 : defeatedMen.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DefeatedClassmatesViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.layout_defeated_classmates_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this holder type.
        DefeatedClassmatesViewHolder viewHolder = (DefeatedClassmatesViewHolder) holder;
        DefeatedMan defeatedMan = defeatedMen.get(position);
        viewHolder.mNameTv.setText(defeatedMan.getUserName());
        // A total of 120 shows as "120分" and level 3 as "Lv3"; both getters must return an
        // integral type, or format throws.
        viewHolder.mIntegralTv.setText(String.format("%d分", defeatedMan.getTotalIntegral()));
        viewHolder.mLevelTv.setText(String.format("Lv%d", defeatedMan.getUserLevel()));
        viewHolder.mSchoolTv.setText(defeatedMan.getSchoolName());
        // useTime is the date of the won PK.
        viewHolder.mDateTv.setText(defeatedMan.getUseTime());
        // The avatar path is appended to a fixed server base, the placeholder shows while the
        // image loads, and CircleTransform crops it round.
        picasso
                .load("http://www.school-files.example:7777/file-system" + defeatedMan.getAvatar()).placeholder(R.drawable.icon_avatar)
                .transform(new CircleTransform())
                .into(viewHolder.mAvatarImage);
    }

    public void setData(List<DefeatedMan> defeatedMen) {
        this.defeatedMen = defeatedMen;
        notifyDataSetChanged();
    }
}
