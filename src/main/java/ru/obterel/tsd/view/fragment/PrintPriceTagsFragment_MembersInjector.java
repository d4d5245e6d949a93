/*
 * Fills the presenter and router fields of an existing PrintPriceTagsFragment with a
 * PrintPriceTagsPresenter and a FlowRouter. injectMembers requests the presenter first and the
 * router second, passing each to a static setter that only assigns.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.PrintPriceTagsPresenter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrintPriceTagsFragment_MembersInjector implements MembersInjector<PrintPriceTagsFragment> {
  private final Provider<PrintPriceTagsPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public PrintPriceTagsFragment_MembersInjector(Provider<PrintPriceTagsPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(PrintPriceTagsFragment instance) {
    // Both providers are queried on every injection, so calling injectMembers again replaces both
    // fields.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(PrintPriceTagsFragment instance, PrintPriceTagsPresenter presenter) {
    instance.presenter = presenter;
  }

  // Assigns the router alone. It can be used independently of injectPresenter.
  public static void injectRouter(PrintPriceTagsFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
