/*
 * Routes the results of a book-list stream into ChallengeFragment: each emitted list hides the
 * fragment's mNoInfo view and goes to bookAdapter, and an error shows mNoInfo again.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

import cn.garvevel.quickcalculation.bean.challenge.Book;
import rx.Observer;

import java.util.List;

class BookListSubscriber implements Observer<List<Book>> {
    final ChallengeFragment fragment;

    BookListSubscriber(ChallengeFragment challengeFragment) {
        fragment = challengeFragment;
    }

    /**
     * mNoInfo is hidden even when the list is empty, and books already in the adapter stay there
     * if a later error arrives.
     */
    public void showBooks(List<Book> list) {
        fragment.mNoInfo.setVisibility(View.GONE);
        fragment.bookAdapter.setBooks(list);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable th) {
        fragment.mNoInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNext(List<Book> books) {
        showBooks(books);
    }
}
