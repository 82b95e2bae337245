/*
 * Dagger members injector for ChallengingActivity: injectMembers draws a ChallengeRepository and a
 * SubscriptionManager from the two stored providers and assigns them to the activity. It holds no
 * other state, so one injector can fill any number of activities.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import cn.garvevel.quickcalculation.challenge.ChallengeRepository;
import cn.garvevel.util.SubscriptionManager;

public final class ChallengingActivityMembersInjector implements dagger.MembersInjector<ChallengingActivity> {
    private final javax.inject.Provider<ChallengeRepository> dataServiceProvider;
    private final javax.inject.Provider<SubscriptionManager> subscriptionsProvider;

    public ChallengingActivityMembersInjector(javax.inject.Provider<ChallengeRepository> dataServiceProvider,
                                       javax.inject.Provider<SubscriptionManager> subscriptionsProvider) {
        // Null providers are caught only by assert, which is inert unless assertions are enabled;
        // otherwise a null provider fails with a NullPointerException at get().
        assert dataServiceProvider != null;
        this.dataServiceProvider = dataServiceProvider;
        assert subscriptionsProvider != null;
        this.subscriptionsProvider = subscriptionsProvider;
    }

    public static dagger.MembersInjector<ChallengingActivity> create(javax.inject.Provider<ChallengeRepository> dataServiceProvider,
                                            javax.inject.Provider<SubscriptionManager> subscriptionsProvider) {
        return new ChallengingActivityMembersInjector(dataServiceProvider, subscriptionsProvider);
    }

    @Override
    public void injectMembers(ChallengingActivity instance) {
        // A null target throws before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // dataServiceProvider feeds challengeService and subscriptionsProvider feeds subscriptions.
        instance.challengeService = dataServiceProvider.get();
        instance.subscriptions = subscriptionsProvider.get();
    }
}
