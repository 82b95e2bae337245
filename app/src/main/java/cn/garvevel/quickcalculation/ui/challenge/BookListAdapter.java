/*
 * Feeds a RecyclerView with Book items, choosing one of two row layouts per book and loading each
 * cover image through the supplied Picasso. The book's order number doubles as the view type, so
 * getItemViewType picks the layout, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills it and attaches a click listener built around this adapter. The adapter
 * keeps the caller's list itself, not a copy; setBooks swaps it and redraws every row.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.challenge.Book;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BookListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Never null: both the constructor and setBooks replace a null argument with an empty list, so
     * the count and lookups below need no null check.
     */
    private List<Book> books;
    private Context context;
    private Picasso picasso;

    /**
     * Set through setOnItemClickListener and left package-private, so classes in the same package
     * can read it.
     */
    AdapterView.OnItemClickListener itemClickListener;

    public BookListAdapter(List<Book> books, Context context, Picasso picasso) {
        if (books == null){
            this.books = new ArrayList<>();
        }else{
            this.books = books;
        }
        this.context = context;
        this.picasso = picasso;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setBooks(List<Book> books){
        if (books == null){
            this.books = new ArrayList<>();
        }else{
            this.books = books;
        }
        // This is a full refresh: every visible row is rebound, because the whole list may have
        // been replaced.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return books.isEmpty() ? 0 : books.size();
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list would return 1, but RecyclerView asks for view types only at positions
        // below getItemCount, which is zero then.
        return books.isEmpty() ? 1 : books.get(position).getOrderNum();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // the view type is the book's order number: 1 uses the left layout, 2 the right one
        switch( viewType ){
            case 1:{
                viewHolder = new LeftContentViewHolder(
                        LayoutInflater.from(context).inflate(R.layout.layout_book_list_item, parent, false));
                break;
            }
            case 2:{
                viewHolder = new RightContentViewHolder(
                        LayoutInflater.from(context).inflate(R.layout.layout_book_list_item_right, parent, false));
                break;
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder class, not the view type, decides what gets filled: left rows also show the
        // grade, right rows only the name and cover.
        if( viewHolder instanceof LeftContentViewHolder){
            LeftContentViewHolder holder = (LeftContentViewHolder)viewHolder;
            holder.mGradeTv.setText(books.get(position).getGradeStr());
            holder.mBookNameTv.setText(books.get(position).getName());
            // The book's cover path is appended to a fixed server prefix, and the placeholder
            // drawable shows until the image has loaded.
            picasso.load("http://www.books.example:7777" + books.get(position).getCover()).placeholder(R.drawable.ala).into(holder.mBookCoverImage);
            // The row's position travels with the view as its tag; getItem turns such a position
            // back into its Book.
            holder.mItemView.setTag(position);
            holder.mItemView.setOnClickListener(new BookItemClickListener(this));
        }else {
            RightContentViewHolder holder = (RightContentViewHolder)viewHolder;
            holder.mBookNameTv.setText(books.get(position).getName());
            picasso.load("http://www.books.example:7777" + books.get(position).getCover()).placeholder(R.drawable.ala).into(holder.mBookCoverImage);
            holder.mItemView.setTag(position);
            holder.mItemView.setOnClickListener(new BookListAdapterClickListener(this));
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    public Book getItem(int position) {
        return books.get(position);
    }

}
