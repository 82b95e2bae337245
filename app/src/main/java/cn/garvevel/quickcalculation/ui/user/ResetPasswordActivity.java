/*
 * Password reset screen: the user enters a phone number, requests a verification code, then
 * submits the code with a new password typed twice. onCreate binds the views and injects the
 * repository and subscription manager. The countdown timer and every request are added to the
 * shared SubscriptionManager, which is cleared in onDestroy. Results arrive through
 * CodeCountdownSubscriber, RequestCodeSubscriber and ResetPasswordSubscriber, which read this
 * activity's fields directly.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.data.repository.UserRepository;
import cn.garvevel.util.SubscriptionManager;
import cn.garvevel.util.ValidationUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ResetPasswordActivity extends android.support.v7.app.AppCompatActivity {

    @Inject UserRepository userRepository;
    @Inject SubscriptionManager subscriptions;

    @Bind(R.id.phone_edit) EditText mPhoneEdit;

    @Bind(R.id.code_edit) EditText mCodeEdit;

    @Bind(R.id.get_code_btn) Button mGetCodeBtn;

    @Bind(R.id.password_edit) EditText mPasswordEdit;

    @Bind(R.id.repeat_password_edit) EditText mRepeatPasswordEdit;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        // Both binding and injection must finish here, before any click handler runs, because the
        // handlers use the bound views and the injected repository.
        UserComponentImpl.create().inject(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // The timer and the pending requests were registered in subscriptions, which is cleared as
        // the screen goes away.
        subscriptions.clear();
    }

    @OnClick(R.id.get_code_btn) public void onGetCodeClick() {
        String phone = mPhoneEdit.getText().toString();
        // An empty number is reported without calling the validator; either failure focuses the
        // phone field and stops the request.
        if (phone.isEmpty() || !ValidationUtils.isValidPhone(phone)) {
            mPhoneEdit.setError(getText(R.string.phone_input_error));
            mPhoneEdit.requestFocus();
            return;
        }

        // The label starts at 60, and the first tick after one second turns it to 59; the button
        // stays disabled until the timer completes or fails.
        mGetCodeBtn.setEnabled(false);
        mGetCodeBtn.setText("60秒后重试");

        // interval emits off the main thread, so observeOn moves each tick to the main thread
        // before CodeCountdownSubscriber touches the button.
        Subscription countdown =
                Observable.interval(1, TimeUnit.SECONDS).take(60).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CodeCountdownSubscriber(this));
        subscriptions.add(countdown);

        // The code request is subscribed after the timer starts, so the button is already locked
        // when the request goes out.
        subscriptions.add(userRepository.requestCode(phone).subscribe(new RequestCodeSubscriber(this)));
    }

    @OnClick(R.id.confirm_btn) public void onConfirmClick() {
        String code = mCodeEdit.getText().toString();
        // Checks run in field order and stop at the first failure, focusing that field.
        if (code.isEmpty()) {
            mCodeEdit.setError("不能为空！");
            mCodeEdit.requestFocus();
            return;
        }

        String password = mPasswordEdit.getText().toString();
        if (password.isEmpty() || !ValidationUtils.isValidPassword(password)) {
            mPasswordEdit.setError(getText(R.string.password_hint));
            mPasswordEdit.requestFocus();
            return;
        }

        String repeat = mRepeatPasswordEdit.getText().toString();
        // This check runs only after the password passed validation, so an empty repeat always
        // fails here.
        if (!repeat.equals(password)) {
            mRepeatPasswordEdit.setError("密码两次输入不符！");
            mRepeatPasswordEdit.requestFocus();
            return;
        }

        // The phone number is read again from the field at submit time and is not rechecked here.
        Subscription subscription = userRepository.resetPassword(mPhoneEdit.getText().toString(), code, password)
                .subscribe(new ResetPasswordSubscriber(this));

        subscriptions.add(subscription);
    }
}
