/*
 * Wires the classes screen. initialize builds the shared providers once per component and three
 * member injectors on top of them, and each inject method delegates to the matching injector.
 * ClassesFragment and JoinClassFragment each call create() in onCreate, so each of them gets a
 * fresh component with its own providers.
 */
package cn.garvevel.quickcalculation.ui.classes;

import cn.garvevel.quickcalculation.classroom.ClassRepository;
import cn.garvevel.quickcalculation.classroom.ClassRepositoryFactory;
import cn.garvevel.quickcalculation.network.ApiService;
import cn.garvevel.quickcalculation.ui.QuickCalculationModule_GetContextFactory;
import cn.garvevel.quickcalculation.ui.QuickCalculationModule_GetPicassoFactory;
import cn.garvevel.quickcalculation.ui.QuickCalculationModule_GetQuickCalculationApiFactory;
import cn.garvevel.util.RxSubscriptionCollection_Factory;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerClassesComponent implements ClassesComponent {
  private Provider<ApiService> apiProvider;

  private Provider<ClassRepository> classApiProvider;

  private MembersInjector<ClassesFragment> classesFragmentInjector;

  private MembersInjector<JoinClassFragment> joinClassFragmentInjector;

  private Provider<Picasso> picassoProvider;

  private MembersInjector<ClassInfoFragment> classInfoFragmentInjector;

  DaggerClassesComponent(ClassesComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static ClassesComponentBuilder builder() {
    return new ClassesComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ClassesComponentBuilder builder) {
    // ScopedProvider caches the first ApiService it produces, so every get() on this component
    // returns that same instance.
    this.apiProvider =
        dagger.internal.ScopedProvider.create(
            QuickCalculationModule_GetQuickCalculationApiFactory.create());
    // Must come after apiProvider, which it takes as input. This one provider is then handed to
    // all three fragment injectors.
    this.classApiProvider =
        ClassRepositoryFactory.create(
            apiProvider, QuickCalculationModule_GetContextFactory.create());
    this.classesFragmentInjector =
        ClassesFragmentInjector.create(
            classApiProvider, RxSubscriptionCollection_Factory.create());
    this.joinClassFragmentInjector =
        JoinClassFragmentInjector.create(
            classApiProvider, RxSubscriptionCollection_Factory.create());
    // Also scoped, so every fragment injected by this component receives the same Picasso. It must
    // exist before classInfoFragmentInjector below.
    this.picassoProvider =
        dagger.internal.ScopedProvider.create(QuickCalculationModule_GetPicassoFactory.create());
    this.classInfoFragmentInjector =
        ClassInfoFragmentInjector.create(
            classApiProvider, RxSubscriptionCollection_Factory.create(), picassoProvider);
  }

  @Override
  public void injectClassInfoFragment(ClassInfoFragment fragment) {
    classInfoFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void injectJoinClassFragment(JoinClassFragment fragment) {
    joinClassFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void injectClassesFragment(ClassesFragment fragment) {
    classesFragmentInjector.injectMembers(fragment);
  }

  /**
   * Shortcut for builder().build(), since the builder takes no configuration.
   */
  public static ClassesComponent create() {
    return builder().build();
  }
}
