/*
 * Fills a WriteOffFragment's presenter and router fields from two providers. injectMembers fetches
 * a value from each, presenter first and router second, and passes it to a static setter.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.WriteOffPresenter;

@DaggerGenerated
@QualifierMetadata
public final class WriteOffFragment_MembersInjector implements MembersInjector<WriteOffFragment> {
  private final Provider<WriteOffPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public WriteOffFragment_MembersInjector(Provider<WriteOffPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(WriteOffFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Writes the field directly, so it can be called on its own when only the presenter must be set.
   * The fragment's presenter field must not be private, because this class assigns it from within
   * the same package.
   */
  public static void injectPresenter(WriteOffFragment instance, WriteOffPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(WriteOffFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
