/*
 * Connects LoginActivity's view fields to its inflated layout. bind looks up each required view by
 * resource id in the source, casts it into the matching field, and gives the login button and the
 * forgot-password text a click listener built from this binder and the target. unbind clears the
 * same six fields.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.garvevel.quickcalculation.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  /**
   * ButterKnife's findRequiredView throws when an id is absent from the source, so the layout must
   * contain every id used here; the quoted text names the field in that error.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.user_name_edt, "field 'mUserNameEdt'");
    target.mUserNameEdt = finder.castView(view, R.id.user_name_edt, "field 'mUserNameEdt'");
    view = finder.findRequiredView(source, R.id.password_edt, "field 'mPasswordEdt'");
    target.mPasswordEdt = finder.castView(view, R.id.password_edt, "field 'mPasswordEdt'");
    // The description names both a field and a method because this one view is stored and also
    // given a click listener.
    view = finder.findRequiredView(source, R.id.login_btn, "field 'mLoginButton' and method 'onClick'");
    target.mLoginButton = finder.castView(view, R.id.login_btn, "field 'mLoginButton'");
    view.setOnClickListener(
      new LoginClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.login_progress, "field 'mLoginProgress'");
    target.mLoginProgress = finder.castView(view, R.id.login_progress, "field 'mLoginProgress'");
    view = finder.findRequiredView(source, R.id.forgot_password_tv, "field 'mForgotPasswordTv' and method 'onClick'");
    target.mForgotPasswordTv = finder.castView(view, R.id.forgot_password_tv, "field 'mForgotPasswordTv'");
    view.setOnClickListener(
      new ForgotPasswordClickListener(this, target)
    );
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mUserNameEdt = null;
    target.mPasswordEdt = null;
    target.mLoginButton = null;
    target.mLoginProgress = null;
    target.mForgotPasswordTv = null;
  }
}
