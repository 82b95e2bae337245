package cn.garvevel.quickcalculation.ui;

import rx.functions.Action1;

/**
 * Runs when the splash delay emits. A missing saved name, password or device id sends the activity
 * straight to navigateNext; otherwise a logged-in user navigates and anyone else gets autoLogin.
 */
class SplashDelayAction implements Action1<Integer> {
    final SplashActivity activity;

    SplashDelayAction(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Integer integer) {
        //密码为空或者手机唯一标示符为空则进行手动登录
        if (activity.userManager.loadSavedName().trim().isEmpty()
                || activity.userManager.loadSavedPassword().trim().isEmpty()
                || activity.deviceInfo.getDeviceId().isEmpty()) {
            activity.navigateNext();
        } else {
            if (!activity.userManager.isLoggedIn()) {
                activity.autoLogin();
            } else {
                activity.navigateNext();
            }
        }
    }
}
