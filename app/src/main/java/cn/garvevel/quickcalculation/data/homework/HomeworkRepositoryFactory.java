package cn.garvevel.quickcalculation.data.homework;

import android.content.Context;

import cn.garvevel.quickcalculation.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This class creates instances of {@link HomeworkRepository}.
 */
public final class HomeworkRepositoryFactory implements Factory<HomeworkRepository> {
    private final Provider<ApiService> apiProvider;
    private final Provider<Context> contextProvider;

    public HomeworkRepositoryFactory(Provider<ApiService> api, Provider<Context> context) {
        assert api != null;
        this.apiProvider = api;
        assert context != null;
        this.contextProvider = context;
    }

    public static Factory<HomeworkRepository> create(Provider<ApiService> api, Provider<Context> context) {
        return new HomeworkRepositoryFactory(api, context);
    }

    /**
     * Proxies to the constructor, returns a new instance of the object.
     *
     * @return the created object
     */
    public HomeworkRepository createRepository() {
        return new HomeworkRepository(apiProvider.get(), contextProvider.get());
    }

    /**
     * Proxies to the constructor, returns a new instance of the object.
     *
     * @return the created object
     */
    @Override
    public HomeworkRepository get() {
        return createRepository();
    }
}
