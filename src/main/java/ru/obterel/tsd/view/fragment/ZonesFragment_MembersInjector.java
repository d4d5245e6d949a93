/*
 * Supplies a ZonesFragment with its presenter and router. injectMembers reads one value from each
 * provider, presenter first, and assigns it through the matching static method.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.ZonesPresenter;

@DaggerGenerated
@QualifierMetadata
public final class ZonesFragment_MembersInjector implements MembersInjector<ZonesFragment> {
  private final Provider<ZonesPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  /**
   * The providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public ZonesFragment_MembersInjector(Provider<ZonesPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(ZonesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * The fragment's presenter field must be visible from this package; making it private would
   * break this assignment.
   */
  public static void injectPresenter(ZonesFragment instance, ZonesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(ZonesFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
