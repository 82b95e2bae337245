/*
 * Decides what the classes screen shows once the class lookup settles: a class-info child fragment
 * for each emitted ClassInfo, or the join-class fragment on any error. Both outcomes replace
 * whatever sits in class_layout of the ClassesFragment's child fragment manager.
 */
package cn.garvevel.quickcalculation.ui.classes;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.clazz.ClassInfo;

import com.google.gson.Gson;

import rx.Observer;

/**
 * 班级信息观察者
 */
class ClassInfoObserver implements Observer<ClassInfo> {
    
    final ClassesFragment fragment;

    ClassInfoObserver(ClassesFragment fragment) {
        this.fragment = fragment;
    }

    public void showClassInfoFragment(ClassInfo classInfo) {
        Gson gson = new Gson();
        // The ClassInfo reaches the new fragment as a JSON string built with Gson, because
        // newInstance takes strings; its second argument is left empty.
        String classInfoJson = gson.toJson(classInfo);
        // 显示班级信息
        fragment.getChildFragmentManager().beginTransaction()
                .replace(R.id.class_layout, ClassInfoFragment.newInstance(classInfoJson, ""))
                .commit();
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // 显示加入班级碎片
        fragment.getChildFragmentManager().beginTransaction()
                .replace(R.id.class_layout, JoinClassFragment.newInstance("",""))
                .commit();
    }

    @Override
    public void onNext(ClassInfo classInfo) {
        showClassInfoFragment(classInfo);
    }
}
