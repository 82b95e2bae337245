/*
 * Lists the knowledge points (BookMenu items) of one chapter. Each row's look comes from three
 * things: the chapter's opened flag, the row's own pass record and the previous row's pass status.
 * In a closed chapter every row is disabled. In an opened chapter, the first row and any row after
 * a passed one can be challenged, a passed row offers examine and PK buttons, and an attempted but
 * unpassed row offers another challenge. All buttons share one click listener, and each button's
 * tag holds its row position so that listener can map a click back to getItem.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.challenge.BookMenu;
import cn.garvevel.quickcalculation.bean.challenge.Chapter;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<BookMenu> menus;
    /**
     * Copied from the chapter; stays false when the chapter or its menu list is null.
     */
    private boolean opened = false;//是否已经激活

    /**
     * Set through setOnItemClickListener; the knowledge activity passes a
     * KnowledgeChooseItemClickListener.
     */
    AdapterView.OnItemClickListener itemClickListener;
    /**
     * One listener instance serves every button in every row, and it receives this adapter so it
     * can look items up by the position tag.
     */
    private View.OnClickListener clickListener = new KnowledgeAdapterItemClickListener(this);

    public KnowledgeAdapter(Context context, Chapter chapter) {
        this.context = context;
        // A null chapter or a null menu list gives an empty, non-opened adapter instead of a null
        // list that getItemCount would fail on.
        if (chapter == null || chapter.getBookMenus() == null)
            this.menus = new ArrayList<>();
        else {
            opened = chapter.isOpened();
            this.menus = chapter.getBookMenus();
        }
    }

    @Override
    public int getItemCount() {
        // Both branches give the same number; an empty list yields 0 rows.
        return menus.isEmpty() ? 0 : menus.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so every holder is a KnowledgeContentViewHolder, and the
        // cast in onBindViewHolder relies on that.
        return new KnowledgeContentViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_knowledge_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMenu((KnowledgeContentViewHolder) holder, menus.get(position), position);
    }

    /**
     * Holders are recycled, so every branch sets the visibility of all three buttons; a branch
     * that skipped one would keep whatever the row last displayed.
     */
    private void bindMenu(KnowledgeContentViewHolder holder, BookMenu menu, int position) {
        holder.mNameTv.setText(menu.getName());
        // A closed chapter shows every row as not open, whatever that row's pass record says.
        if (!opened) {
            holder.mPercentTv.setVisibility(View.GONE);
            holder.mMedalImage.setImageResource(R.drawable.icon_not_open);
            holder.mExamineBtn.setVisibility(View.GONE);
            holder.mPKBtn.setVisibility(View.GONE);
            holder.mChallengeBtn.setVisibility(View.VISIBLE);
            holder.mChallengeBtn.setEnabled(false);
            holder.mChallengeBtn.setText(context.getString(R.string.not_open));
            holder.mTimeTv.setText(context.getString(R.string.get_reward));
        } else {
            // A row with no pass id has no recorded attempt, so whether it opens depends only on
            // its position and on the row before it.
            if (menu.getPassId() == null) {
                // The first row of an opened chapter can always be challenged.
                if (position == 0) {
                    holder.mPercentTv.setVisibility(View.GONE);
                    holder.mMedalImage.setImageResource(R.drawable.icon_not_open);
                    holder.mExamineBtn.setVisibility(View.GONE);
                    holder.mPKBtn.setVisibility(View.GONE);
                    holder.mChallengeBtn.setVisibility(View.VISIBLE);
                    holder.mChallengeBtn.setEnabled(true);
                    holder.mChallengeBtn.setText(context.getString(R.string.challenge));
                    holder.mTimeTv.setText(context.getString(R.string.get_reward));
                    holder.mChallengeBtn.setTag(position);
                    holder.mChallengeBtn.setOnClickListener(clickListener);
                } else if (position != 0 && BookMenu.STATUS_SUCCESS == menus.get(position - 1).getPassStatus()) {
                    holder.mPercentTv.setVisibility(View.GONE);
                    holder.mMedalImage.setImageResource(R.drawable.icon_not_open);
                    holder.mExamineBtn.setVisibility(View.GONE);
                    holder.mPKBtn.setVisibility(View.GONE);
                    holder.mChallengeBtn.setVisibility(View.VISIBLE);
                    holder.mChallengeBtn.setEnabled(true);
                    holder.mChallengeBtn.setText(context.getString(R.string.challenge));
                    holder.mTimeTv.setText(context.getString(R.string.get_reward));
                    holder.mChallengeBtn.setTag(position);
                    holder.mChallengeBtn.setOnClickListener(clickListener);
                } else {
                    holder.mPercentTv.setVisibility(View.GONE);
                    holder.mMedalImage.setImageResource(R.drawable.icon_not_open);
                    holder.mExamineBtn.setVisibility(View.GONE);
                    holder.mPKBtn.setVisibility(View.GONE);
                    holder.mChallengeBtn.setVisibility(View.VISIBLE);
                    holder.mChallengeBtn.setEnabled(false);
                    holder.mChallengeBtn.setText(context.getString(R.string.not_open));
                    holder.mTimeTv.setText(context.getString(R.string.get_reward));
                }
            } else {
                //答对题数换算为百分比（每关10题）
                int percentInt = menu.getPassRightCount() * 100 /
                        BookMenu.TOTAL_NUM;
                // The percentage above uses integer division and so truncates; with 7 right, 7 *
                // 100 / 10 gives 70, shown as "70%".
                holder.mPercentTv.setVisibility(View.VISIBLE);
                holder.mPercentTv.setText(String.format("%d%%", percentInt));
                holder.mTimeTv.setText(String.format("用时：%s", menu.getPassUseTimeStr()));
                // A passed row swaps the challenge button for examine and PK. Full marks earn the
                // all-right medal, and any other pass gets the icon_eighty_per_up medal.
                if (BookMenu.STATUS_SUCCESS == menu.getPassStatus()) {
                    holder.mPercentTv.setTextColor(Color.WHITE);
                    holder.mExamineBtn.setVisibility(View.VISIBLE);
                    holder.mPKBtn.setVisibility(View.VISIBLE);
                    holder.mChallengeBtn.setVisibility(View.GONE);
                    // Full marks means every one of the TOTAL_NUM questions was answered right.
                    if (menu.getPassRightCount() == BookMenu.TOTAL_NUM) {
                        holder.mMedalImage.setImageResource(R.drawable.icon_all_right);
                    } else {
                        holder.mMedalImage.setImageResource(R.drawable.icon_eighty_per_up);
                    }
                    // The position tags let the shared clickListener tell which row's button was
                    // pressed.
                    holder.mExamineBtn.setTag(position);
                    holder.mPKBtn.setTag(position);
                    holder.mExamineBtn.setOnClickListener(clickListener);
                    holder.mPKBtn.setOnClickListener(clickListener);
                } else {
                    // An attempt that did not pass shows its score in the secondary text color and
                    // allows another challenge.
                    holder.mPercentTv.setTextColor(context.getResources().getColor(R.color.secondary_text));
                    holder.mMedalImage.setImageResource(R.drawable.icon_eight_per_down);
                    holder.mExamineBtn.setVisibility(View.GONE);
                    holder.mPKBtn.setVisibility(View.GONE);
                    holder.mChallengeBtn.setVisibility(View.VISIBLE);
                    holder.mChallengeBtn.setEnabled(true);
                    holder.mChallengeBtn.setText(context.getString(R.string.challenge));
                    holder.mChallengeBtn.setTag(position);
                    holder.mChallengeBtn.setOnClickListener(clickListener);
                }
            }

        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list, as List.get does.
     */
    public BookMenu getItem(int position) {
        return menus.get(position);
    }

}
