// Stand-in for the image crop library, which can't be had: the callback that receives the cropped image.
package me.dreamheart.imagecrop;

import android.graphics.Bitmap;

public interface CropCallback {
    void onCropped(Bitmap bitmap);
}
