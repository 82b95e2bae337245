/*
 * Binds ResetPasswordActivity's views for ButterKnife. bind looks up each required view by id,
 * casts it into the matching activity field, and attaches the click listeners for the get-code and
 * confirm buttons. unbind nulls the fields again. The description strings only name the field or
 * method in the error reported when a view is missing or has the wrong type.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.view.View;

public class ResetPasswordActivity$$ViewBinder<T extends ResetPasswordActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, cn.garvevel.quickcalculation.R.id.phone_edit, "field 'mPhoneEdit'");
    target.mPhoneEdit = finder.castView(view, cn.garvevel.quickcalculation.R.id.phone_edit, "field 'mPhoneEdit'");
    view = finder.findRequiredView(source, cn.garvevel.quickcalculation.R.id.code_edit, "field 'mCodeEdit'");
    target.mCodeEdit = finder.castView(view, cn.garvevel.quickcalculation.R.id.code_edit, "field 'mCodeEdit'");
    view = finder.findRequiredView(source, cn.garvevel.quickcalculation.R.id.get_code_btn, "field 'mGetCodeBtn' and method 'onGetCodeClick'");
    target.mGetCodeBtn = finder.castView(view, cn.garvevel.quickcalculation.R.id.get_code_btn, "field 'mGetCodeBtn'");
    // The listener goes on the same view just stored in mGetCodeBtn, so that button is both a
    // field and the trigger for onGetCodeClick.
    view.setOnClickListener(new ResetPasswordGetCodeClickListener(this, target));
    view = finder.findRequiredView(source, cn.garvevel.quickcalculation.R.id.password_edit, "field 'mPasswordEdit'");
    target.mPasswordEdit = finder.castView(view, cn.garvevel.quickcalculation.R.id.password_edit, "field 'mPasswordEdit'");
    view = finder.findRequiredView(source, cn.garvevel.quickcalculation.R.id.repeat_password_edit, "field 'mRepeatPasswordEdit'");
    target.mRepeatPasswordEdit = finder.castView(view, cn.garvevel.quickcalculation.R.id.repeat_password_edit, "field 'mRepeatPasswordEdit'");
    // The confirm button has no field, so only its listener is bound here and unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, cn.garvevel.quickcalculation.R.id.confirm_btn, "method 'onConfirmClick'");
    view.setOnClickListener(new ResetPasswordConfirmClickListener(this, target));
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mPhoneEdit = null;
    target.mCodeEdit = null;
    target.mGetCodeBtn = null;
    target.mPasswordEdit = null;
    target.mRepeatPasswordEdit = null;
  }
}
