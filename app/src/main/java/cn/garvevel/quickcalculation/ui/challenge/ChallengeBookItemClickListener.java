/*
 * Opens ChapterChooseActivity for the tapped book, reading it from the fragment's bookAdapter and
 * passing its id and name as intent extras.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.garvevel.quickcalculation.bean.challenge.Book;

class ChallengeBookItemClickListener implements AdapterView.OnItemClickListener {
    final ChallengeFragment fragment;

    ChallengeBookItemClickListener(ChallengeFragment challengeFragment) {
        fragment = challengeFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes bookAdapter, so it must fall within the adapter's current data.
        Book bookItem = fragment.bookAdapter.getItem(position);
        Intent intent = new Intent(fragment.context, ChapterChooseActivity.class);
        // The keys "book_id" and "book_name" are the hand-off to whatever reads this intent, so
        // both sides must change together.
        intent.putExtra("book_id", bookItem.getId());
        intent.putExtra("book_name", bookItem.getName());
        // The activity starts through fragment.context, so that context must be set when a click
        // arrives.
        fragment.context.startActivity(intent);
    }
}
