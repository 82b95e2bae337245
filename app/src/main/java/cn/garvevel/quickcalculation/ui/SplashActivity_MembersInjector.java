package cn.garvevel.quickcalculation.ui;

import android.content.Context;

import cn.garvevel.quickcalculation.data.repository.UserRepository;
import cn.garvevel.util.SubscriptionManager;

import com.getui.demo.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
	private final Provider<SubscriptionManager> utilProvider;
	private final Provider<UserRepository> userManagerProvider;
	private final Provider<Context> contextProvider;
	private final Provider<AccountManager> pushUtilProvider;

	public SplashActivity_MembersInjector(Provider<SubscriptionManager> utilProvider, Provider<UserRepository> userManagerProvider,
			Provider<Context> contextProvider, Provider<AccountManager> pushUtilProvider) {
		assert utilProvider != null;
		this.utilProvider = utilProvider;
		assert userManagerProvider != null;
		this.userManagerProvider = userManagerProvider;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert pushUtilProvider != null;
		this.pushUtilProvider = pushUtilProvider;
	}

	public static MembersInjector<SplashActivity> create(Provider<SubscriptionManager> utilProvider, Provider<UserRepository> userManagerProvider,
			Provider<Context> contextProvider, Provider<AccountManager> pushUtilProvider) {
		return new SplashActivity_MembersInjector(utilProvider, userManagerProvider, contextProvider, pushUtilProvider);
	}

	@Override
	public void injectMembers(SplashActivity instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.subscriptions = utilProvider.get();
		instance.userManager = userManagerProvider.get();
		instance.context = contextProvider.get();
		instance.pushUtil = pushUtilProvider.get();
	}
}
