/*
 * Sets a WaybillTotalFragment's presenter and router fields under Dagger's MembersInjector
 * contract. Each injectMembers call fetches one value from each stored provider and writes it
 * through a static helper.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.WaybillTotalPresenter;

@DaggerGenerated
@QualifierMetadata
public final class WaybillTotalFragment_MembersInjector implements MembersInjector<WaybillTotalFragment> {
  private final Provider<WaybillTotalPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public WaybillTotalFragment_MembersInjector(Provider<WaybillTotalPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(WaybillTotalFragment instance) {
    // The presenter is set before the router. Each get() call asks the provider again, so whether
    // the value is fresh or shared depends on the provider's binding.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(WaybillTotalFragment instance,
      WaybillTotalPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(WaybillTotalFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
