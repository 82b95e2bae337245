/*
 * Switches the homework screen between two lists when a radio button is checked: it stores the
 * filter state on the fragment and reloads with that state.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.widget.RadioGroup;

import cn.garvevel.quickcalculation.R;

class RadioModeListener implements RadioGroup.OnCheckedChangeListener {
    final HomeworkFragment fragment;

    RadioModeListener(HomeworkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The homework radio maps to state 1 and the compare radio to 2; any other id changes
        // nothing.
        switch (checkedId) {
            case R.id.homework_radio://作业列表
                fragment.filterState = 1;
                HomeworkFragment.load(fragment, fragment.filterState);
                break;
            case R.id.compare_radio:
                fragment.filterState = 2;
                HomeworkFragment.load(fragment, fragment.filterState);
                break;
            default:
                break;
        }
    }
}
