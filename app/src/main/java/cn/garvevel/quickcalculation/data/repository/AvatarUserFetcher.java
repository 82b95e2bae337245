/*
 * Middle step of uploadAvatar: takes the first path in the upload response and asks the API to set
 * it as the user's head image, which yields the updated user response. An empty result list makes
 * get(0) throw, and that fails the stream.
 */
package cn.garvevel.quickcalculation.data.repository;

import cn.garvevel.quickcalculation.bean.api.ApiResponse;
import cn.garvevel.quickcalculation.bean.user.User;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class AvatarUserFetcher implements Func1<ApiResponse<List<String>>, Observable<ApiResponse<User>>> {
    final UserRepository owner;

    AvatarUserFetcher(UserRepository owner) {
        this.owner = owner;
    }

    @Override
    public Observable<ApiResponse<User>> call(ApiResponse<List<String>> response) {
        // set avatar
        return owner.api.updateHeadImage(response.getResult().get(0));
    }
}
