/*
 * Dagger members injector that fills a ChapterChooseActivity's chapterRepository and
 * subscriptionManager fields from two providers. create only wraps the constructor. injectMembers
 * asks each provider for a value on every call, so sharing of instances between screens depends on
 * how the providers are scoped.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import cn.garvevel.quickcalculation.challenge.ChallengeRepository;
import cn.garvevel.util.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChapterChooseInjector implements MembersInjector<ChapterChooseActivity> {
    private final Provider<ChallengeRepository> challengeServiceProvider;
    private final Provider<SubscriptionManager> rxManagerProvider;

    public ChapterChooseInjector(
            Provider<ChallengeRepository> challengeServiceProvider,
            Provider<SubscriptionManager> rxManagerProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider shows up
        // later as a NullPointerException inside injectMembers.
        assert challengeServiceProvider != null;
        this.challengeServiceProvider = challengeServiceProvider;
        assert rxManagerProvider != null;
        this.rxManagerProvider = rxManagerProvider;
    }

    public static MembersInjector<ChapterChooseActivity> create(
            Provider<ChallengeRepository> challengeServiceProvider,
            Provider<SubscriptionManager> rxManagerProvider) {
        return new ChapterChooseInjector(
                challengeServiceProvider, rxManagerProvider);
    }

    @Override
    public void injectMembers(ChapterChooseActivity instance) {
        // Rejecting null here gives a clear message instead of a bare failure on the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.chapterRepository = challengeServiceProvider.get();
        instance.subscriptionManager = rxManagerProvider.get();
    }
}
