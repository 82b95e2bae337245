/*
 * Shows one class's details, taken from a JSON argument, above a ranking list that switches
 * between three radio tabs. newInstance stores the JSON and onCreate parses it into classInfo and
 * injects picasso, api and subscriptions. onCreateView binds the views, and onViewCreated fills
 * the header and sets up the RecyclerView. Checking a tab recolors the three labels and subscribes
 * either a ClassmatesObserver to the classmates list or a DaRenObserver to the DaRen rank for a
 * type. Each Subscription goes into subscriptions, which onDestroyView clears after unbinding the
 * views.
 */
package cn.garvevel.quickcalculation.ui.classes;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.clazz.ClassInfo;
import cn.garvevel.quickcalculation.bean.homework.KlssQuestionStore;
import cn.garvevel.quickcalculation.classroom.ClassRepository;
import cn.garvevel.util.RoundImageView;
import cn.garvevel.util.SubscriptionManager;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import rx.Subscription;

public class ClassInfoFragment extends Fragment {
    @Inject
    Picasso picasso;

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.class_image)
    RoundImageView mClassImage;

    @Bind(R.id.class_code_tv)
    TextView mClassCodeTv;

    @Bind(R.id.class_stu_num_tv)
    TextView mClassStuNumTv;

    @Bind(R.id.school_tv)
    TextView mSchoolTv;

    @Bind(R.id.class_name_tv)
    TextView mClassNameTv;

    @Bind(R.id.teacher_name_tv)
    TextView mTeacherNameTv;

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Bind(R.id.score_radio)
    RadioButton mScoreRadio;

    @Bind(R.id.homework_radio)
    RadioButton mHomeworkRadio;

    @Bind(R.id.compare_radio)
    RadioButton mCompareRadio;

    @Bind(R.id.radio_group)
    RadioGroup mRadioGroup;

    @Bind(R.id.no_info)
    TextView mNoInfo;

    /**
     * Parsed from the "class_info" argument in onCreate; updateTitle skips the toolbar title while
     * it is null.
     */
    private ClassInfo classInfo;
    /**
     * Text color for the checked tab label; onCheckedChanged gives unselectedColor to the other
     * two labels.
     */
    private int selectedColor = Color.parseColor("#1976d2");
    private int unselectedColor = Color.parseColor("#8a000000");
    @Inject
    ClassRepository api;

    @Inject
    SubscriptionManager subscriptions;

    private LinearLayoutManager layoutManager;
    private String extraParam;


    ClassmatesAdapter classmatesAdapter;
    DaRenAdapter daRenAdapter;

    private void loadScores() {
        // The ClassmatesObserver is handed this fragment, and the Subscription is kept in the
        // manager so onDestroyView can clear it.
        Subscription subscription = api.getClassmates()
                .subscribe(new ClassmatesObserver(this));
        subscriptions.add(subscription);
    }

    private void loadRecords(int type) {
        // type is passed through unchanged: the homework tab sends 1 and the compare tab sends
        // 2.
        Subscription subscription = api.getDaRenRank(type)
                .subscribe(new DaRenObserver(this));
        subscriptions.add(subscription);
    }

    Context context;


    /**
     * classInfoJson is stored under "class_info", the key onCreate reads back and parses as
     * ClassInfo JSON.
     */
    public static ClassInfoFragment newInstance(String classInfoJson, String param2) {
        ClassInfoFragment fragment = new ClassInfoFragment();
        Bundle args = new Bundle();
        args.putString("class_info", classInfoJson);
        args.putString("param2", param2);
        fragment.setArguments(args);

        return fragment;
    }

    public ClassInfoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class_info, container, false);

        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Saved so onViewCreated can build the LinearLayoutManager, since onAttach runs before any
        // view is created.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String classInfoStr = getArguments().getString("class_info");
            classInfo = new Gson().fromJson(classInfoStr, ClassInfo.class);

            // Read from the same argument bundle that newInstance filled under "param2".
            extraParam = getArguments().getString("param2");
        }

        // Fills the injected fields
        DaggerClassesComponent.create().injectClassInfoFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        updateTitle();

        // Checking the score tab fires onCheckedChanged, which calls loadScores. That only works
        // because onCreate has already injected api and subscriptions and onCreateView has let
        // ButterKnife wire the listener.
        mScoreRadio.setChecked(true);
        mClassCodeTv.setText(classInfo.getAuthCode());
        // A stuCount of 35 is shown as "35人".
        mClassStuNumTv.setText(String.format("%d人", classInfo.getStuCount()));
        mSchoolTv.setText(classInfo.getSchoolName());
        // Grade and class strings are joined with no separator, the same text updateTitle puts on
        // the toolbar.
        mClassNameTv.setText(classInfo.getGradeNameStr() + classInfo.getClassNameStr());
        mTeacherNameTv.setText(String.format("%s老师", classInfo.getTeacherName()));

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
    }

    private void updateTitle() {
        if (classInfo != null) {
            mToolbar.setTitle(classInfo.getGradeNameStr() + classInfo.getClassNameStr());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the @Bind fields are null, so no view may be touched from here on. The
        // subscriptions gathered by loadScores and loadRecords are then cleared through the
        // manager.
        ButterKnife.unbind(this);

        subscriptions.clear();
    }

    /**
     * Each of the three buttons reports both becoming checked and becoming unchecked. Calls with
     * checked false are ignored, so a switch recolors the labels once and starts one load, for the
     * newly checked tab only. Tapping the tab that is already checked changes no state, so it
     * reloads nothing.
     */
    @OnCheckedChanged({R.id.score_radio, R.id.homework_radio, R.id.compare_radio})
    public void onCheckedChanged(RadioButton button, boolean checked) {
        switch (button.getId()) {
            case R.id.score_radio:
                if (checked) {
                    mHomeworkRadio.setTextColor(unselectedColor);
                    mCompareRadio.setTextColor(unselectedColor);
                    mScoreRadio.setTextColor(selectedColor);

                    loadScores();
                }
                break;

            case R.id.homework_radio:
                if (checked) {
                    mScoreRadio.setTextColor(unselectedColor);
                    mCompareRadio.setTextColor(unselectedColor);
                    mHomeworkRadio.setTextColor(selectedColor);

                    loadRecords(KlssQuestionStore.TYPE_CALCULATE);
                }
                break;

            case R.id.compare_radio:
                if (checked) {
                    mScoreRadio.setTextColor(unselectedColor);
                    mHomeworkRadio.setTextColor(unselectedColor);
                    mCompareRadio.setTextColor(selectedColor);

                    loadRecords(KlssQuestionStore.TYPE_COMPARE);
                }
                break;
        }
    }
}
