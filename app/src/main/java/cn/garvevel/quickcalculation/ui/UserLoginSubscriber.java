/*
 * Ends the auto-login attempt: a user value or an error both call navigateNext, which picks the
 * screen from isLoggedIn, while completion alone does nothing.
 */
package cn.garvevel.quickcalculation.ui;

import cn.garvevel.quickcalculation.bean.user.User;

import rx.Observer;

class UserLoginSubscriber implements Observer<User> {

    final SplashActivity activity;

    UserLoginSubscriber(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        activity.navigateNext();
    }

    @Override
    public void onNext(User user) {
        activity.navigateNext();
    }
}
