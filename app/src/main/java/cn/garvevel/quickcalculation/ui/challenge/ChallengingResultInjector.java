/*
 * Dagger members injector that fills a ChallengingResultActivity's challengeService and
 * subscriptions fields from two providers. create only wraps the constructor. injectMembers asks
 * each provider for a fresh value on every call, so whether the activity shares instances with
 * other screens depends on how the providers are scoped.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import cn.garvevel.quickcalculation.challenge.ChallengeRepository;
import cn.garvevel.util.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengingResultInjector implements MembersInjector<ChallengingResultActivity> {
    private final Provider<ChallengeRepository> challengeServiceProvider;
    private final Provider<SubscriptionManager> rxManagerProvider;

    public ChallengingResultInjector(
            Provider<ChallengeRepository> challengeServiceProvider,
            Provider<SubscriptionManager> rxManagerProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider shows up
        // later as a NullPointerException inside injectMembers.
        assert challengeServiceProvider != null;
        this.challengeServiceProvider = challengeServiceProvider;
        assert rxManagerProvider != null;
        this.rxManagerProvider = rxManagerProvider;
    }

    public static MembersInjector<ChallengingResultActivity> create(
            Provider<ChallengeRepository> challengeServiceProvider,
            Provider<SubscriptionManager> rxManagerProvider) {
        return new ChallengingResultInjector(
                challengeServiceProvider, rxManagerProvider);
    }

    @Override
    public void injectMembers(ChallengingResultActivity instance) {
        // Rejecting null here gives a clear message instead of a bare failure on the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.challengeService = challengeServiceProvider.get();
        instance.subscriptions = rxManagerProvider.get();
    }
}
