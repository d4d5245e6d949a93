/*
 * Fills the presenter and router fields of an existing WaybillProductFragment with a
 * WaybillProductPresenter and a FlowRouter. injectMembers requests the presenter, then the router,
 * and stores each through its own static setter.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.WaybillProductPresenter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WaybillProductFragment_MembersInjector implements MembersInjector<WaybillProductFragment> {
  private final Provider<WaybillProductPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public WaybillProductFragment_MembersInjector(Provider<WaybillProductPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(WaybillProductFragment instance) {
    // Both values are taken fresh on every call and stored without null checks.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(WaybillProductFragment instance, WaybillProductPresenter presenter) {
    instance.presenter = presenter;
  }

  // Sets only the router. It can be called on its own.
  public static void injectRouter(WaybillProductFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
