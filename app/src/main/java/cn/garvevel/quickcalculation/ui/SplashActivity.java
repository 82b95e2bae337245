/*
 * Shows the splash screen for two seconds, then picks the next screen: SplashDelayAction either
 * navigates at once or calls autoLogin, whose UserLoginSubscriber navigates once login succeeds or
 * fails. navigateNext opens MainActivity when the user is logged in, binding the push account
 * first, and opens LoginActivity otherwise, then finishes the splash. Fields are filled by
 * injection in onCreate, and every Rx subscription goes into subscriptions, which onDestroy
 * clears.
 */
package cn.garvevel.quickcalculation.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.data.repository.UserRepository;
import cn.garvevel.quickcalculation.service.ListenNetStateService;
import cn.garvevel.quickcalculation.ui.mainmenu.MainActivity;
import cn.garvevel.quickcalculation.ui.mainmenu.SplashActivityComponentImpl;
import cn.garvevel.quickcalculation.ui.user.LoginActivity;
import cn.garvevel.util.DeviceInfo;
import cn.garvevel.util.SubscriptionManager;

import com.getui.demo.AccountManager;
import com.swipe.back.SwipeBackManager;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SplashActivity extends AppCompatActivity {

    SubscriptionManager subscriptions;
    UserRepository userManager;
    Context context;
    AccountManager pushUtil;

    DeviceInfo deviceInfo;

    public void autoLogin() {
        Subscription subscription = userManager.autoLogin().subscribe(new UserLoginSubscriber(this));
        subscriptions.add(subscription);
    }


    final void navigateNext() {
        if (userManager.isLoggedIn()) {
            //bind
            pushUtil.bindAccount();
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        // Finishing removes the splash from the back stack, so Back on the next screen does not
        // return to it.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Overrides the enabled flag set by ActivityLifecycleHandler, whose onActivityCreated ran
        // inside super.onCreate, so the splash cannot be swiped away.
        SwipeBackManager.getPage(this).setSwipeBackEnabled(false);
        // Injection has to come before the next line, which reads the injected context.
        SplashActivityComponentImpl.create().inject(this);
        deviceInfo = new DeviceInfo(context);
        Subscription subscription =
                Observable.just(0).delay(2000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new SplashDelayAction(this));
        subscriptions.add(subscription);
        //启动监听网络状态服务
        startService(new Intent(this, ListenNetStateService.class));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
