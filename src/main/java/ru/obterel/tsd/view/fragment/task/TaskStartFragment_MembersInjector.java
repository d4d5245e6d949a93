/*
 * Fills a TaskStartFragment's presenter and router fields. injectMembers asks each stored provider
 * for a value, presenter first and router second, and hands it to a static helper that assigns it.
 */
package ru.obterel.tsd.view.fragment.task;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.FlowRouter;
import ru.obterel.tsd.presenter.task.TaskStartPresenter;

@DaggerGenerated
@QualifierMetadata
public final class TaskStartFragment_MembersInjector implements MembersInjector<TaskStartFragment> {
  private final Provider<TaskStartPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public TaskStartFragment_MembersInjector(Provider<TaskStartPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(TaskStartFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Static, and does nothing beyond the field write, so it can set or replace the presenter
   * without an injector instance.
   */
  public static void injectPresenter(TaskStartFragment instance, TaskStartPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(TaskStartFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
