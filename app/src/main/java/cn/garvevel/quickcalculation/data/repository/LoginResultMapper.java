/*
 * Unwraps a login response. A null result means failure and is thrown as a RuntimeException
 * carrying the server description, or the localized login-failed text when the description is also
 * null. Otherwise the user passes on to LoginSuccessHandler.
 */
package cn.garvevel.quickcalculation.data.repository;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.api.ApiResponse;
import cn.garvevel.quickcalculation.bean.user.User;

import rx.functions.Func1;

class LoginResultMapper implements Func1<ApiResponse<User>, User> {
    final UserRepository owner;

    LoginResultMapper(UserRepository owner) {
        this.owner = owner;
    }

    @Override
    public User call(ApiResponse<User> userApiResponse) {
        if (userApiResponse.getResult() == null) {
            String description = userApiResponse.getDescription() == null
                    ? owner.context.getString(R.string.login_failed)
                    : userApiResponse.getDescription();
            throw new RuntimeException(description);
        }
        return userApiResponse.getResult();
    }
}
