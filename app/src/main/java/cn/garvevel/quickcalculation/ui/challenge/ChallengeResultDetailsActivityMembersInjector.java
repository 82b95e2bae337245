package cn.garvevel.quickcalculation.ui.challenge;

import cn.garvevel.quickcalculation.challenge.ChallengeRepository;
import cn.garvevel.util.SubscriptionManager;

/**
 * Sets ChallengeResultDetailsActivity's two injected fields. Those fields must not be private,
 * because this class assigns them directly.
 */
public final class ChallengeResultDetailsActivityMembersInjector implements dagger.MembersInjector<ChallengeResultDetailsActivity> {
    private final javax.inject.Provider<ChallengeRepository> dataServiceProvider;
    private final javax.inject.Provider<SubscriptionManager> helperProvider;

    public ChallengeResultDetailsActivityMembersInjector(javax.inject.Provider<ChallengeRepository> dataServiceProvider,
                                                  javax.inject.Provider<SubscriptionManager> helperProvider) {
        // These asserts run only with assertions enabled. Otherwise a null provider is stored and
        // fails at get().
        assert dataServiceProvider != null;
        this.dataServiceProvider = dataServiceProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    public static dagger.MembersInjector<ChallengeResultDetailsActivity> create(javax.inject.Provider<ChallengeRepository> dataServiceProvider,
                                                       javax.inject.Provider<SubscriptionManager> helperProvider) {
        return new ChallengeResultDetailsActivityMembersInjector(dataServiceProvider, helperProvider);
    }

    @Override
    public void injectMembers(ChallengeResultDetailsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // dataServiceProvider feeds dataService and helperProvider feeds subscriptions.
        instance.dataService = dataServiceProvider.get();
        instance.subscriptions = helperProvider.get();
    }
}
