/*
 * Binds JoinClassFragment's view fields to the views in its inflated layout and clears them again.
 * bind looks up each view id through the Finder and casts it to the field's type. For the search
 * and join buttons it also attaches click listeners that receive this binder and the fragment.
 * unbind only nulls the five fields.
 */
package cn.garvevel.quickcalculation.ui.classes;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;

public class JoinClassFragment$$ViewBinder<T extends cn.garvevel.quickcalculation.ui.classes.JoinClassFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so the
    // layout must contain all five ids.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.class_no_edt, "field 'mClassNoEdt'");
    target.mClassNoEdt = finder.castView(view, R.id.class_no_edt, "field 'mClassNoEdt'");
    view = finder.findRequiredView(source, R.id.search_class_btn, "field 'mSearchClassBtn' and method 'onClick'");
    target.mSearchClassBtn = finder.castView(view, R.id.search_class_btn, "field 'mSearchClassBtn'");
    view.setOnClickListener(new SearchClassClickListener(this, target));
    view = finder.findRequiredView(source, R.id.join_class_btn, "field 'mJoinClassBtn' and method 'onClick'");
    target.mJoinClassBtn = finder.castView(view, R.id.join_class_btn, "field 'mJoinClassBtn'");
    view.setOnClickListener(new JoinClassClickListener(this, target));
    view = finder.findRequiredView(source, R.id.class_info_tv, "field 'mClassInfoTv'");
    target.mClassInfoTv = finder.castView(view, R.id.class_info_tv, "field 'mClassInfoTv'");
  }

  @Override
  public void unbind(T target) {
    // Listeners set in bind stay on the views; only the fragment's references are dropped.
    target.mToolbar = null;
    target.mClassNoEdt = null;
    target.mSearchClassBtn = null;
    target.mJoinClassBtn = null;
    target.mClassInfoTv = null;
  }
}
