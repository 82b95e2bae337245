/*
 * First step of UserRepository.uploadAvatar: encodes the bitmap as a JPEG and sends it as a
 * multipart upload through the file-system API. It returns that request's stream so flatMap can
 * continue with the response. It reads owner.user for the userId part, so a successful login must
 * have set the user before subscribing.
 */
package cn.garvevel.quickcalculation.data.repository;

import android.graphics.Bitmap;

import cn.garvevel.quickcalculation.bean.api.ApiResponse;

import java.io.ByteArrayOutputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;
import rx.functions.Func1;

class AvatarUploader implements Func1<Bitmap, Observable<ApiResponse<List<String>>>> {
    final UserRepository owner;

    AvatarUploader(UserRepository owner) {
        this.owner = owner;
    }

    @Override
    public Observable<ApiResponse<List<String>>> call(Bitmap bitmap) {
        // get image data
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting, and the whole encoded image is held in memory
        // as one byte array before sending.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        byte[] bytes = outputStream.toByteArray();
        // upload
        return owner.fileSystemApi.uploadFiles(
                MultipartBody.Part.createFormData("type", "1"),
                MultipartBody.Part.createFormData("userId", owner.user.getId()),
                MultipartBody.Part.createFormData("myfile", "avatar.jpg", RequestBody.create(MediaType.parse("image/jpeg"), bytes)));
    }
}
