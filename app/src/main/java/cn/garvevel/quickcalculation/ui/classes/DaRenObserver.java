/*
 * Fills the ranking list of a ClassInfoFragment. Each emitted list is sorted and put into a new
 * DaRenAdapter on the fragment's RecyclerView, while an error shows the no-data view over an empty
 * adapter.
 */
package cn.garvevel.quickcalculation.ui.classes;

import android.view.View;

import cn.garvevel.quickcalculation.bean.clazz.DaRen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observer;

/**
 * 答人榜观察者
 */
class DaRenObserver implements Observer<List<DaRen>> {
    
    final ClassInfoFragment fragment;

    DaRenObserver(ClassInfoFragment fragment) {
        this.fragment = fragment;
    }
    
    public void showDaRen(List<DaRen> daRens) {
        if (daRens.isEmpty()) {
            fragment.mNoInfo.setVisibility(View.VISIBLE);
        }else {
            fragment.mNoInfo.setVisibility(View.GONE);
        }
        // Sorts the emitted list itself in place by DaRen's natural ordering, so the observable
        // must hand over a modifiable list. The adapter then shows the rows in that order.
        Collections.sort(daRens);
        fragment.daRenAdapter = new DaRenAdapter(fragment.context, daRens, fragment.picasso);
        fragment.mRecyclerView.setAdapter(fragment.daRenAdapter);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        fragment.mNoInfo.setVisibility(View.VISIBLE);
        fragment.daRenAdapter = new DaRenAdapter(fragment.context,new ArrayList<DaRen>(),fragment.picasso);
        fragment.mRecyclerView.setAdapter(fragment.daRenAdapter);
    }

    @Override
    public void onNext(List<DaRen> daRens) {
        showDaRen(daRens);
    }
}
