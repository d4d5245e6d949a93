/*
 * Fills the presenter and router fields of an existing HomeFragment with a HomePresenter and a
 * FlowRouter. injectMembers asks the presenter provider first, then the router provider, and
 * passes each value to a static setter that only assigns.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.HomePresenter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each injection fetches both values again, so the fields always reflect the most recent
    // provider results.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  // Sets only the router. The two setters are independent of each other.
  public static void injectRouter(HomeFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
