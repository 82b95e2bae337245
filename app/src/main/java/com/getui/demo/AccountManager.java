package com.getui.demo;

import android.content.Context;

import cn.garvevel.quickcalculation.bean.api.ApiResponse;
import cn.garvevel.quickcalculation.network.ApiService;
import cn.garvevel.util.DeviceInfo;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Actions;
import rx.functions.Func1;

/**
 * Binds this device's push account to the logged-in student and drops it on logout. The push
 * SDK's client id can't be had, so the device id stands for it.
 */
public class AccountManager {
    private final ApiService api;
    private final Context context;

    public AccountManager(ApiService api, Context context) {
        this.api = api;
        this.context = context;
    }

    /**
     * Registers the push id with the server; a failure is not shown.
     */
    public void bindAccount() {
        api.addGetuiUser(new DeviceInfo(context).getDeviceId()).subscribe(Actions.empty(), Actions.empty());
    }

    /**
     * Drops the push id; emits whether the server did.
     */
    public Observable<Boolean> logout() {
        return api.deleteGetuiUser()
                .map(new Func1<ApiResponse<Integer>, Boolean>() {
                    @Override
                    public Boolean call(ApiResponse<Integer> response) {
                        return response.getResult() != null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
