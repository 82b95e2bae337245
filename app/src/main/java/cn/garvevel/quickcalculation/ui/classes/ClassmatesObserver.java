/*
 * Renders the classmate list of a ClassInfoFragment into its RecyclerView and its no-data view.
 * Each emitted list gets a new ClassmatesAdapter, and an error is shown as an empty list with the
 * no-data view visible.
 */
package cn.garvevel.quickcalculation.ui.classes;

import android.view.View;

import cn.garvevel.quickcalculation.bean.clazz.Classmate;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * 班级同学观察者
 */
class ClassmatesObserver implements Observer<List<Classmate>> {

    final ClassInfoFragment fragment;

    ClassmatesObserver(ClassInfoFragment fragment) {
        this.fragment = fragment;
    }
    
    public void showClassmates(List<Classmate> classmates) {
        // A null list throws here. An empty one shows mNoInfo but still installs an adapter, so
        // rows from an earlier list are replaced.
        if (classmates.isEmpty()) {
            fragment.mNoInfo.setVisibility(View.VISIBLE);
        }else {
            fragment.mNoInfo.setVisibility(View.GONE);
        }
        
        // The adapter is stored on the fragment as well as set on the RecyclerView, and it
        // replaces any adapter set before.
        fragment.classmatesAdapter = new ClassmatesAdapter(fragment.context, fragment.picasso,
                classmates);
        fragment.mRecyclerView.setAdapter(fragment.classmatesAdapter);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // 显示暂无数据，空的班级信息
        fragment.mNoInfo.setVisibility(View.VISIBLE);
        fragment.classmatesAdapter = new ClassmatesAdapter(fragment.context,fragment.picasso,new ArrayList<Classmate>());
        fragment.mRecyclerView.setAdapter(fragment.classmatesAdapter);
    }

    @Override
    public void onNext(List<Classmate> classmates) {
        showClassmates(classmates);
    }
}
