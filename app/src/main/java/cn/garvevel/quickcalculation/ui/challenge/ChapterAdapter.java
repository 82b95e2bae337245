/*
 * Binds a list of chapters to rows that show each chapter as locked, in progress or complete. Each
 * chapter's getSectionCount() is compared with the size of its book-menu list. A chapter is open
 * when it is the first one or the chapter before it is complete, and that open flag is written
 * back onto the Chapter during binding. Each row is tagged with its position and given a click
 * listener built on this adapter, which can look the chapter up through getChapter.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.challenge.Chapter;

import java.util.List;

public class ChapterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Chapter> chapters;
    private Context context;
    AdapterView.OnItemClickListener itemClickListener;

    public ChapterAdapter(Context context, List<Chapter> chapters) {
        this.context = context;
        this.chapters = chapters;
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list gives 0.
        return chapters.isEmpty() ? 0 : chapters.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View contentView = layoutInflater.inflate(R.layout.layout_chapter_list_item, parent, false);
        return new ContentViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder contentHolder = (ContentViewHolder) holder;
        contentHolder.mNameTv.setText(chapters.get(position).getSectionName()); //章节名称
        // First pass, by the chapter's own progress only: no sections done means locked and grey,
        // all done means complete, and anything between shows "done/total". The position checks
        // below set the icon, visibility, colour and open flag again for every row, so their
        // result is what the row finally shows.
        if (chapters.get(position).getSectionCount() == 0) {
            contentHolder.mProgressImage.setImageResource(R.drawable.icon_not_start);
            contentHolder.mProgressTv.setVisibility(View.GONE);
            contentHolder.mNameTv.setTextColor(context.getResources().getColor(R.color.disable_hint_text));
            // setOpened is called only while binding, so a Chapter's open flag is set only for
            // rows that have been bound.
            chapters.get(position).setOpened(false);
        } else if (chapters.get(position).getSectionCount() == chapters.get(position).getBookMenus().size()) {
            contentHolder.mProgressImage.setImageResource(R.drawable.icon_success);
            contentHolder.mProgressTv.setVisibility(View.GONE);
            contentHolder.mNameTv.setTextColor(context.getResources().getColor(R.color.black));
            chapters.get(position).setOpened(true);
        } else {
            chapters.get(position).setOpened(true);
            contentHolder.mProgressImage.setImageResource(R.drawable.icon_chanllenging);
            contentHolder.mProgressTv.setVisibility(View.VISIBLE);
            contentHolder.mNameTv.setTextColor(context.getResources().getColor(R.color.black));
            contentHolder.mProgressTv.setText(
                    String.format("%d/%d", chapters.get(position).getSectionCount()
                            , chapters.get(position).getBookMenus().size()));
        }

        // The first chapter is always open. It shows "done/total" while unfinished, for example
        // "0/5" with nothing done yet, and the complete icon once done equals total.
        if (position == 0) {//第一个节点设为激活状态，可以挑战
            chapters.get(position).setOpened(true);
            if (chapters.get(position).getSectionCount() < chapters.get(position).getBookMenus().size()) {
                contentHolder.mProgressImage.setImageResource(R.drawable.icon_chanllenging);
                contentHolder.mProgressTv.setVisibility(View.VISIBLE);
                contentHolder.mNameTv.setTextColor(context.getResources().getColor(R.color.black));
                contentHolder.mProgressTv.setText(
                        String.format("%d/%d", chapters.get(position).getSectionCount()
                                , chapters.get(position).getBookMenus().size()));
            } else {
                contentHolder.mProgressImage.setImageResource(R.drawable.icon_success);
                contentHolder.mProgressTv.setVisibility(View.GONE);
                contentHolder.mNameTv.setTextColor(context.getResources().getColor(R.color.black));
            }
        } else if (position != 0) {//如果上一个解锁，则可以进行挑战
            // A later chapter is open only when the one before it is complete, meaning its done
            // count equals its total. Example with [3/3, 1/4, 2/2]: row 1 is open and shows "1/4",
            // while row 2 is locked and grey with opened false, even though all its sections are
            // done, because row 1 is unfinished. A chapter with no book menus and a count of 0
            // counts as complete.
            if (chapters.get(position - 1).getSectionCount() == chapters.get(position - 1).getBookMenus().size()
                    && chapters.get(position).getSectionCount() < chapters.get(position).getBookMenus().size()) {
                chapters.get(position).setOpened(true);
                contentHolder.mProgressImage.setImageResource(R.drawable.icon_chanllenging);
                contentHolder.mProgressTv.setVisibility(View.VISIBLE);
                contentHolder.mNameTv.setTextColor(context.getResources().getColor(R.color.black));
                contentHolder.mProgressTv.setText(
                        String.format("%d/%d", chapters.get(position).getSectionCount()
                                , chapters.get(position).getBookMenus().size()));
            } else if (chapters.get(position - 1).getSectionCount() == chapters.get(position - 1).getBookMenus().size()
                    && chapters.get(position).getSectionCount() == chapters.get(position).getBookMenus().size()) {
                chapters.get(position).setOpened(true);
                contentHolder.mProgressImage.setImageResource(R.drawable.icon_success);
                contentHolder.mProgressTv.setVisibility(View.GONE);
                contentHolder.mNameTv.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                chapters.get(position).setOpened(false);
                contentHolder.mProgressImage.setImageResource(R.drawable.icon_not_start);
                contentHolder.mProgressTv.setVisibility(View.GONE);
                contentHolder.mNameTv.setTextColor(context.getResources().getColor(R.color.disable_hint_text));
            }
        }
        // The position is stored as the row view's tag for the click listener, and a new listener
        // is attached on every bind.
        contentHolder.mItemView.setTag(position);
        contentHolder.mItemView.setOnClickListener(new ChapterAdapterClickListener(this));
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setChapters(List<Chapter> chapters) {
        // Replaces the list reference without copying it and redraws every row, so the open flags
        // on the new chapters are set again only as their rows are bound.
        this.chapters = chapters;
        notifyDataSetChanged();
    }

    public Chapter getChapter(int index) {
        // The index is an adapter position, the same value that is stored as the row's tag.
        return chapters.get(index);
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.progress_image)
        ImageView mProgressImage;
        @Bind(R.id.progress_tv)
        TextView mProgressTv;
        @Bind(R.id.name_tv)
        TextView mNameTv;
        @Bind(R.id.item_view)
        FrameLayout mItemView;

        ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
