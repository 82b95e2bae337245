/*
 * Turns a tap on a homework row into opening that homework. The row position indexes the
 * fragment's adapter, and the Homework found there goes to HomeworkFragment.openHomework.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.view.View;
import android.widget.AdapterView;

import cn.garvevel.quickcalculation.bean.homework.Homework;

class HomeworkItemClickListener implements AdapterView.OnItemClickListener {
    final HomeworkFragment fragment;

    HomeworkItemClickListener(HomeworkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Homework homework = fragment.adapter.getHomework(position);
        fragment.openHomework(homework);
    }
}
