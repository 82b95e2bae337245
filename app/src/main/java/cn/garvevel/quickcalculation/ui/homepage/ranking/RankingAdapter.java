/*
 * RecyclerView adapter that renders a list of Ranking entries as leaderboard rows, one
 * RankingViewHolder per row. The adapter keeps the list it is given rather than a copy, so
 * setRankings swaps in the caller's list and clearRankings empties the caller's list in place;
 * both then notify the view to redraw. Rows take their rank from list position, so the list order
 * is the ranking order shown.
 */
package cn.garvevel.quickcalculation.ui.homepage.ranking;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.homepage.Ranking;
import cn.garvevel.util.CircleTransform;

import com.squareup.picasso.Picasso;

import java.util.List;

public class RankingAdapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  private Context context;
  private Picasso picasso;
  private List<Ranking> rankings;
  
  public RankingAdapter(Context context, List<Ranking> rankings, Picasso picasso)
  {
    this.context = context;
    this.rankings = rankings;
    this.picasso = picasso;
  }
  
  public void clearRankings()
  {
    rankings.clear();
    notifyDataSetChanged();
  }
  
  @Override
  public int getItemCount()
  {
    // A null list throws here, so setRankings must never be given null.
    if (rankings.isEmpty()) {
      return 0;
    }
    return rankings.size();
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new RankingViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_ranking_list_item, parent, false));
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
  {
    // The cast holds because onCreateViewHolder only ever creates RankingViewHolder.
    RankingViewHolder holder = (RankingViewHolder)viewHolder;
    Ranking ranking = rankings.get(position);
    holder.mNameTv.setText(ranking.getUserName());
    holder.mIntegralTv.setText(String.format("%d分", ranking.getIntegrals()));
    holder.mLevelTv.setText(String.format("Lv%d", ranking.getUserLevel()));
    holder.mSchoolTv.setText(ranking.getSchoolName());
    // Ranks are one-based: position 0 shows 1名 and position 9 shows 10名.
    holder.mRankingTv.setText(String.format("%d名", position + 1));
    // The top three rows get gold, silver and bronze medals. Other rows use GONE; the reset is
    // required because holders are recycled.
    if (position == 0)
    {
      holder.mMedalImage.setVisibility(View.VISIBLE);
      holder.mMedalImage.setImageResource(R.drawable.icon_gold_medal);
    }
    else if (1 == position)
    {
      holder.mMedalImage.setVisibility(View.VISIBLE);
      holder.mMedalImage.setImageResource(R.drawable.icon_silver_medal);
    }
    else if (2 == position)
    {
      holder.mMedalImage.setVisibility(View.VISIBLE);
      holder.mMedalImage.setImageResource(R.drawable.icon_bronze_medal);
    }
    else
    {
      holder.mMedalImage.setVisibility(View.GONE);
    }
    // Relative avatar paths are prefixed with the file server address
    String avatarUrl = ranking.getUserAvatar().contains("://") ? ranking.getUserAvatar()
        : "http://www.files.example:7777/file-system" + ranking.getUserAvatar();
    // An avatar such as /img/7.png is relative and gets the prefix, while one containing :// is
    // used as is. The placeholder shows until the image loads. Picasso cancels a recycled holder's
    // earlier request for the same ImageView, so a stale avatar is not drawn into a reused row.
    picasso.load(avatarUrl).placeholder(R.drawable.icon_avatar).transform(new CircleTransform()).into(holder.mAvatarImage);
  }
  
  public void setRankings(List<Ranking> rankings)
  {
    this.rankings = rankings;
    notifyDataSetChanged();
  }
}
