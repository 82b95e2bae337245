/*
 * Holds the views of a left-hand book row, including the grade label that right-hand rows lack;
 * the constructor binds them from the given row view so BookListAdapter can fill them.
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

class LeftContentViewHolder extends RecyclerView.ViewHolder{
     @Bind(R.id.grade_tv)
     TextView mGradeTv;
     @Bind(R.id.book_name_tv)
     TextView mBookNameTv;
     @Bind(R.id.book_cover_image)
     ImageView mBookCoverImage;
     @Bind(R.id.item_view)
     FrameLayout mItemView;
     /**
      * The view must be inflated from a layout that has all four ids, or binding fails here.
      */
     public LeftContentViewHolder(View view) {
          super(view);
          ButterKnife.bind(this, view);
     }
}
