/*
 * Equips a TaskFragment with its presenter and router. The constructor keeps two providers, and
 * injectMembers fetches a TaskPresenter and a FlowRouter from them and assigns both fields.
 */
package ru.obterel.tsd.view.fragment.task;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.task.TaskPresenter;

@DaggerGenerated
@QualifierMetadata
public final class TaskFragment_MembersInjector implements MembersInjector<TaskFragment> {
  private final Provider<TaskPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public TaskFragment_MembersInjector(Provider<TaskPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(TaskFragment instance) {
    // The presenter goes in first, so a failure from its provider stops injection before the
    // router is fetched.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(TaskFragment instance, TaskPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * A plain write to a field that must be visible from this package.
   */
  public static void injectRouter(TaskFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
