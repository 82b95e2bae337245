/*
 * Fills SplashActivity's four package-private fields from providers given at construction. create
 * is a static shortcut for the constructor. injectMembers rejects a null activity, then asks each
 * provider for a value, in field order, on every call. The asserts check the providers only when
 * Java assertions are enabled.
 */
package cn.garvevel.quickcalculation.ui;

import android.content.Context;

import cn.garvevel.quickcalculation.data.repository.UserRepository;
import cn.garvevel.util.SubscriptionManager;

import com.getui.demo.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
	private final Provider<SubscriptionManager> subscriptionsProvider;
	private final Provider<UserRepository> userManagerProvider;
	private final Provider<Context> contextProvider;
	private final Provider<AccountManager> pushUtilProvider;

	public SplashActivity_MembersInjector(Provider<SubscriptionManager> subscriptionsProvider, Provider<UserRepository> userManagerProvider,
			Provider<Context> contextProvider, Provider<AccountManager> pushUtilProvider) {
		assert subscriptionsProvider != null;
		this.subscriptionsProvider = subscriptionsProvider;
		assert userManagerProvider != null;
		this.userManagerProvider = userManagerProvider;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert pushUtilProvider != null;
		this.pushUtilProvider = pushUtilProvider;
	}

	public static MembersInjector<SplashActivity> create(Provider<SubscriptionManager> subscriptionsProvider, Provider<UserRepository> userManagerProvider,
			Provider<Context> contextProvider, Provider<AccountManager> pushUtilProvider) {
		return new SplashActivity_MembersInjector(subscriptionsProvider, userManagerProvider, contextProvider, pushUtilProvider);
	}

	@Override
	public void injectMembers(SplashActivity instance) {
		// The explicit check gives a clear message, where the field writes below would otherwise
		// fail with a bare NullPointerException.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each injection calls get again; the provider decides whether instances are shared.
		instance.subscriptions = subscriptionsProvider.get();
		instance.userManager = userManagerProvider.get();
		instance.context = contextProvider.get();
		instance.pushUtil = pushUtilProvider.get();
	}
}
