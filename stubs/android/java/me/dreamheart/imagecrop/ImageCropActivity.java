// Stand-in for the image crop library, which can't be had: picks an image, crops it square from
// its centre and hands the Bitmap to the caller's callback.
package me.dreamheart.imagecrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;

public class ImageCropActivity extends Activity {
    private static final int PICK_IMAGE = 1;
    private static final int SIZE = 300;
    private static CropCallback callback;

    /** Opens the image picker; the square crop goes to callback, a cancelled pick goes nowhere. */
    public static void start(Activity activity, CropCallback callback) {
        ImageCropActivity.callback = callback;
        activity.startActivity(new Intent(activity, ImageCropActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null && data.getData() != null && callback != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                Bitmap image = BitmapFactory.decodeStream(in);
                if (image != null) {
                    int side = Math.min(image.getWidth(), image.getHeight());
                    Bitmap square = Bitmap.createBitmap(image, (image.getWidth() - side) / 2, (image.getHeight() - side) / 2, side, side);
                    callback.onCropped(Bitmap.createScaledBitmap(square, SIZE, SIZE, true));
                }
            } catch (IOException e) {
                // an unreadable image ends like a cancelled pick
            }
        }
        callback = null;
        finish();
    }
}
