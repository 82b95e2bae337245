/*
 * Receives the fetched homework list for HomeworkFragment. Each list delivered hides the no-class
 * notice, replaces the adapter's data and refreshes the list. An error shows the notice instead
 * and leaves the adapter's contents as they were.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.view.View;

import cn.garvevel.quickcalculation.bean.homework.Homework;

import java.util.List;

import rx.Subscriber;

class HomeworkListSubscriber extends Subscriber<List<Homework>> {
    final HomeworkFragment fragment;

    HomeworkListSubscriber(HomeworkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        fragment.mNoClassInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNext(List<Homework> homeworks) {
        fragment.mNoClassInfo.setVisibility(View.GONE);
        fragment.adapter.setHomeworks(homeworks);
        fragment.adapter.notifyDataSetChanged();
    }
}
