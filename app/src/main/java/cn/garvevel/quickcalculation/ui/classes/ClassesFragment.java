/*
 * Hosts the classes screen. It gets its repository and subscription holder injected in onCreate,
 * then in onViewCreated starts the class lookup, whose observer fills class_layout with either
 * class info or the join form. onDestroyView releases the view binding and clears the subscription
 * kept for that view.
 */
package cn.garvevel.quickcalculation.ui.classes;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.classroom.ClassRepository;
import cn.garvevel.util.SubscriptionManager;

import rx.Subscription;

/**
 * 班级Fragment
 */
public class ClassesFragment extends Fragment {
    
    ClassRepository classApi;
    SubscriptionManager subscriptions;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_classes, container, false);
        // Binds any @Bind fields of this fragment to the inflated view; onDestroyView releases
        // them with ButterKnife.unbind.
        ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onViewCreated, which dereferences classApi and subscriptions. Each call
        // builds a new component.
        DaggerClassesComponent.create().injectClassesFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 获取班级信息，成功则显示班级信息，失败则显示加入班级碎片
        Subscription subscription=classApi.getClassInfo()
                .subscribe(new ClassInfoObserver(this));
        // Kept so onDestroyView() can clear it. ClassInfoObserver puts a child fragment into class_layout on
        // both success and error.
        subscriptions.add(subscription);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        subscriptions.clear();
    }
}
