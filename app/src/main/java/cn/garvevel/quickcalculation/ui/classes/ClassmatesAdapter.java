/*
 * Adapts a list of Classmate entries to rows of layout_classmates_list_item in a RecyclerView.
 * Each row is a ContentViewHolder whose views ButterKnife binds in its constructor.
 * onBindViewHolder hands the holder the adapter and the entry at that position. The holder then
 * fills name, points and level, shows a medal on the first three rows and loads the avatar through
 * the adapter's Picasso.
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
import cn.garvevel.quickcalculation.bean.clazz.Classmate;
import cn.garvevel.util.CircleTransform;

import com.squareup.picasso.Picasso;

import java.util.List;

public class ClassmatesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Classmate> classmates;

    /**
     * Package-private so ContentViewHolder.bind can reach it through its adapter reference.
     */
    Picasso picasso;

    public ClassmatesAdapter(Context context, Picasso picasso, List<Classmate> classmates) {
        this.context = context;
        this.picasso = picasso;
        this.classmates = classmates;
    }

    @Override
    public int getItemCount() {
        // Gives the list size; the isEmpty test returns the same 0 that an empty list's size
        // would.
        return classmates.isEmpty() ? 0 : classmates.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one view type exists, so every holder made here is a ContentViewHolder.
        return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_classmates_list_item, parent, false));
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ContentViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ContentViewHolder) viewHolder).bind(this, classmates.get(position));
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        private ClassmatesAdapter adapter;
        private Classmate classmate;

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

        /**
         * Every view is written on each call, so nothing from a holder's earlier binding survives
         * recycling.
         */
        public void bind(ClassmatesAdapter adapter, Classmate classmate) {
            this.adapter = adapter;
            this.classmate = classmate;

            mNameTv.setText(classmate.getStudentName());
            // A total of 120 points shows as "120分", and level 3 shows as "Lv3".
            mIntegralTv.setText(String.format("%d分", classmate.getStudent().getTotalIntegral()));
            mLevelTv.setText(String.format("Lv%d", classmate.getStudent().getLevel()));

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
                // Hiding the medal is needed because holders are recycled: a holder that showed
                // gold at row 0 and is rebound at row 5 would otherwise keep the gold medal.
                mMedalImage.setVisibility(View.GONE);
            }

            // The avatar path is appended directly to a fixed base address and run through
            // CircleTransform. Picasso cancels any earlier request into the same ImageView, so a
            // recycled row does not end up with the previous entry's avatar.
            adapter.picasso.load("http://www.files.example:7777/file-system" + classmate.getAvatar()).transform(new CircleTransform()).into(mAvatarImage);
        }
    }

}
