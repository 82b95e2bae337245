/*
 * Builds the homework screens' dependency graph once, in initialize, and then serves injection
 * requests from it. A cached API provider and a context provider feed the repository factory, and
 * the repository together with subscription-collection factories feeds one members injector per
 * screen. Each inject overload passes its screen to the matching injector, which fills that
 * screen's fields.
 */
package cn.garvevel.quickcalculation.ui.homework;

import cn.garvevel.quickcalculation.data.homework.HomeworkRepository;
import cn.garvevel.quickcalculation.data.homework.HomeworkRepositoryFactory;
import cn.garvevel.quickcalculation.network.ApiService;
import cn.garvevel.quickcalculation.ui.QuickCalculationModule_GetContextFactory;
import cn.garvevel.quickcalculation.ui.QuickCalculationModule_GetQuickCalculationApiFactory;
import cn.garvevel.util.RxSubscriptionCollection_Factory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Wires the API, repository and subscription-collection providers into the three homework screens.
 */
public final class DaggerHomeworkComponent implements HomeworkComponent {
  private MembersInjector<HomeworkFragment> homeworkFragmentInjector;

  private MembersInjector<WorkingActivity> workingActivityInjector;

  private MembersInjector<HomeworkResultActivity> resultActivityInjector;

  private Provider<ApiService> apiProvider;

  private Provider<HomeworkRepository> repositoryProvider;

  DaggerHomeworkComponent(HomeworkComponentBuilder builder) {
    // The assert runs only with assertions enabled, and initialize never reads builder, so a null
    // builder otherwise goes unnoticed.
    assert builder != null;
    initialize(builder);
  }

  public static HomeworkComponentBuilder builder() {
    return new HomeworkComponentBuilder();
  }

  /**
   * Needs no configuration; the builder carries no modules.
   */
  public static HomeworkComponent create() {
    return builder().build();
  }

  /**
   * Order matters here: apiProvider must be assigned before the repository factory receives it,
   * and repositoryProvider before the injectors, or they would capture null.
   */
  private void initialize(final HomeworkComponentBuilder builder) {
    // ScopedProvider creates the API instance once and then reuses it within this component.
    this.apiProvider = dagger.internal.ScopedProvider.create(QuickCalculationModule_GetQuickCalculationApiFactory.create());
    this.repositoryProvider = HomeworkRepositoryFactory.create(apiProvider, QuickCalculationModule_GetContextFactory.create());
    // Argument order differs here: the fragment injector takes subscriptions first, while the
    // other two take the repository first.
    this.homeworkFragmentInjector = HomeworkFragmentMembersInjector.create(RxSubscriptionCollection_Factory.create(), repositoryProvider);
    this.workingActivityInjector = WorkingActivity_MembersInjector.create(repositoryProvider, RxSubscriptionCollection_Factory.create());
    this.resultActivityInjector = HomeworkResultActivityMembersInjector.create(repositoryProvider, RxSubscriptionCollection_Factory.create());
  }

  @Override
  public void inject(HomeworkFragment homeworkFragment) {
    homeworkFragmentInjector.injectMembers(homeworkFragment);
  }

  @Override
  public void inject(WorkingActivity workingActivity) {
    workingActivityInjector.injectMembers(workingActivity);
  }

  @Override
  public void inject(HomeworkResultActivity resultActivity) {
    resultActivityInjector.injectMembers(resultActivity);
  }

}
