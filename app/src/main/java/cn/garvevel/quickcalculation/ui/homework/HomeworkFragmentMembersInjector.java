/*
 * Dagger members injector that fills a HomeworkFragment's subscriptions and homeworkRepository
 * fields from two providers. create builds it, and injectMembers has to run on a fragment before
 * the fragment reads those fields.
 */
package cn.garvevel.quickcalculation.ui.homework;

import cn.garvevel.quickcalculation.data.homework.HomeworkRepository;
import cn.garvevel.util.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkFragmentMembersInjector implements MembersInjector<HomeworkFragment> {
    private final Provider<SubscriptionManager> utilProvider;

    private final Provider<HomeworkRepository> repositoryProvider;

    public HomeworkFragmentMembersInjector(Provider<SubscriptionManager> utilProvider, Provider<HomeworkRepository> repositoryProvider) {
        // These asserts check only when assertions are enabled; otherwise a null provider is
        // stored and fails later in injectMembers.
        assert utilProvider != null;
        this.utilProvider = utilProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(HomeworkFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the providers again, so whether fragments share instances depends on how
        // the providers are bound.
        instance.subscriptions = utilProvider.get();
        instance.homeworkRepository = repositoryProvider.get();
    }

    public static MembersInjector<HomeworkFragment> create(Provider<SubscriptionManager> utilProvider, Provider<HomeworkRepository> repositoryProvider) {
        return new HomeworkFragmentMembersInjector(utilProvider, repositoryProvider);
    }
}
