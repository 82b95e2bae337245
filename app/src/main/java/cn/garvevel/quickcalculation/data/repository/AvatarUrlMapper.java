/*
 * Last step of uploadAvatar: turns the updated user's stored avatar path into a full address by
 * putting a fixed file-server prefix in front of it. For example, the path "/a.jpg" becomes that
 * prefix followed by "/a.jpg".
 */
package cn.garvevel.quickcalculation.data.repository;

import cn.garvevel.quickcalculation.bean.api.ApiResponse;
import cn.garvevel.quickcalculation.bean.user.User;

import rx.functions.Func1;

class AvatarUrlMapper implements Func1<ApiResponse<User>, String> {
    final UserRepository owner;

    AvatarUrlMapper(UserRepository owner) {
        this.owner = owner;
    }

    @Override
    public String call(ApiResponse<User> userApiResponse) {
        return "http://files.example:7777/file-system" + userApiResponse.getResult().getAvatar();
    }
}
