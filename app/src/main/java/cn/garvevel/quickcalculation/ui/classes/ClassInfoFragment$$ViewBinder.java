/*
 * Connects the views of a ClassInfoFragment layout to its fields and sends check changes from the
 * three tab buttons to its onCheckedChanged method. bind looks up each id in source through the
 * finder, casts the view to the field's type and stores it on target. The three tab buttons also
 * get a listener that passes each check change on, with the button narrowed to RadioButton. unbind
 * sets the same thirteen fields back to null, so the fields are usable only between a bind and the
 * next unbind.
 */
package cn.garvevel.quickcalculation.ui.classes;

import android.view.View;

import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;

public class ClassInfoFragment$$ViewBinder<T extends ClassInfoFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One variable is reused for every lookup. Each castView reads it straight after
        // findRequiredView has set it, so the order of each pair matters.
        View view;
        // findRequiredView fails if the layout lacks the id. The quoted text names the field in
        // that failure.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        // castView turns the found View into the field's declared type. The quoted text names the
        // field if that conversion fails.
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.class_image, "field 'mClassImage'");
        target.mClassImage = finder.castView(view, R.id.class_image, "field 'mClassImage'");
        view = finder.findRequiredView(source, R.id.class_code_tv, "field 'mClassCodeTv'");
        target.mClassCodeTv = finder.castView(view, R.id.class_code_tv, "field 'mClassCodeTv'");
        view = finder.findRequiredView(source, R.id.class_stu_num_tv, "field 'mClassStuNumTv'");
        target.mClassStuNumTv = finder.castView(view, R.id.class_stu_num_tv, "field 'mClassStuNumTv'");
        view = finder.findRequiredView(source, R.id.school_tv, "field 'mSchoolTv'");
        target.mSchoolTv = finder.castView(view, R.id.school_tv, "field 'mSchoolTv'");
        view = finder.findRequiredView(source, R.id.class_name_tv, "field 'mClassNameTv'");
        target.mClassNameTv = finder.castView(view, R.id.class_name_tv, "field 'mClassNameTv'");
        view = finder.findRequiredView(source, R.id.teacher_name_tv, "field 'mTeacherNameTv'");
        target.mTeacherNameTv = finder.castView(view, R.id.teacher_name_tv, "field 'mTeacherNameTv'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        // The description names both the field and the method because this one view backs both.
        // The listener below is attached to the same view.
        view = finder.findRequiredView(source, R.id.score_radio, "field 'mScoreRadio' and method 'onCheckedChanged'");
        target.mScoreRadio = finder.castView(view, R.id.score_radio, "field 'mScoreRadio'");
        ((android.widget.CompoundButton) view).setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(android.widget.CompoundButton button, boolean checked) {
                // castParam narrows the CompoundButton to RadioButton, the parameter type
                // onCheckedChanged declares.
                target.onCheckedChanged((android.widget.RadioButton) finder.castParam(button, "onCheckedChanged", 0, "onCheckedChanged", 0), checked);
            }
        });
        // This follows the same pattern as the score button. All three listeners call one target
        // method, which tells the tabs apart by the button's id.
        view = finder.findRequiredView(source, R.id.homework_radio, "field 'mHomeworkRadio' and method 'onCheckedChanged'");
        target.mHomeworkRadio = finder.castView(view, R.id.homework_radio, "field 'mHomeworkRadio'");
        ((android.widget.CompoundButton) view).setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(android.widget.CompoundButton button, boolean checked) {
                // checked is passed on unchanged. The target method acts only when it is true, so
                // the matching false event from the tab being left does nothing.
                target.onCheckedChanged((android.widget.RadioButton) finder.castParam(button, "onCheckedChanged", 0, "onCheckedChanged", 0), checked);
            }
        });
        view = finder.findRequiredView(source, R.id.compare_radio, "field 'mCompareRadio' and method 'onCheckedChanged'");
        target.mCompareRadio = finder.castView(view, R.id.compare_radio, "field 'mCompareRadio'");
        ((android.widget.CompoundButton) view).setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(android.widget.CompoundButton button, boolean checked) {
                // target is final so the anonymous listener can capture it. The listener then
                // keeps the fragment reachable for as long as the view holds the listener.
                target.onCheckedChanged((android.widget.RadioButton) finder.castParam(button, "onCheckedChanged", 0, "onCheckedChanged", 0), checked);
            }
        });
        // The group is bound only as a field and gets no listener.
        view = finder.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'");
        target.mRadioGroup = finder.castView(view, R.id.radio_group, "field 'mRadioGroup'");
        // mNoInfo is bound last and gets no listener.
        view = finder.findRequiredView(source, R.id.no_info, "field 'mNoInfo'");
        target.mNoInfo = finder.castView(view, R.id.no_info, "field 'mNoInfo'");
    }

    /**
     * This must match bind field for field. ClassInfoFragment calls it from onDestroyView, so any
     * field bound above but left out here would keep its view after the view is destroyed.
     */
    @Override
    public void unbind(T target) {
        // Only the fields are cleared here; the listeners set in bind stay on the views.
        target.mToolbar = null;
        target.mClassImage = null;
        target.mClassCodeTv = null;
        target.mClassStuNumTv = null;
        target.mSchoolTv = null;
        target.mClassNameTv = null;
        target.mTeacherNameTv = null;
        target.mRecyclerView = null;
        target.mScoreRadio = null;
        target.mHomeworkRadio = null;
        target.mCompareRadio = null;
        target.mRadioGroup = null;
        target.mNoInfo = null;
    }
}
