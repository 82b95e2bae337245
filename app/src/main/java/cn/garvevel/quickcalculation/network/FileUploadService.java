/*
 * Sends a multipart POST to FileUpload with three caller-built parts (type, userId and file) and
 * gets back a list of strings inside ApiResponse.
 */
package cn.garvevel.quickcalculation.network;

import cn.garvevel.quickcalculation.bean.api.ApiResponse;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface FileUploadService {
    @POST("FileUpload")
    @Multipart
    Observable<ApiResponse<List<String>>> uploadFiles(@Part MultipartBody.Part type, @Part MultipartBody.Part userId, @Part MultipartBody.Part file);
}
