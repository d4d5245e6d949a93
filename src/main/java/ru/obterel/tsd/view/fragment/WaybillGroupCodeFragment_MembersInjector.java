/*
 * Fills the presenter and router fields of an existing WaybillGroupCodeFragment, with a
 * WaybillGroupCodePresenter and a FlowRouter from two providers. On each injectMembers call the
 * presenter is fetched before the router, and each value goes through a static one-line setter.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.WaybillGroupCodePresenter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WaybillGroupCodeFragment_MembersInjector implements MembersInjector<WaybillGroupCodeFragment> {
  private final Provider<WaybillGroupCodePresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public WaybillGroupCodeFragment_MembersInjector(
      Provider<WaybillGroupCodePresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(WaybillGroupCodeFragment instance) {
    // The fixed order means the presenter provider's get always runs before the router provider's.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  // Static, so a presenter can be set without an injector. It replaces any earlier presenter.
  public static void injectPresenter(WaybillGroupCodeFragment instance,
      WaybillGroupCodePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(WaybillGroupCodeFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
