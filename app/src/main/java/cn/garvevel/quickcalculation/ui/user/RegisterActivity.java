/*
 * Two-page sign-up. Page 1 collects the phone, an SMS code sent by requestCode, and the password
 * twice; onNextClick checks them and swaps to page 2. Page 2 collects the name, school and grade.
 * The school is reached through a chain of lookups: onSchoolClick fetches the first level with
 * listDistricts, then loadCities, loadDistricts and loadSchools each take the id from the previous
 * step. onRegisterClick sends all values from both pages to userRepo.register. Back on page 2
 * returns to page 1; back on page 1 reopens LoginActivity.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.user.Grade;
import cn.garvevel.quickcalculation.bean.user.School;
import cn.garvevel.quickcalculation.data.repository.UserRepository;
import cn.garvevel.util.DialogUtils;
import cn.garvevel.util.SubscriptionManager;
import cn.garvevel.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class RegisterActivity extends android.support.v7.app.AppCompatActivity {
    com.getui.demo.AccountManager pushManager;
    UserRepository userRepo;
    /**
     * Not assigned in this class; it is used by onGetCodeClick, onRegisterClick and onDestroy.
     */
    SubscriptionManager subscriptions;
    @Bind(R.id.code_edit)
    EditText mCodeEdit;
    @Bind(R.id.get_code_btn)
    Button mGetCodeBtn;
    @Bind(R.id.grade_tx)
    TextView mGradeTx;
    @Bind(R.id.name_edit)
    EditText mNameEdit;
    @Bind(R.id.page1_layout)
    LinearLayout mPage1Layout;
    @Bind(R.id.page2_layout)
    LinearLayout mPage2Layout;
    @Bind(R.id.password_edit)
    EditText mPasswordEdit;
    @Bind(R.id.phone_edit)
    EditText mPhoneEdit;
    @Bind(R.id.register_btn)
    Button mRegisterBtn;
    @Bind(R.id.register_progress)
    ProgressBar mRegisterProgress;
    @Bind(R.id.repeat_password_edit)
    EditText mRepeatPasswordEdit;
    @Bind(R.id.school_tx)
    TextView mSchoolTx;

    /**
     * Both stay null until a choice is made, and onRegisterClick will not submit while either is
     * null.
     */
    School selectedSchool;
    Grade selectedGrade;

    /**
     * Cities come from the same listDistricts call as districts, keyed by the parent id; failures
     * go to DistrictListErrorAction.
     */
    void loadCities(String provinceId) {
        userRepo.listDistricts(provinceId).subscribe(new CityListCallback(this), new DistrictListErrorAction(this));
    }

    void loadDistricts(String cityId) {
        userRepo.listDistricts(cityId).subscribe(new DistrictListSubscriber(this), new DistrictListErrorAction(this));
    }

    /**
     * Last step of the school lookup chain.
     */
    void loadSchools(String districtId) {
        userRepo.listSchools(districtId).subscribe(new SchoolListSubscriber(this));
    }

    /**
     * A hidden page 1 means page 2 is showing, so back steps between pages before it leaves the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (mPage1Layout.getVisibility() == View.GONE) {
            mPage2Layout.setVisibility(View.GONE);
            mPage1Layout.setVisibility(View.VISIBLE);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        com.swipe.back.SwipeBackManager.getPage(this).setSwipeBackEnabled(false);

        // Injection runs after binding, so the injected fields are set before any click can reach
        // a handler.
        UserComponentImpl.create().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribeAll();

    }

    /**
     * An empty or invalid phone only marks the field. Otherwise the button is disabled and a
     * countdown starts: interval emits 0, 1, … each second, take(60) completes after the 60th
     * tick, and observeOn hands each tick to CountdownSubscriber on the main thread. Both the
     * countdown and the code request are registered so onDestroy cancels them.
     */
    @OnClick(value = {R.id.get_code_btn})
    public void onGetCodeClick() {
        String phone = mPhoneEdit.getText().toString();
        if (phone.isEmpty() || !ValidationUtils.isValidPhone(phone)) {

            mPhoneEdit.setError(getText(R.string.phone_input_error));
            mPhoneEdit.requestFocus();
        } else {
            mGetCodeBtn.setEnabled(false);
            mGetCodeBtn.setText("60秒后重试");
            rx.Subscription subscription = rx.Observable
                    .interval(1, TimeUnit.SECONDS)
                    .take(60)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CountdownSubscriber(this));
            subscriptions.add(subscription);

            subscriptions.add(userRepo.requestCode(phone)
                    .subscribe(new RequestCodeSubscriber(this)));
        }
    }

    /**
     * Names are listed in getGrades order, so position i in the dialog matches grade i in that
     * list.
     */
    @OnClick(value = {R.id.grade_tx})
    public void onGradeClick() {
        List<String> strings = new ArrayList<>();
        for (Grade g : userRepo.getGrades()) {
            strings.add(g.getName());
        }
        CharSequence[] items = strings.toArray(new CharSequence[strings.size()]);
        DialogUtils.newInstance(getSupportFragmentManager(), "选择年级", items, new GradeItemClickListener(this));


    }

    /**
     * Checks run in order: phone, code, password, then the repeat. Only the first failure is
     * flagged and focused. For example, a valid phone with an empty code and mismatched passwords
     * shows only the code error.
     */
    @OnClick(value = {R.id.next_btn})//第一页点击下一步
    public void onNextClick() {
        String phoneNum = mPhoneEdit.getText().toString();
        if (phoneNum.isEmpty() || !ValidationUtils.isValidPhone(phoneNum)) {
            mPhoneEdit.setError(getString(R.string.phone_input_error));
            mPhoneEdit.requestFocus();
        } else if (mCodeEdit.getText().toString().isEmpty()) {
            mCodeEdit.setError("不能为空！");
            mCodeEdit.requestFocus();
        } else {
            String password = mPasswordEdit.getText().toString();
            if (password.isEmpty() || !ValidationUtils.isValidPassword(password)) {
                mPasswordEdit.setError(getText(R.string.password_hint));
                mPasswordEdit.requestFocus();
            } else {
                String pw = mRepeatPasswordEdit.getText().toString();
                // The repeat must match the password exactly.
                if (!pw.equals(password)) {
                    mRepeatPasswordEdit.setError("密码两次输入不符！");
                    mRepeatPasswordEdit.requestFocus();
                } else {
                    mPage1Layout.setVisibility(View.GONE);
                    mPage2Layout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Page 1 values are read again from their fields, which keep their text after the page swap.
     * The button is hidden and the progress bar shown only once the request is subscribed.
     */
    @OnClick(value = {R.id.register_btn})
    public void onRegisterClick() {
        String name = mNameEdit.getText().toString();
        if (name.isEmpty()) {
            mNameEdit.setError(getString(R.string.name));
            mNameEdit.requestFocus();
        } else if (selectedSchool == null) {
            Toast.makeText(this, "请选择学校", Toast.LENGTH_SHORT).show();
        } else if (selectedGrade == null) {
            Toast.makeText(this, "请选择年级", Toast.LENGTH_SHORT).show();
        } else {
            rx.Subscription subscription = userRepo.register(
                    mPhoneEdit.getText().toString(),
                    mPasswordEdit.getText().toString(),
                    mCodeEdit.getText().toString(),
                    name,
                    selectedSchool.getId(),
                    selectedGrade.getId())
                    .subscribe(new RegisterSubscriber(this));
            subscriptions.add(subscription);
            mRegisterBtn.setVisibility(View.GONE);
            mRegisterProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The school view is disabled before the request starts. The result of the "0" lookup goes to
     * ProvinceListCallback, which begins the chain that ends in loadSchools.
     */
    @OnClick(value = {R.id.school_tx})
    public void onSchoolClick() {
        mSchoolTx.setEnabled(false);
        userRepo.listDistricts("0")
                .subscribe(new ProvinceListCallback(this), new DistrictListErrorAction(this));
    }

}
