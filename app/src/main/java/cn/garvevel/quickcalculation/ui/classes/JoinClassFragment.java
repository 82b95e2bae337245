/*
 * Lets the user look up a class by its code and then apply to join it. A click on either button
 * checks the code field and calls searchClass. JoinClassInfoObserver shows the class it finds and
 * calls applyJoin with its id, and JoinClassResultObserver receives the join result. Both requests
 * are added to the injected subscription holder, which onDestroyView clears along with the
 * ButterKnife bindings.
 */
package cn.garvevel.quickcalculation.ui.classes;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.classroom.ClassRepository;
import cn.garvevel.util.SubscriptionManager;

import rx.Subscription;

/**
 * 使用加入班级的fargment
 */
public class JoinClassFragment extends Fragment {

    ClassRepository classApi;
    SubscriptionManager subscriptions;
    /**
     * Set in onAttach; onClick reads it to load the error text.
     */
    Context context;

    private String firstParam;
    private String secondParam;

    /**
     * Filled during ButterKnife.bind in onCreateView and set back to null on unbind, so these
     * fields are usable only between onCreateView and onDestroyView.
     */
    @Bind(R.id.toolbar)Toolbar mToolbar;
    @Bind(R.id.class_no_edt)EditText mClassNoEdt;
    @Bind(R.id.search_class_btn)Button mSearchClassBtn;
    @Bind(R.id.join_class_btn)Button mJoinClassBtn;
    @Bind(R.id.class_info_tv)TextView mClassInfoTv;

    public JoinClassFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the arguments Bundle under param1 and param2, where onCreate reads
     * them back; ClassInfoObserver passes two empty strings.
     */
    public static JoinClassFragment newInstance(String param1, String param2) {
        JoinClassFragment fragment = new JoinClassFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    private void setToolbarTitle() {
        mToolbar.setTitle(R.string.classes);
    }

    private void searchClass(String classNo){
        Subscription subscription=classApi.searchClass(classNo)
                .subscribe(new JoinClassInfoObserver(this));
        // Registered so that onDestroyView() can clear it together with the view bindings.
        subscriptions.add(subscription);
    }

    /**
     * Package-private so that JoinClassInfoObserver can start the join once a search succeeds.
     */
    void applyJoin(String classId){
        Subscription subscription=classApi.joinClass(classId)
                .subscribe(new JoinClassResultObserver(this));
        subscriptions.add(subscription);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_join_class, container, false);
        ButterKnife.bind(this,view);
        // Must follow bind, because bind is what sets mToolbar.
        setToolbarTitle();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context=context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the bare constructor instead of
        // newInstance.
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
        // Injection happens here, before any click can reach searchClass or applyJoin, which both
        // use classApi and subscriptions.
        DaggerClassesComponent.create().injectJoinClassFragment(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        subscriptions.clear();
    }

    @OnClick({R.id.search_class_btn, R.id.join_class_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_class_btn:
            case R.id.join_class_btn:
                // 搜索班级，找到后申请加入
                if (TextUtils.isEmpty(mClassNoEdt.getText())){
                    mClassNoEdt.requestFocus();
                    mClassNoEdt.setError(context.getString(R.string.please_input_class_code));
                }else {
                    searchClass(mClassNoEdt.getText().toString());
                }
                break;
            default:
                break;
        }
    }
}
