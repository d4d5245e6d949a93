/*
 * Fills the presenter and router fields of an existing WaybillSelectFragment. The presenter field
 * gets a SelectWaybillPresenter and the router field a FlowRouter. injectMembers fetches the
 * presenter first, then the router, and assigns each through a static setter.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.SelectWaybillPresenter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WaybillSelectFragment_MembersInjector implements MembersInjector<WaybillSelectFragment> {
  private final Provider<SelectWaybillPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public WaybillSelectFragment_MembersInjector(Provider<SelectWaybillPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(WaybillSelectFragment instance) {
    // Calling injectMembers again replaces both fields with whatever the providers return then.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  // The presenter type is SelectWaybillPresenter, whose name differs from the fragment's. It is
  // stored as given.
  public static void injectPresenter(WaybillSelectFragment instance, SelectWaybillPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(WaybillSelectFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
