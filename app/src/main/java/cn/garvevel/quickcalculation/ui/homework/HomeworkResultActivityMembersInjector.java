/*
 * Dagger members injector that fills a HomeworkResultActivity's homeworkRepository and
 * subscriptions fields from two providers. create builds it, and injectMembers has to run on an
 * activity before the activity reads those fields.
 */
package cn.garvevel.quickcalculation.ui.homework;

import cn.garvevel.quickcalculation.data.homework.HomeworkRepository;
import cn.garvevel.util.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkResultActivityMembersInjector implements MembersInjector<HomeworkResultActivity> {
    private final Provider<HomeworkRepository> repositoryProvider;

    private final Provider<SubscriptionManager> utilProvider;

    public HomeworkResultActivityMembersInjector(Provider<HomeworkRepository> repositoryProvider, Provider<SubscriptionManager> utilProvider) {
        // These asserts check only when assertions are enabled; otherwise a null provider is
        // stored and fails later in injectMembers.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert utilProvider != null;
        this.utilProvider = utilProvider;
    }

    @Override
    public void injectMembers(HomeworkResultActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the providers again, so whether activities share instances depends on how
        // the providers are bound.
        instance.homeworkRepository = repositoryProvider.get();
        instance.subscriptions = utilProvider.get();
    }

    public static MembersInjector<HomeworkResultActivity> create(Provider<HomeworkRepository> repositoryProvider, Provider<SubscriptionManager> utilProvider) {
        return new HomeworkResultActivityMembersInjector(repositoryProvider, utilProvider);
    }
}
