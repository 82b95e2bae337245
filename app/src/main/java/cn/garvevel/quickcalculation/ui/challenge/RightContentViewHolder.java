/*
 * Holds the name, cover and container views of a right-hand book row, bound in the constructor
 * from the given row view for BookListAdapter to fill.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;

class RightContentViewHolder extends RecyclerView.ViewHolder {
     @Bind(R.id.book_name_tv)
     TextView mBookNameTv;
     @Bind(R.id.book_cover_image)
     ImageView mBookCoverImage;
     @Bind(R.id.item_view)
     FrameLayout mItemView;

     /**
      * Binding fails if the view lacks any of the three ids.
      */
     public RightContentViewHolder(View view) {
          super(view);
          ButterKnife.bind(this, view);
     }
}
