/*
 * Binds the homework fragment's four view fields to views found by id in the given source, and
 * clears them again on unbind.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.view.View;

import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;

public class HomeworkFragment$$ViewBinder<T extends HomeworkFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails if the id is missing, and the quoted field name labels that error;
    // castView converts the view to the field's declared type.
    target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mHomeworkList = finder.castView((View) finder.findRequiredView(source, R.id.homework_list, "field 'mHomeworkList'"), R.id.homework_list, "field 'mHomeworkList'");
    target.mHomeworkSegment = finder.castView((View) finder.findRequiredView(source, R.id.homework_segment, "field 'mHomeworkSegment'"), R.id.homework_segment, "field 'mHomeworkSegment'");
    target.mNoClassInfo = finder.castView((View) finder.findRequiredView(source, R.id.no_class_info, "field 'mNoClassInfo'"), R.id.no_class_info, "field 'mNoClassInfo'");
  }

  @Override public void unbind(T target) {
    // Nulling each field drops the view references once the fragment's view is gone.
    target.mToolbar = null;
    target.mHomeworkList = null;
    target.mHomeworkSegment = null;
    target.mNoClassInfo = null;
  }
}
