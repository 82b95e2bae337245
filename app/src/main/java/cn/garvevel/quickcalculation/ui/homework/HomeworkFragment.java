/*
 * Shows a filterable list of homework and opens a chosen item. onCreateView binds the views and
 * injects the repository and subscription manager through Dagger, then wires the adapter and
 * listeners. onResume loads the list for the current filter. Each load or open starts an Rx
 * subscription that is recorded in the shared subscription manager, and onDestroyView clears those
 * along with the view bindings. Listeners in the package reload the list through the static load
 * helper.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.homework.Homework;
import cn.garvevel.quickcalculation.data.homework.HomeworkRepository;
import cn.garvevel.util.SubscriptionManager;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;

public class HomeworkFragment extends Fragment {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.homework_list)
    RecyclerView mHomeworkList;
    @Bind(R.id.homework_segment)
    SegmentedGroup mHomeworkSegment;
    @Bind(R.id.no_class_info)
    TextView mNoClassInfo;

    SubscriptionManager subscriptions;
    HomeworkRepository homeworkRepository;
    HomeworkListAdapter adapter;

    /**
     * Filter value passed to listHomeworks on every resume; it starts at 1.
     */
    int filterState = 1;

    private void setupToolbar() {
        setHasOptionsMenu(false);
        mToolbar.setTitle(R.string.homework);
        ((android.support.v7.app.AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
    }

    private AdapterView.OnItemClickListener itemClickListener = new HomeworkItemClickListener(this);

    private RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioModeListener(this);

    private void loadHomework(int state) {
        rx.Subscription subscription = homeworkRepository.listHomeworks(state)
                .subscribe(new HomeworkListSubscriber(this));
        // Recorded so that onDestroyView can clear it when the view goes away.
        subscriptions.add(subscription);
    }

    // Lets the listeners of this package reload the list
    static void load(HomeworkFragment fragment, int state) {
        fragment.loadHomework(state);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homework, container, false);
        ButterKnife.bind(this, view);

        // Injection must happen before onResume, because the load there needs the repository and
        // the subscription manager.
        DaggerHomeworkComponent.create().inject(this);

        setupToolbar();

        adapter = new HomeworkListAdapter(getContext(), new ArrayList<Homework>());
        mHomeworkList.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);

        mHomeworkSegment.setOnCheckedChangeListener(checkedChangeListener);

        return view;
    }

    void openHomework(Homework item) {
        // Items still in the prepare state are ignored; for any other state, a wait dialog is
        // shown and finishHomework is started for the item's id.
        if (item.getTimeState() != Homework.TIME_PREPARE) {
            // The dialog is not cancelable, so the user cannot dismiss it with back; it is handed
            // to the subscriber together with the item.
            ProgressDialog progressDialog = ProgressDialog.show(getContext(), "", "请稍候...", false, false);
            subscriptions.add(homeworkRepository.finishHomework(item.getId()).subscribe(new HomeworkOpenSubscriber(this, progressDialog, item)));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        subscriptions.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadHomework(filterState);
    }
}
