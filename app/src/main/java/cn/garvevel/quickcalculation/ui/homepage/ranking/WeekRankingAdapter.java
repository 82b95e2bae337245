/*
 * Renders week-ranking entries as rows showing rank, medal, avatar and user details. The adapter
 * keeps a list reference that setItems replaces and clearItems empties, and each call is followed
 * by a full refresh. onBindViewHolder takes the rank from the row position, so the list must
 * arrive already in ranking order. Avatars load through the injected Picasso with a placeholder
 * and a circular crop.
 */
package cn.garvevel.quickcalculation.ui.homepage.ranking;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.homepage.WeekRanking;
import cn.garvevel.util.CircleTransform;

import com.squareup.picasso.Picasso;

import java.util.List;

public class WeekRankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<WeekRanking> items;
    private Picasso picasso;

    public WeekRankingAdapter(Context context, List<WeekRanking> items, Picasso picasso) {
        this.context = context;
        this.items = items;
        this.picasso = picasso;
    }

    @Override
    public int getItemCount() {
        return items.isEmpty() ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one view type exists, so viewType is ignored and every row uses the same layout.
        return new ContentViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.layout_ranking_list_item, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ContentViewHolder.
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        WeekRanking weekRanking = items.get(position);
        contentViewHolder.mNameTv.setText(weekRanking.getName());
        contentViewHolder.mIntegralTv.setText(String.format("%d分", weekRanking.getIntegrals()));
        contentViewHolder.mLevelTv.setText(String.format("Lv%d", weekRanking.getLevel()));
        contentViewHolder.mSchoolTv.setText(weekRanking.getSchoolName());
        // Rank is position plus one: the first row shows 1名 and the fourth row shows 4名.
        contentViewHolder.mRankingTv.setText(String.format("%d名", position + 1));
        // Positions 0, 1 and 2 get gold, silver and bronze; every other row hides the medal. The
        // else branch matters because a recycled holder may still show a medal from an earlier
        // top-three row.
        if (position == 0) {
            contentViewHolder.mMedalImage.setVisibility(View.VISIBLE);
            contentViewHolder.mMedalImage.setImageResource(R.drawable.icon_gold_medal);
        } else if (1 == position) {
            contentViewHolder.mMedalImage.setVisibility(View.VISIBLE);
            contentViewHolder.mMedalImage.setImageResource(R.drawable.icon_silver_medal);
        } else if (2 == position) {
            contentViewHolder.mMedalImage.setVisibility(View.VISIBLE);
            contentViewHolder.mMedalImage.setImageResource(R.drawable.icon_bronze_medal);
        } else {
            contentViewHolder.mMedalImage.setVisibility(View.GONE);
        }
        // Relative avatar paths are resolved against the file server
        String url;
        // An avatar containing a scheme separator, such as an https URL, is used as it is; a path
        // such as /a/b.png gets the server prefix put in front.
        if (weekRanking.getAvatar().contains("://")) {
            url = weekRanking.getAvatar();
        } else {
            url = "http://files.example:7777/file-system" + weekRanking.getAvatar();
        }
        // The placeholder shows until the image arrives, which also covers up the previous avatar
        // on a recycled holder.
        picasso.load(url)
                .placeholder(R.drawable.icon_avatar)
                .transform(new CircleTransform())
                .into(contentViewHolder.mAvatarImage);
    }

    /**
     * The adapter keeps the given list itself, so a later clearItems empties the caller's list
     * too.
     */
    public void setItems(List<WeekRanking> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind fills the fields in the constructor, so they are set before any
     * onBindViewHolder call.
     */
    static class ContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.medal_image)
        ImageView mMedalImage;
        @Bind(R.id.avatar_image)
        ImageView mAvatarImage;
        @Bind(R.id.name_tv)
        TextView mNameTv;
        @Bind(R.id.level_tv)
        TextView mLevelTv;
        @Bind(R.id.school_tv)
        TextView mSchoolTv;
        @Bind(R.id.integral_tv)
        TextView mIntegralTv;
        @Bind(R.id.ranking_tv)
        TextView mRankingTv;


        ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
