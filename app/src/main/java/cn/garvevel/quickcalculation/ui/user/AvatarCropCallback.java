/*
 * Receives the cropped avatar bitmap from the image-crop library and passes it directly to
 * UserFragment.uploadAvatar for upload.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.graphics.Bitmap;

import me.dreamheart.imagecrop.CropCallback;

class AvatarCropCallback implements CropCallback {
  final UserFragment fragment;

  AvatarCropCallback(UserFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCropped(Bitmap result) {
    fragment.uploadAvatar(result);
  }
}
