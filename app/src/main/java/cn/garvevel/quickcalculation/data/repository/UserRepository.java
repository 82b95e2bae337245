/*
 * Holds the signed-in user's session and wraps the account, school and profile endpoints of
 * ApiService as RxJava streams delivered on the Android main thread. Login state lives in
 * package-visible fields that helper classes write directly. LoginSuccessHandler sets user and
 * loggedIn and saves credentials through PreferenceStore, and LogoutHandler clears the flag and
 * the saved credentials. autoLogin loads the saved credentials into username and password before
 * LoginFunc reads them, and uploadAvatar needs user to have been set by an earlier login.
 */
package cn.garvevel.quickcalculation.data.repository;

import android.content.Context;
import android.graphics.Bitmap;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.api.ApiResponseRxFunc1;
import cn.garvevel.quickcalculation.bean.user.AuthInfo;
import cn.garvevel.quickcalculation.bean.user.Badge;
import cn.garvevel.quickcalculation.bean.user.District;
import cn.garvevel.quickcalculation.bean.user.Grade;
import cn.garvevel.quickcalculation.bean.user.School;
import cn.garvevel.quickcalculation.bean.user.Student;
import cn.garvevel.quickcalculation.bean.user.User;
import cn.garvevel.quickcalculation.network.ApiService;
import cn.garvevel.quickcalculation.network.FileUploadService;
import cn.garvevel.quickcalculation.preference.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * This repository handles user authentication and user info fetching.
 */
public class UserRepository {
    ApiService api;
    FileUploadService fileSystemApi;
    Context context;
    boolean loggedIn;
    /**
     * The user from the last successful login; AvatarUploader reads its id when uploading.
     */
    User user;

    /**
     * Saved credentials loaded by autoLogin for LoginFunc to read; they are empty strings when no
     * AuthInfo is stored.
     */
    String username;
    String password;


    public UserRepository(Context context, ApiService api, FileUploadService fileSystemApi) {
        this.api = api;
        this.context = context;
        this.fileSystemApi = fileSystemApi;
    }

    /**
     * LoginSuccessHandler calls this after each successful login, including auto and
     * post-registration logins, so every successful login replaces the stored pair.
     */
    void saveAuthInfo(Context context, String name, String password) {
        AuthInfo authInfo = new AuthInfo(name, password);
        PreferenceStore.save(context, authInfo);
    }

    /**
     * Auto login if previously logged in. Returns a user stream.
     */
    public Observable<User> autoLogin() {
        // The fields must be filled before the stream is built, because LoginFunc reads them
        // rather than its argument. When nothing is saved, both are empty and the login step
        // fails.
        username = loadSavedName();
        password = loadSavedPassword();
        return Observable.just(this).flatMap(new LoginFunc(this));
    }

    /**
     * Upload a bitmap as user's avatar. User must be logged in.
     *
     * @param avatar
     */
    public Observable<String> uploadAvatar(Bitmap avatar) {
        // Runs three steps in order: AvatarUploader uploads the JPEG, AvatarUserFetcher sets the
        // first returned path as the head image, and AvatarUrlMapper prefixes the stored avatar
        // path into a full address.
        return Observable.just(avatar)
                .flatMap(new AvatarUploader(this))
                .flatMap(new AvatarUserFetcher(this))
                .map(new AvatarUrlMapper(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> validatePhone(String phone) {
        return api.validatePhone(phone)
                .map(new UploadedUrlMapper(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<User> login(String name, String password) {
        // LoginResultMapper turns a null result into an error before LoginSuccessHandler runs, so
        // session state and saved credentials change only on success.
        return api.login(name, password)
                .map(new LoginResultMapper(this))
                .map(new LoginSuccessHandler(this, name, password))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> resetPassword(String phone, String identifyingCode, String password) {
        // The identifying code fills two parameter positions of setPassword. VerifyResultChecker
        // lets only a 0 result through, as true.
        return api.setPassword(phone, password, identifyingCode, identifyingCode)
                .map(new VerifyResultChecker(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<User> register(String username, String password, String code, String name, String schoolId, int grade) {
        // The code fills two parameter positions. Once the unwrapped registration succeeds,
        // RegisterLoginFunc logs in with the same credentials, so a new account ends up signed in
        // with its credentials saved.
        return api.registerUser(username, name, password, code, code, schoolId, grade)
                .map(new ApiResponseRxFunc1<Integer>(context.getString(R.string.register_failed)))
                .flatMap(new RegisterLoginFunc(this, username, password))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void clearAuthInfo(Context context) {
        // Deletes the AuthInfo that saveAuthInfo wrote; LogoutHandler calls this after a
        // successful logout.
        PreferenceStore.remove(context, AuthInfo.class);
    }

    public Observable<String> requestCode(String phone) {
        return api.validateByPassword(phone)
                .map(new ResultStringMapper(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Change password.
     */
    public Observable<Boolean> changePassword(String phone, String old, String newPassword) {
        // After unwrapping, ChangePasswordMapper turns a non-zero code into false rather than an
        // error.
        return api.updatePassword(old, newPassword, newPassword)
                .map(new ApiResponseRxFunc1<Integer>("修改密码失败！"))
                .map(new ChangePasswordMapper(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public String loadSavedName() {
        AuthInfo info = PreferenceStore.get(context, AuthInfo.class);
        // Returns an empty string when no AuthInfo is stored, which LoginFunc treats as a missing
        // field.
        return info != null ? info.getName() : "";
    }

    public Observable<List<District>> listDistricts(String parentId) {
        return api.getDistrictsByParent(parentId)
                .map(new DistrictListMapper(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public String loadSavedPassword() {
        AuthInfo info = PreferenceStore.get(context, AuthInfo.class);
        return info != null ? info.getPassword() : "";
    }

    public Observable<List<School>> listSchools(String area) {
        return api.getSchools(area)
                .map(new ApiResponseRxFunc1<List<School>>(context.getString(R.string.school_list_failed)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Logout the user.
     */
    public Observable<Boolean> logout() {
        // LogoutResultMapper reads the return code, and then LogoutHandler clears local state only
        // if that code was 0.
        return api.logout()
                .map(new LogoutResultMapper(this))
                .map(new LogoutHandler(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public User getUser() {
        return user;
    }

    public List<Grade> getGrades() {
        // Builds a new list on each call, holding six grades numbered 1 to 6 with their labels;
        // nothing is fetched from the API.
        List<Grade> grades = new ArrayList<>();
        grades.add(new Grade("一年级", 1));
        grades.add(new Grade("二年级", 2));
        grades.add(new Grade("三年级", 3));
        grades.add(new Grade("四年级", 4));
        grades.add(new Grade("五年级", 5));
        grades.add(new Grade("六年级", 6));
        return grades;
    }

    /**
     * Retrieve student info.
     */
    public Observable<Student> getStudent() {
        return api.getStudent()
                .map(new StudentAvatarMapper(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Get badges.
     */
    public Observable<List<Badge>> getBadges() {
        return api.getBadges()
                .map(new ApiResponseRxFunc1<List<Badge>>(context.getString(R.string.badge_list_failed)))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
