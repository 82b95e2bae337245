/*
 * Connects RegisterActivity's view fields to its two-page layout. bind finds each required id in
 * the source, casts it into the matching field, and attaches listeners to the get-code, register,
 * school, grade and next views. Each listener is built from this binder and the target. unbind
 * clears the twelve stored fields.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.garvevel.quickcalculation.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ViewBinder<T> {
  /**
   * Any id missing from the source makes findRequiredView throw, naming the field or method in the
   * quoted text. This fails fast at bind time rather than on a later null field.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone_edit, "field 'mPhoneEdit'");
    target.mPhoneEdit = finder.castView(view, R.id.phone_edit, "field 'mPhoneEdit'");
    view = finder.findRequiredView(source, R.id.code_edit, "field 'mCodeEdit'");
    target.mCodeEdit = finder.castView(view, R.id.code_edit, "field 'mCodeEdit'");
    view = finder.findRequiredView(source, R.id.password_edit, "field 'mPasswordEdit'");
    target.mPasswordEdit = finder.castView(view, R.id.password_edit, "field 'mPasswordEdit'");
    view = finder.findRequiredView(source, R.id.repeat_password_edit, "field 'mRepeatPasswordEdit'");
    target.mRepeatPasswordEdit = finder.castView(view, R.id.repeat_password_edit, "field 'mRepeatPasswordEdit'");
    // The same view is cast into mGetCodeBtn and also gets RegisterGetCodeListener; the other
    // clickable views follow this store-then-listen pattern.
    view = finder.findRequiredView(source, R.id.get_code_btn, "field 'mGetCodeBtn' and method 'onGetCodeClick'");
    target.mGetCodeBtn = finder.castView(view, R.id.get_code_btn, "field 'mGetCodeBtn'");
    view.setOnClickListener(
      new RegisterGetCodeListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.register_btn, "field 'mRegisterBtn' and method 'onRegisterClick'");
    target.mRegisterBtn = finder.castView(view, R.id.register_btn, "field 'mRegisterBtn'");
    view.setOnClickListener(
      new RegisterSubmitListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.register_progress, "field 'mRegisterProgress'");
    target.mRegisterProgress = finder.castView(view, R.id.register_progress, "field 'mRegisterProgress'");
    view = finder.findRequiredView(source, R.id.page1_layout, "field 'mPage1Layout'");
    target.mPage1Layout = finder.castView(view, R.id.page1_layout, "field 'mPage1Layout'");
    view = finder.findRequiredView(source, R.id.name_edit, "field 'mNameEdit'");
    target.mNameEdit = finder.castView(view, R.id.name_edit, "field 'mNameEdit'");
    // The school and grade views are TextViews used as pickers; their listeners are attached here,
    // not in the layout.
    view = finder.findRequiredView(source, R.id.school_tx, "field 'mSchoolTx' and method 'onSchoolClick'");
    target.mSchoolTx = finder.castView(view, R.id.school_tx, "field 'mSchoolTx'");
    view.setOnClickListener(
      new RegisterSchoolClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.grade_tx, "field 'mGradeTx' and method 'onGradeClick'");
    target.mGradeTx = finder.castView(view, R.id.grade_tx, "field 'mGradeTx'");
    view.setOnClickListener(
      new RegisterGradeClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.page2_layout, "field 'mPage2Layout'");
    target.mPage2Layout = finder.castView(view, R.id.page2_layout, "field 'mPage2Layout'");
    // The next button is never stored in a field, only given a listener, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.next_btn, "method 'onNextClick'");
    view.setOnClickListener(
      new RegisterNextClickListener(this, target)
    );
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.mPhoneEdit = null;
    target.mCodeEdit = null;
    target.mPasswordEdit = null;
    target.mRepeatPasswordEdit = null;
    target.mGetCodeBtn = null;
    target.mRegisterBtn = null;
    target.mRegisterProgress = null;
    target.mPage1Layout = null;
    target.mNameEdit = null;
    target.mSchoolTx = null;
    target.mGradeTx = null;
    target.mPage2Layout = null;
  }
}
