/*
 * Dagger members injector for ChallengeResultDetailsActivity: injectMembers takes one value from
 * each of its two providers and assigns them to the activity. It keeps only the providers, so one
 * instance serves any number of activities.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import cn.garvevel.quickcalculation.challenge.ChallengeRepository;
import cn.garvevel.util.SubscriptionManager;

public final class ChallengeResultDetailsActivityMembersInjector implements dagger.MembersInjector<ChallengeResultDetailsActivity> {
    private final javax.inject.Provider<ChallengeRepository> dataServiceProvider;
    private final javax.inject.Provider<SubscriptionManager> subscriptionsProvider;

    public ChallengeResultDetailsActivityMembersInjector(javax.inject.Provider<ChallengeRepository> dataServiceProvider,
                                                  javax.inject.Provider<SubscriptionManager> subscriptionsProvider) {
        // These null checks are assert statements, which do nothing unless assertions are enabled;
        // a null provider would otherwise show up as a NullPointerException at get().
        assert dataServiceProvider != null;
        this.dataServiceProvider = dataServiceProvider;
        assert subscriptionsProvider != null;
        this.subscriptionsProvider = subscriptionsProvider;
    }

    /**
     * Same as calling the constructor.
     */
    public static dagger.MembersInjector<ChallengeResultDetailsActivity> create(javax.inject.Provider<ChallengeRepository> dataServiceProvider,
                                                       javax.inject.Provider<SubscriptionManager> subscriptionsProvider) {
        return new ChallengeResultDetailsActivityMembersInjector(dataServiceProvider, subscriptionsProvider);
    }

    @Override
    public void injectMembers(ChallengeResultDetailsActivity instance) {
        // Rejects a null target before touching either provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // dataServiceProvider feeds dataService and subscriptionsProvider feeds subscriptions.
        instance.dataService = dataServiceProvider.get();
        instance.subscriptions = subscriptionsProvider.get();
    }
}
