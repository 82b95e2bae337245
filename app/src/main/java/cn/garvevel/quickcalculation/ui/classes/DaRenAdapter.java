/*
 * Adapts a list of DaRen rank entries to rows in a RecyclerView, reusing the classmates row
 * layout. Each ContentViewHolder binds its views with ButterKnife when created. onBindViewHolder
 * passes it the adapter and the entry at that position. The holder then writes name, points and
 * level, shows a medal on the first three rows and loads the avatar through the adapter's Picasso.
 */
package cn.garvevel.quickcalculation.ui.classes;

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
import cn.garvevel.quickcalculation.bean.clazz.DaRen;
import cn.garvevel.util.CircleTransform;

import com.squareup.picasso.Picasso;

import java.util.List;

public class DaRenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<DaRen> daRens;

    /**
     * Package-private so ContentViewHolder.bind can use it through the adapter.
     */
    Picasso picasso;

    /**
     * Takes the list before the Picasso instance, the reverse of ClassmatesAdapter's constructor
     * order.
     */
    public DaRenAdapter(Context context, List<DaRen> daRens, Picasso picasso) {
        this.context = context;
        this.daRens = daRens;
        this.picasso = picasso;
    }

    @Override
    public int getItemCount() {
        // Equal to daRens.size(); the empty check yields the same 0.
        return daRens.isEmpty() ? 0 : daRens.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the classmates row layout, whose ids match the @Bind fields of this
        // ContentViewHolder.
        return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_classmates_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ContentViewHolder) viewHolder).bind(this, daRens.get(position));
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        private DaRenAdapter adapter;
        private DaRen daRen;

        @Bind(R.id.medal_image)
        ImageView mMedalImage;

        @Bind(R.id.avatar_image)
        ImageView mAvatarImage;

        @Bind(R.id.name_tv)
        TextView mNameTv;

        @Bind(R.id.level_tv)
        TextView mLevelTv;

        @Bind(R.id.integral_tv)
        TextView mIntegralTv;

        ContentViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void bind(DaRenAdapter adapter, DaRen daRen) {
            this.adapter = adapter;
            this.daRen = daRen;

            mNameTv.setText(daRen.getName());
            // 85 integrals show as "85分", and level 2 shows as "Lv2".
            mIntegralTv.setText(String.format("%d分", daRen.getIntegrals()));
            mLevelTv.setText(String.format("Lv%d", daRen.getLevel()));

            // The first three rows get a gold, silver or bronze medal
            if (getLayoutPosition() == 0) {
                mMedalImage.setVisibility(View.VISIBLE);
                mMedalImage.setImageResource(R.drawable.icon_gold_medal);
            } else if (1 == getLayoutPosition()) {
                mMedalImage.setVisibility(View.VISIBLE);
                mMedalImage.setImageResource(R.drawable.icon_silver_medal);
            } else if (2 == getLayoutPosition()) {
                mMedalImage.setVisibility(View.VISIBLE);
                mMedalImage.setImageResource(R.drawable.icon_bronze_medal);
            } else {
                // Recycled holders must drop a medal shown at rows 0 to 2 when they are rebound
                // lower in the list.
                mMedalImage.setVisibility(View.GONE);
            }

            // The avatar path is appended to a fixed base address and passed through
            // CircleTransform. Loading into the same ImageView cancels the holder's earlier
            // request, so a recycled row shows only this entry's avatar.
            adapter.picasso.load("http://www.files.example:7777/file-system" + daRen.getAvatar()).transform(new CircleTransform()).into(mAvatarImage);
        }
    }
}
