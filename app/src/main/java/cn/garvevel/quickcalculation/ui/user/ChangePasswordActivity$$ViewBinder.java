/*
 * Wires ChangePasswordActivity to its layout. Four fields are looked up and cast by id, and the
 * confirm button gets a ChangePasswordConfirmListener built from this binder and the target.
 * Unbind clears the four fields.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.garvevel.quickcalculation.R;

/**
 * Binds the ChangePasswordActivity views by id. findRequiredView fails when activity_change_password
 * lacks an id.
 */
public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.old_password_edit, "field 'mOldPasswordEdit'");
    target.mOldPasswordEdit = finder.castView(view, R.id.old_password_edit, "field 'mOldPasswordEdit'");
    view = finder.findRequiredView(source, R.id.new_password_edit, "field 'mNewPasswordEdit'");
    target.mNewPasswordEdit = finder.castView(view, R.id.new_password_edit, "field 'mNewPasswordEdit'");
    view = finder.findRequiredView(source, R.id.repeat_password_edit, "field 'mRepeatPasswordEdit'");
    target.mRepeatPasswordEdit = finder.castView(view, R.id.repeat_password_edit, "field 'mRepeatPasswordEdit'");
    // The confirm button has no field. It is looked up only to attach the listener, so the id must
    // still exist in the layout or binding fails.
    view = finder.findRequiredView(source, R.id.confirm_btn, "method 'onConfirmClick'");
    view.setOnClickListener(
      new ChangePasswordConfirmListener(this, target)
    );
  }

  /**
   * There is no button field to clear here, so only the four view fields are set to null.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mOldPasswordEdit = null;
    target.mNewPasswordEdit = null;
    target.mRepeatPasswordEdit = null;
  }
}
