/*
 * Gives a WriteOffProductFragment its presenter and router. injectMembers reads each from a
 * javax.inject Provider and assigns the result straight to the fragment's fields.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.WriteOffProductPresenter;

@DaggerGenerated
@QualifierMetadata
public final class WriteOffProductFragment_MembersInjector implements 
    MembersInjector<WriteOffProductFragment> {
  /**
   * Holds a provider rather than a presenter instance, so each injectMembers call draws its value
   * at injection time under the provider's own scoping.
   */
  private final Provider<WriteOffProductPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public WriteOffProductFragment_MembersInjector(
      Provider<WriteOffProductPresenter> presenterProvider, Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(WriteOffProductFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(WriteOffProductFragment instance,
      WriteOffProductPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * A plain assignment with no check, so a null router is stored as given.
   */
  public static void injectRouter(WriteOffProductFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
