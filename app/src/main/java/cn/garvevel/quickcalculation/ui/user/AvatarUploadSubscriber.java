/*
 * Reports the outcome of an avatar upload started by UserFragment. An error shows a failure toast.
 * Each emitted URL shows a success toast and reloads the fragment's avatar view from that URL.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.widget.Toast;

import cn.garvevel.util.CircleTransform;

import rx.Subscriber;

class AvatarUploadSubscriber extends Subscriber<String> {
  final UserFragment fragment;

  AvatarUploadSubscriber(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {
    Toast.makeText(fragment.getContext(), "头像上传失败！",
        Toast.LENGTH_SHORT).show();
  }

  /**
   * Skipping the placeholder means Picasso does not clear the current avatar while the new one
   * loads, and CircleTransform crops the result to a circle.
   */
  public void onAvatarUploaded(String avatarUrl) {
    Toast.makeText(fragment.getContext(), "头像设置成功！",
        Toast.LENGTH_SHORT).show();
    // 更新界面中的头像
    fragment.picasso
        .load(avatarUrl)
        .noPlaceholder()
        .transform(new CircleTransform())
        .into(fragment.mAvatarImage);
  }

  @Override
  public void onNext(String avatarUrl) {
    onAvatarUploaded(avatarUrl);
  }
}
