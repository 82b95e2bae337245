/*
 * Shows the challenge screen: a toolbar and a list of books fetched from the challenge repository.
 * Setup depends on Android's callback order. onAttach saves the context and onCreate injects the
 * repository, Picasso and subscription manager. Both run before onViewCreated uses them to build
 * the adapter and start the book request. onDestroyView undoes the view binding and clears the
 * registered request.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.challenge.ChallengeRepository;
import cn.garvevel.util.SubscriptionManager;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;

public class ChallengeFragment extends Fragment {

    @Inject SubscriptionManager subscriptions;
    @Inject Picasso picasso;
    /**
     * Set in onAttach and later passed to the adapter, which uses it to inflate rows.
     */
    Context context;

    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.book_recycler_view) RecyclerView mBookRecyclerView;
    @Bind(R.id.no_info) TextView mNoInfo;

    BookListAdapter bookAdapter;
    @Inject
    ChallengeRepository dataService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_challenge, container, false);
        // This must run before setupToolbar, which reads the bound mToolbar.
        ButterKnife.bind(this, view);
        setupToolbar();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields; onViewCreated relies on picasso, dataService and subscriptions
        // already being set.
        DaggerChallengeComponent.create().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts with an empty list, so the list shows no rows until the loaded books arrive.
        bookAdapter = new BookListAdapter( new ArrayList<>(), context, picasso);
        mBookRecyclerView.setAdapter( bookAdapter );
        mBookRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBookRecyclerView.addItemDecoration(new SpacingItemDecoration(this));
        bookAdapter.setOnItemClickListener(new ChallengeBookItemClickListener(this));
        loadBooks();
    }

    private void loadBooks() {
        // Registered so that subscriptions.unsubscribe() in onDestroyView() cancels it along with the others.
        subscriptions.add(dataService.getBooks().subscribe(new BookListSubscriber(this)));

    }

    private void setupToolbar() {
        mToolbar.setTitle(R.string.challenge);
        // The host activity must be an AppCompatActivity, or this cast throws ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(mToolbar);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        subscriptions.unsubscribe();
    }

}
