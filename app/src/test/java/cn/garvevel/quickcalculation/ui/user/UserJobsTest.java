/*
 * Runs the account screens end to end under Robolectric against StubServer: login, two-page
 * registration with school and grade pickers, the code countdown, password reset and change, the
 * profile tab, avatar upload, the about page, cache clearing and logout. Robolectric only records
 * activity starts, so a test waits for the intent with opened and hands it to start to build the
 * next screen itself. Toasts, dialogs and server replies arrive asynchronously, so checks poll
 * through JobTest's waitUntil. The tests rely on the server's seed student, whose password starts
 * as 123456.
 */
package cn.garvevel.quickcalculation.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageButton;

import cn.garvevel.quickcalculation.JobTest;
import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.network.OkHttpClientFactory;
import cn.garvevel.quickcalculation.ui.SplashActivity;
import cn.garvevel.quickcalculation.ui.mainmenu.MainActivity;
import cn.garvevel.util.DeviceInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;

import me.dreamheart.imagecrop.ImageCropActivity;
import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class UserJobsTest extends JobTest {
    static final String PHONE = "13800000001", NEW_PHONE = "13900000009";

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume before returning it, so its
        // views are ready to use.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void toast(String text) throws Exception {
        // showedToast matches any toast shown so far, not only the latest, so the order of toasts
        // does not matter.
        waitUntil(() -> ShadowToast.showedToast(text));
    }

    /** Waits until the app starts an activity of that type and gives its intent (others started meanwhile are skipped). */
    static Intent opened(Class<?> type) throws Exception {
        // A one-element array lets the polling lambda hand its result back.
        Intent[] found = {null};
        waitUntil(() -> {
            // Each poll drains the application's queue of started intents until one matches, and
            // any intents taken off before the match are lost to later calls.
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                found[0] = i.getComponent().getClassName().equals(type.getName()) ? i : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static LoginActivity login(String name, String password) {
        LoginActivity a = start(LoginActivity.class, null);
        a.mUserNameEdt.setText(name);
        a.mPasswordEdt.setText(password);
        tap(a.mLoginButton);
        return a;
    }

    /** Logs the seed student in, opens the main menu and taps the user tab; waits for the profile. */
    static UserFragment userTab() throws Exception {
        // Uses JobTest's one-argument login, not the two-argument helper above that types into the
        // login screen.
        login(PHONE);
        return userTab(start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)));
    }

    static UserFragment userTab(MainActivity main) throws Exception {
        tap(main.findViewById(R.id.id_indicator_five));
        UserFragment f = null;
        // Keeps the last UserFragment among the activity's fragments after the tab tap.
        for (Fragment each : main.getSupportFragmentManager().getFragments()) {
            f = each instanceof UserFragment ? (UserFragment) each : f;
        }
        UserFragment user = f;
        // The profile fills in after a server reply, and a non-empty phone field marks that the
        // reply has arrived.
        waitUntil(() -> user.mPhoneTx.getText().length() > 0);
        return user;
    }

    /** Taps item i of the list dialog showing now. */
    static void pick(int i) throws Exception {
        // A list may only appear after its data loads, so the helper waits for a showing
        // AlertDialog first.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, i, i);
        idle();
    }

    static void pickSchool(RegisterActivity a) throws Exception {
        tap(a.mSchoolTx);
        // Four nested lists are each answered with their first item, and with the server's data
        // that path ends at this school.
        for (int level = 0; level < 4; level++) {
            pick(0);
        }
        assertEquals("东城第一小学", a.mSchoolTx.getText().toString());
    }

    static void back(android.support.v7.widget.Toolbar toolbar) {
        // The navigation arrow is an ImageButton child of the toolbar, so every such child is
        // tapped.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                tap(toolbar.getChildAt(i));
            }
        }
    }

    @Test
    public void loginShowsServerErrorThenOpensMainSavesAndBindsPush() throws Exception {
        // A wrong password reaches the server and comes back as a toast, and the visible login
        // button shows that the screen has left its busy state.
        LoginActivity a = login(PHONE, "654321");
        toast("用户名或密码错误");
        assertEquals(View.VISIBLE, a.mLoginButton.getVisibility());
        a.mPasswordEdt.setText("123456");
        tap(a.mLoginButton);
        opened(MainActivity.class);
        assertTrue(a.isFinishing());
        // The push id is recorded asynchronously, so the test polls the server until it appears.
        waitUntil(() -> StubServer.pushId(PHONE) != null);
        // A fresh login screen comes up already filled with the saved name and password.
        LoginActivity again = start(LoginActivity.class, null);
        assertEquals(PHONE, again.mUserNameEdt.getText().toString());
        assertEquals("123456", again.mPasswordEdt.getText().toString());
    }

    @Test
    public void loginChecksShowErrorsOnFieldsAndSendNothing() {
        LoginActivity a = login("", "123456");
        assertEquals(a.getString(R.string.error_field_required), a.mUserNameEdt.getError().toString());
        // Names of five and of twenty-one characters are both rejected, while the 11-digit PHONE
        // passes further down.
        for (String name : new String[]{"12345", "123456789012345678901"}) {
            a.mUserNameEdt.setText(name);
            tap(a.mLoginButton);
            assertEquals(a.getString(R.string.error_invalid_username), a.mUserNameEdt.getError().toString());
        }
        a.mUserNameEdt.setText(PHONE);
        a.mPasswordEdt.setText("12");
        tap(a.mLoginButton);
        // Once the name is valid, its error clears and the short password gets the error instead.
        // Nothing is sent, so the button stays and no progress shows.
        assertNull(a.mUserNameEdt.getError());
        assertEquals(a.getString(R.string.error_invalid_password), a.mPasswordEdt.getError().toString());
        assertEquals(View.VISIBLE, a.mLoginButton.getVisibility());
        assertEquals(View.GONE, a.mLoginProgress.getVisibility());
    }

    @Test
    public void registerFromLoginMenuPicksSchoolAndGradeThenOpensMain() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        // The menu's register action finishes the login screen and starts registration.
        assertTrue(login.mToolbar.getMenu().performIdentifierAction(R.id.action_register, 0));
        assertTrue(login.isFinishing());
        RegisterActivity a = start(RegisterActivity.class, opened(RegisterActivity.class));
        a.mPhoneEdit.setText(NEW_PHONE);
        tap(a.mGetCodeBtn);
        waitUntil(() -> StubServer.lastCode(NEW_PHONE) != null);
        // The code is whatever the server recorded as sent to that number.
        a.mCodeEdit.setText(StubServer.lastCode(NEW_PHONE));
        a.mPasswordEdit.setText("abc123");
        a.mRepeatPasswordEdit.setText("abc123");
        tap(a.findViewById(R.id.next_btn));
        assertEquals(View.VISIBLE, a.mPage2Layout.getVisibility());
        // This is checked after page two opens, which works because the toast helper looks at
        // every toast shown.
        toast("验证码已发送");
        a.mNameEdit.setText("新同学");
        pickSchool(a);
        tap(a.mGradeTx);
        pick(1);
        assertEquals("二年级", a.mGradeTx.getText().toString());
        tap(a.mRegisterBtn);
        opened(MainActivity.class);
        assertTrue(a.isFinishing());
        waitUntil(() -> StubServer.pushId(NEW_PHONE) != null);
    }

    @Test
    public void registerChecksAndBackKey() throws Exception {
        RegisterActivity a = start(RegisterActivity.class, null);
        View next = a.findViewById(R.id.next_btn);
        // Page one checks the phone, then the code, then the password, then the repeat, and each
        // tap reports the next failing field.
        tap(next);
        assertEquals(a.getString(R.string.phone_input_error), a.mPhoneEdit.getError().toString());
        a.mPhoneEdit.setText(NEW_PHONE);
        tap(next);
        assertEquals("不能为空！", a.mCodeEdit.getError().toString());
        // A wrong code passes page one, which only checks that it is not empty, and the server
        // rejects it at register.
        a.mCodeEdit.setText("000000");
        // Three characters fail the password rule, while abc123 passes.
        a.mPasswordEdit.setText("abc");
        tap(next);
        assertEquals(a.getString(R.string.password_hint), a.mPasswordEdit.getError().toString());
        a.mPasswordEdit.setText("abc123");
        a.mRepeatPasswordEdit.setText("abc124");
        tap(next);
        assertEquals("密码两次输入不符！", a.mRepeatPasswordEdit.getError().toString());
        assertEquals(View.GONE, a.mPage2Layout.getVisibility());
        a.mRepeatPasswordEdit.setText("abc123");
        tap(next);
        assertEquals(View.VISIBLE, a.mPage2Layout.getVisibility());

        // Page two reports a missing name on the field itself, but a missing school or grade by
        // toast.
        tap(a.mRegisterBtn);
        assertEquals(a.getString(R.string.name), a.mNameEdit.getError().toString());
        a.mNameEdit.setText("新同学");
        tap(a.mRegisterBtn);
        assertEquals("请选择学校", ShadowToast.getTextOfLatestToast());
        pickSchool(a);
        tap(a.mRegisterBtn);
        assertEquals("请选择年级", ShadowToast.getTextOfLatestToast());
        tap(a.mGradeTx);
        pick(0);
        tap(a.mRegisterBtn);
        toast("验证码错误");
        // After the server error, the register button comes back and its progress indicator hides.
        waitUntil(() -> a.mRegisterBtn.getVisibility() == View.VISIBLE && a.mRegisterProgress.getVisibility() == View.GONE);

        // Back on page two returns to page one, and back on page one opens the login screen and
        // finishes.
        a.onBackPressed();
        assertEquals(View.VISIBLE, a.mPage1Layout.getVisibility());
        a.onBackPressed();
        opened(LoginActivity.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void aFailedProvinceListIsShownAndTheSchoolFieldStaysUsable() throws Exception {
        // With the network off, the province list fails with a toast, yet the school field stays
        // enabled for another try.
        offline();
        RegisterActivity a = start(RegisterActivity.class, null);
        tap(a.mSchoolTx);
        toast("网络不可用");
        assertTrue(a.mSchoolTx.isEnabled());
    }

    @Test
    public void getCodeChecksPhoneAndCountsDown() throws Exception {
        RegisterActivity a = start(RegisterActivity.class, null);
        // Ten digits fail the phone check, so no code is requested and the button stays enabled.
        a.mPhoneEdit.setText("1380000000");
        tap(a.mGetCodeBtn);
        assertEquals(a.getString(R.string.phone_input_error), a.mPhoneEdit.getError().toString());
        assertTrue(a.mGetCodeBtn.isEnabled());
        a.mPhoneEdit.setText(NEW_PHONE);
        tap(a.mGetCodeBtn);
        assertFalse(a.mGetCodeBtn.isEnabled());
        // The countdown starts at 60 seconds with the button disabled, and waiting for 59 proves
        // that it ticks.
        assertEquals("60秒后重试", a.mGetCodeBtn.getText().toString());
        waitUntil(() -> a.mGetCodeBtn.getText().toString().equals("59秒后重试"));
        // Rather than waiting the full minute, the test completes a new subscriber bound to the
        // activity, which restores the button's text and enabled state.
        new CountdownSubscriber(a).onCompleted();
        assertTrue(a.mGetCodeBtn.isEnabled());
        assertEquals(a.getString(R.string.get_code), a.mGetCodeBtn.getText().toString());
    }

    @Test
    public void resetPasswordFromForgotLinkThenLoginWithNewPassword() throws Exception {
        tap(start(LoginActivity.class, null).mForgotPasswordTv);
        ResetPasswordActivity a = start(ResetPasswordActivity.class, opened(ResetPasswordActivity.class));
        a.mPhoneEdit.setText(PHONE);
        tap(a.mGetCodeBtn);
        assertFalse(a.mGetCodeBtn.isEnabled());
        waitUntil(() -> StubServer.lastCode(PHONE) != null);
        a.mCodeEdit.setText(StubServer.lastCode(PHONE));
        a.mPasswordEdit.setText("654321");
        a.mRepeatPasswordEdit.setText("654321");
        tap(a.findViewById(R.id.confirm_btn));
        toast("密码重置成功！");
        assertTrue(a.isFinishing());
        login(PHONE, "654321");
        opened(MainActivity.class);
    }

    @Test
    public void resetPasswordChecksAndWrongCode() throws Exception {
        ResetPasswordActivity a = start(ResetPasswordActivity.class, null);
        View confirm = a.findViewById(R.id.confirm_btn);
        a.mPhoneEdit.setText(PHONE);
        // With a valid phone entered, the first error lands on the empty code.
        tap(confirm);
        assertEquals("不能为空！", a.mCodeEdit.getError().toString());
        a.mCodeEdit.setText("000000");
        a.mPasswordEdit.setText("65");
        tap(confirm);
        assertEquals(a.getString(R.string.password_hint), a.mPasswordEdit.getError().toString());
        a.mPasswordEdit.setText("654321");
        tap(confirm);
        assertEquals("密码两次输入不符！", a.mRepeatPasswordEdit.getError().toString());
        a.mRepeatPasswordEdit.setText("654321");
        // All local checks pass, so the server rejects the code and the screen stays open.
        tap(confirm);
        toast("验证码错误");
        assertFalse(a.isFinishing());
    }

    @Test
    public void changePasswordShowsServerErrorThenChangesIt() throws Exception {
        tap(userTab().getView().findViewById(R.id.change_password_view));
        ChangePasswordActivity a = start(ChangePasswordActivity.class, opened(ChangePasswordActivity.class));
        // The server rejects a wrong old password and the screen stays open, and then the seeded
        // 123456 succeeds.
        a.mOldPasswordEdit.setText("111111");
        a.mNewPasswordEdit.setText("654321");
        a.mRepeatPasswordEdit.setText("654321");
        tap(a.findViewById(R.id.confirm_btn));
        toast("原密码错误");
        assertFalse(a.isFinishing());
        a.mOldPasswordEdit.setText("123456");
        tap(a.findViewById(R.id.confirm_btn));
        toast("密码修改成功！");
        assertTrue(a.isFinishing());
        login(PHONE, "654321");
        opened(MainActivity.class);
    }

    @Test
    public void profileHeaderShowsStudentAndLevelProgress() throws Exception {
        UserFragment f = userTab();
        assertEquals("张小明", f.mNameTv.getText().toString());
        assertEquals("东城第一小学", f.mSchoolTx.getText().toString());
        assertEquals(PHONE, f.mPhoneTx.getText().toString());
        assertEquals("LV2", f.mLevelTx.getText().toString());
        assertEquals("LV3", f.mLevelNextTx.getText().toString());
        assertEquals("295/500", f.mLevelProgressTx.getText().toString());
        // 295 of 500 gives 295 × 100 / 500 = 59 on the progress bar.
        assertEquals(59, f.mLevelProgress.getProgress());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarIsCroppedUploadedAndShownFromServer() throws Exception {
        UserFragment f = userTab();
        tap(f.mAvatarImage);
        ImageCropActivity crop = start(ImageCropActivity.class, opened(ImageCropActivity.class));
        // The crop screen asks for an image with ACTION_GET_CONTENT, and the test answers with a
        // content URI whose stream is a red 400×200 PNG.
        Intent picker = shadowOf(crop).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Bitmap image = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/1");
        shadowOf(crop.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(crop).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        toast("头像设置成功！");
        // Picasso batches its answers for 200 ms of the looper clock before it delivers them
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return f.mAvatarImage.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) f.mAvatarImage.getDrawable()).getBitmap().getWidth() == 300;
        });
        // The centre of the 300-pixel bitmap should still be red, and the loose bounds allow for
        // re-encoding and scaling.
        int centre = ((BitmapDrawable) f.mAvatarImage.getDrawable()).getBitmap().getPixel(150, 150);
        assertTrue(Color.red(centre) > 200 && Color.green(centre) < 60);
    }

    @Test
    public void aboutOpensAndBackArrowClosesIt() throws Exception {
        tap(userTab().getView().findViewById(R.id.about_view));
        AboutActivity a = start(AboutActivity.class, opened(AboutActivity.class));
        back(a.findViewById(R.id.toolbar));
        assertTrue(a.isFinishing());
    }

    @Test
    public void clearCacheEmptiesHttpCache() throws Exception {
        UserFragment f = userTab();
        // The shared client's cache is the one that clear-cache must empty.
        Cache cache = OkHttpClientFactory.getClient().cache();
        Request request = new Request.Builder().url("http://files.example:7777/file-system/avatar/default.png").build();
        // A client from newBuilder shares that cache, and the network interceptor adds max-age=600
        // so the response is stored even if the server sends no cache headers.
        try (Response r = OkHttpClientFactory.getClient().newBuilder()
                .addNetworkInterceptor(chain -> chain.proceed(chain.request()).newBuilder().header("Cache-Control", "max-age=600").build())
                .build().newCall(request).execute()) {
            // OkHttp writes the cache entry as the body is read, so the body must be read in full.
            r.body().bytes();
        }
        assertTrue(cache.size() > 0);
        tap(f.getView().findViewById(R.id.clear_cache_view));
        // The cache is already empty right after the tap, so clearing finishes before the tap
        // returns.
        assertEquals(0, cache.size());
        assertEquals(f.getString(R.string.cache_cleared), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutDropsPushAndSessionAndNextStartShowsLogin() throws Exception {
        login(PHONE, "123456");
        MainActivity main = start(MainActivity.class, opened(MainActivity.class));
        waitUntil(() -> StubServer.pushId(PHONE) != null);
        HttpUrl api = HttpUrl.get("https://server.example:7777/klss/");
        // Login leaves session cookies for the API base, read here through DeviceInfo.
        assertFalse(new DeviceInfo(main).getCookies(api).isEmpty());
        tap(userTab(main).mButton);
        opened(LoginActivity.class);
        assertTrue(main.isFinishing());
        assertNull(StubServer.pushId(PHONE));
        assertTrue(new DeviceInfo(main).getCookies(api).isEmpty());
        // After logout the splash routes to login, whose fields are empty because the saved name
        // and password are gone.
        start(SplashActivity.class, null);
        LoginActivity login = start(LoginActivity.class, opened(LoginActivity.class));
        assertEquals("", login.mUserNameEdt.getText().toString());
        assertEquals("", login.mPasswordEdt.getText().toString());
    }
}
