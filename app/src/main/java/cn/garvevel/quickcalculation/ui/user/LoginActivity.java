/*
 * Login screen: the form is prefilled with the saved name and password, attemptLogin checks the
 * input locally, and only valid input starts the repository's login observable. While that runs,
 * showProgress swaps the login button for a progress bar and disables the forgot-password link.
 * onCreate binds views, then injects dependencies, then reads userRepo, so that order must hold.
 * Every Rx subscription started here goes into one SubscriptionManager, which onDestroy cancels as
 * a group.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.data.repository.UserRepository;
import cn.garvevel.util.SubscriptionManager;
import cn.garvevel.util.ValidationUtils;

public class LoginActivity extends android.support.v7.app.AppCompatActivity {
    com.getui.demo.AccountManager pushManager;

    /**
     * Read in onCreate right after UserComponentImpl.create().inject(this), and again by login.
     */
    UserRepository userRepo;

    @Bind(R.id.forgot_password_tv)
    TextView mForgotPasswordTv;
    @Bind(R.id.login_btn)
    Button mLoginButton;
    @Bind(R.id.login_progress)
    ProgressBar mLoginProgress;
    @Bind(R.id.password_edt)
    EditText mPasswordEdt;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.user_name_edt)
    EditText mUserNameEdt;

    /**
     * Shared owner of the login subscriptions; unsubscribeAll in onDestroy cancels whatever is
     * still pending.
     */
    SubscriptionManager subscriptions = new SubscriptionManager();

    /**
     * getSupportActionBar returns the toolbar only after setSupportActionBar, so these two calls
     * cannot swap.
     */
    private void setupToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

    }

    /**
     * The result goes to LoginSubscriber. The subscription is kept so that leaving the screen
     * cancels a pending request. attemptLogin shows the progress bar before calling this.
     */
    public void login(String name, String password) {
        rx.Subscription subscription = userRepo.login(name, password)
                .subscribe(new LoginSubscriber(this));
        subscriptions.add(subscription);
    }

    /**
     * On API 13 and up, visibility changes at once and the alpha animation fades toward the same
     * state, with listeners that get the same flag. Older versions only toggle visibility. Both
     * paths disable the forgot-password text while progress shows.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    public void showProgress(final boolean show) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

            mLoginButton.setVisibility(show ? View.GONE : View.VISIBLE);
            mLoginButton.animate().setDuration(shortAnimTime).alpha(
                    show ? 0 : 1).setListener(new LoginButtonVisibilityListener(this, show));

            mLoginProgress.setVisibility(show ? View.VISIBLE : View.GONE);
            mLoginProgress.animate().setDuration(shortAnimTime).alpha(
                    show ? 1 : 0).setListener(new LoginProgressVisibilityListener(this, show));
            mForgotPasswordTv.setEnabled(!show);
        } else {
            mLoginProgress.setVisibility(show ? View.VISIBLE : View.GONE);
            mLoginButton.setVisibility(show ? View.GONE : View.VISIBLE);
            mForgotPasswordTv.setEnabled(!show);
        }
    }

    /**
     * Old errors are cleared first so that only the current problems show. The password is checked
     * before the name, so when both fail the name field's focusView wins. For example, a name of
     * "abc" (3 characters) with a bad password marks both fields and focuses the name. Names of 6
     * to 20 characters, bounds included, pass.
     */
    public void attemptLogin() {
        mUserNameEdt.setError(null);
        mPasswordEdt.setError(null);
        String userName = mUserNameEdt.getText().toString();
        String password = mPasswordEdt.getText().toString();
        boolean cancel = false;
        View focusView = null;

        if (!ValidationUtils.isValidPassword(password)) {
            mPasswordEdt.setError(getString(R.string.error_invalid_password));
            focusView = mPasswordEdt;
            cancel = true;
        }
        if (userName.isEmpty()) {
            mUserNameEdt.setError(getString(R.string.error_field_required));
            focusView = mUserNameEdt;
            cancel = true;
        } else if (userName.length() < 6 || userName.length() > 20) {
            mUserNameEdt.setError(getString(R.string.error_invalid_username));
            focusView = mUserNameEdt;
            cancel = true;
        }
        if (cancel) {
            // Each branch that sets cancel also sets focusView, so it is never null here.
            focusView.requestFocus();
        } else {
            showProgress(true);
            login(userName, password);
        }
    }

    /**
     * A single handler serves both bound views and branches on the clicked view's id.
     */
    @OnClick(value = {R.id.forgot_password_tv, R.id.login_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_btn:
                attemptLogin();
                break;
            case R.id.forgot_password_tv:
                startActivity(new Intent(this, ResetPasswordActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        UserComponentImpl.create().inject(this);
        setupToolbar();
        // Swipe-back is turned off for this page.
        com.swipe.back.SwipeBackManager.getPage(this).setSwipeBackEnabled(false);
        mUserNameEdt.setText(userRepo.loadSavedName());
        mPasswordEdt.setText(userRepo.loadSavedPassword());
        mPasswordEdt.setOnEditorActionListener(new LoginEditorActionListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.login_menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a login still in flight from delivering its result to
        // LoginSubscriber after the activity is gone.
        subscriptions.unsubscribeAll();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_register) {
            // RegisterActivity's back key opens a new login screen, so this one finishes.
            startActivity(new Intent(this, RegisterActivity.class));
            finish();
            return true;
        }
        // Items other than register go to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
