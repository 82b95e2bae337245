/*
 * Password change screen. onCreate binds the views, injects the dependencies and sets up the
 * toolbar. onConfirmClick checks the old, new and repeated password in that order. It stops at the
 * first failure, shows an error on that field and gives it focus. Only then does it ask the
 * repository to change the password. The request's subscription is kept in rxSubscriptions so
 * onDestroy can cancel it.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.data.repository.UserRepository;
import cn.garvevel.util.SubscriptionManager;
import cn.garvevel.util.ValidationUtils;

/**
 * Changes the password of the logged-in user from the old password and the new one typed twice.
 */
public class ChangePasswordActivity extends android.support.v7.app.AppCompatActivity {

    UserRepository userManager;
    SubscriptionManager rxSubscriptions;

    @Bind(R.id.toolbar) Toolbar mToolbar;

    @Bind(R.id.old_password_edit) EditText mOldPasswordEdit;

    @Bind(R.id.new_password_edit) EditText mNewPasswordEdit;

    @Bind(R.id.repeat_password_edit) EditText mRepeatPasswordEdit;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // This must run before the toolbar calls below, because they use mToolbar.
        ButterKnife.bind(this);
        UserComponentImpl.create().inject(this);
        mToolbar.setTitle(R.string.change_password);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new ChangePasswordBackListener(this));
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops a pending change result from reaching PasswordChangeSubscriber after
        // the screen is gone.
        rxSubscriptions.unsubscribeAll();
    }

    @OnClick(R.id.confirm_btn) public void onConfirmClick() {
        String old = mOldPasswordEdit.getText().toString();
        if (old.isEmpty()) {
            mOldPasswordEdit.setError("不能为空！");
            mOldPasswordEdit.requestFocus();
            return;
        }

        String password = mNewPasswordEdit.getText().toString();
        if (!ValidationUtils.isValidPassword(password)) {
            mNewPasswordEdit.setError(getText(R.string.password_hint));
            mNewPasswordEdit.requestFocus();
            return;
        }

        // This check only runs after the new password has passed validation.
        if (!mRepeatPasswordEdit.getText().toString().equals(password)) {
            mRepeatPasswordEdit.setError("密码两次输入不符！");
            mRepeatPasswordEdit.requestFocus();
            return;
        }

        // The username comes from the repository's current user, not from any field on this
        // screen.
        rxSubscriptions.add(userManager.changePassword(userManager.getUser().getUsername(), old, password)
                .subscribe(new PasswordChangeSubscriber(this)));
    }
}
