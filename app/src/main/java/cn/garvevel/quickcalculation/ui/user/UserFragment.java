/*
 * Profile tab: shows the student's details and offers logout, avatar change, password change,
 * cache clearing and an about page. The constructor injects dependencies. onCreateView binds the
 * views and requests the student, and cropped avatars come back through uploadAvatar. Every
 * request is added to the shared SubscriptionManager, which is cleared along with the view in
 * onDestroyView.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.data.repository.UserRepository;
import cn.garvevel.quickcalculation.network.OkHttpClientFactory;
import cn.garvevel.util.SubscriptionManager;

import com.getui.demo.AccountManager;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import me.dreamheart.imagecrop.ImageCropActivity;

import rx.Subscription;

public class UserFragment extends Fragment {

    @Inject UserRepository userRepository;
    @Inject SubscriptionManager subscriptions;
    @Inject AccountManager accountManager;
    @Inject Picasso picasso;

    @Bind(R.id.button) Button mButton;
    @Bind(R.id.avatar_image) ImageView mAvatarImage;
    @Bind(R.id.name_tv) TextView mNameTv;
    @Bind(R.id.school_tx) TextView mSchoolTx;
    @Bind(R.id.level_progress) ProgressBar mLevelProgress;
    @Bind(R.id.level_progress_tx) TextView mLevelProgressTx;
    @Bind(R.id.level_tx) TextView mLevelTx;
    @Bind(R.id.level_next_tx) TextView mLevelNextTx;
    @Bind(R.id.phone_tx) TextView mPhoneTx;

    public UserFragment() {
        // Injection runs in the constructor, before any lifecycle callback, so the injected fields
        // are set by the time onCreateView uses them.
        UserComponentImpl.create().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user, container, false);

        // The view was inflated with attachToRoot false, so the container adds the returned root
        // itself.
        ButterKnife.bind(this, rootView);

        Subscription subscription = userRepository.getStudent().subscribe(new StudentInfoSubscriber(this));
        subscriptions.add(subscription);

        return rootView;
    }

    /**
     * Package-private entry point for a cropped bitmap; the upload is tracked like the other
     * requests, so it is cleared with the view in onDestroyView.
     */
    void uploadAvatar(Bitmap bitmap) {
        Subscription subscription = userRepository.uploadAvatar(bitmap).subscribe(new AvatarUploadSubscriber(this));
        subscriptions.add(subscription);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();

        // Unbinding nulls the view fields, and clearing the subscriptions here ties request
        // lifetime to the view rather than to the fragment.
        ButterKnife.unbind(this);
        subscriptions.clear();
    }

    @OnClick(R.id.avatar_image) public void onAvatarClick() {
        ImageCropActivity.start(getActivity(), new AvatarCropCallback(this));
    }

    @OnClick(R.id.change_password_view) public void onChangePasswordClick() {
        startActivity(new Intent(getContext(), ChangePasswordActivity.class));
    }

    @OnClick(R.id.clear_cache_view) public void onClearCacheClick() {
        // Only the shared HTTP client cache is cleared, with no network request, before the toast
        // confirms it.
        OkHttpClientFactory.clearCache();
        Toast.makeText(getContext(), getString(R.string.cache_cleared), Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.about_view) public void onAboutClick() {
        startActivity(new Intent(getContext(), AboutActivity.class));
    }

    @OnClick(R.id.button) public void onLogoutClick() {
        // Logout goes through AccountManager, and the result is handled by LogoutSubscriber, which
        // is tracked so it is cleared with the view.
        Subscription subscription = accountManager.logout().subscribe(new LogoutSubscriber(this));
        subscriptions.add(subscription);
    }
}
