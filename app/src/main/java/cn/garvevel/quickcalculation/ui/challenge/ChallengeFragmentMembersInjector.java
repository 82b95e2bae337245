/*
 * Dagger members injector for ChallengeFragment: it holds three providers, and injectMembers pulls
 * a ChallengeRepository, a SubscriptionManager and a Picasso instance from them and writes each
 * into the fragment's matching field. It keeps no per-fragment state, so one injector can fill any
 * number of fragments.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import com.squareup.picasso.Picasso;

import cn.garvevel.quickcalculation.challenge.ChallengeRepository;
import cn.garvevel.util.SubscriptionManager;

public final class ChallengeFragmentMembersInjector implements dagger.MembersInjector<ChallengeFragment> {
    private final javax.inject.Provider<ChallengeRepository> dataServiceProvider;
    private final javax.inject.Provider<SubscriptionManager> subscriptionsProvider;
    private final javax.inject.Provider<Picasso> picassoProvider;

    public ChallengeFragmentMembersInjector(javax.inject.Provider<ChallengeRepository> dataServiceProvider,
                                            javax.inject.Provider<SubscriptionManager> subscriptionsProvider,
                                            javax.inject.Provider<Picasso> picassoProvider) {
        // Null providers are checked only by assert, which does nothing unless assertions are
        // enabled, so a null here would surface as a NullPointerException when injectMembers calls
        // get().
        assert dataServiceProvider != null;
        this.dataServiceProvider = dataServiceProvider;
        assert subscriptionsProvider != null;
        this.subscriptionsProvider = subscriptionsProvider;
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;
    }

    /**
     * Static factory that only wraps the constructor, with the same argument order.
     */
    public static dagger.MembersInjector<ChallengeFragment> create(javax.inject.Provider<ChallengeRepository> dataServiceProvider,
                                          javax.inject.Provider<SubscriptionManager> subscriptionsProvider,
                                          javax.inject.Provider<Picasso> picassoProvider) {
        return new ChallengeFragmentMembersInjector(dataServiceProvider, subscriptionsProvider, picassoProvider);
    }

    @Override
    public void injectMembers(ChallengeFragment instance) {
        // A null target is rejected up front, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // dataServiceProvider feeds dataService and subscriptionsProvider feeds subscriptions. Each
        // injection calls get() once per field.
        instance.dataService = dataServiceProvider.get();
        instance.subscriptions = subscriptionsProvider.get();
        instance.picasso = picassoProvider.get();
    }
}
