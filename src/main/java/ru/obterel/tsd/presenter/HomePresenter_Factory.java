/*
 * Builds HomePresenter objects from ten providers. They cover user tasks, orders, profile, rating,
 * zones, pausing, unpausing and zone status, plus a task subject and a delete-task subject. The
 * constructor only stores the providers, and nothing is resolved until get(). get() asks every
 * provider for a value and hands the ten results to newInstance, which creates a new presenter.
 * The bindings behind the providers decide whether dependencies are shared, since this factory
 * keeps no instance between calls.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.orders.GetOrderUseCase;
import ru.obterel.domain.interator.task.DeleteTaskSubject;
import ru.obterel.domain.interator.task.GetUserTasksUseCase;
import ru.obterel.domain.interator.task.TaskSubject;
import ru.obterel.domain.interator.user.GetProfileUseCase;
import ru.obterel.domain.interator.user.GetRatingUseCase;
import ru.obterel.domain.interator.user.GetStatusZoneUseCase;
import ru.obterel.domain.interator.user.GetZonesUseCase;
import ru.obterel.domain.interator.user.PauseZoneUseCase;
import ru.obterel.domain.interator.user.UnPauseZoneUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private Provider<GetUserTasksUseCase> userTasksUseCaseProvider;

  private Provider<GetOrderUseCase> orderUseCaseProvider;

  private Provider<GetProfileUseCase> profileUseCaseProvider;

  private Provider<GetRatingUseCase> ratingUseCaseProvider;

  private Provider<GetZonesUseCase> zonesUseCaseProvider;

  private Provider<TaskSubject> taskSubjectProvider;

  private Provider<DeleteTaskSubject> deleteTaskSubjectProvider;

  private Provider<PauseZoneUseCase> pauseZoneUseCaseProvider;

  private Provider<UnPauseZoneUseCase> unPauseZoneUseCaseProvider;

  private Provider<GetStatusZoneUseCase> statusZoneUseCaseProvider;

  // A null provider is stored without a check. It only shows up as a NullPointerException the
  // first time get() dereferences it.
  public HomePresenter_Factory(Provider<GetUserTasksUseCase> userTasksUseCaseProvider,
      Provider<GetOrderUseCase> orderUseCaseProvider,
      Provider<GetProfileUseCase> profileUseCaseProvider,
      Provider<GetRatingUseCase> ratingUseCaseProvider,
      Provider<GetZonesUseCase> zonesUseCaseProvider, Provider<TaskSubject> taskSubjectProvider,
      Provider<DeleteTaskSubject> deleteTaskSubjectProvider,
      Provider<PauseZoneUseCase> pauseZoneUseCaseProvider,
      Provider<UnPauseZoneUseCase> unPauseZoneUseCaseProvider,
      Provider<GetStatusZoneUseCase> statusZoneUseCaseProvider) {
    this.userTasksUseCaseProvider = userTasksUseCaseProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.ratingUseCaseProvider = ratingUseCaseProvider;
    this.zonesUseCaseProvider = zonesUseCaseProvider;
    this.taskSubjectProvider = taskSubjectProvider;
    this.deleteTaskSubjectProvider = deleteTaskSubjectProvider;
    this.pauseZoneUseCaseProvider = pauseZoneUseCaseProvider;
    this.unPauseZoneUseCaseProvider = unPauseZoneUseCaseProvider;
    this.statusZoneUseCaseProvider = statusZoneUseCaseProvider;
  }

  @Override
  public HomePresenter get() {
    // Calls run in argument order, user tasks first and zone status last. If one provider throws,
    // the later ones are never asked and no presenter is created.
    return newInstance(userTasksUseCaseProvider.get(), orderUseCaseProvider.get(), profileUseCaseProvider.get(), ratingUseCaseProvider.get(), zonesUseCaseProvider.get(), taskSubjectProvider.get(), deleteTaskSubjectProvider.get(), pauseZoneUseCaseProvider.get(), unPauseZoneUseCaseProvider.get(), statusZoneUseCaseProvider.get());
  }

  // Parameter order mirrors the HomePresenter constructor. Adding or moving a dependency means
  // changing this signature, the get() call and that constructor together.
  public static HomePresenter newInstance(GetUserTasksUseCase gutuc, GetOrderUseCase gouc,
      GetProfileUseCase gpuc, GetRatingUseCase gruc, GetZonesUseCase gzuc, TaskSubject subject,
      DeleteTaskSubject dts, PauseZoneUseCase pzuc, UnPauseZoneUseCase upzuc,
      GetStatusZoneUseCase gszuc) {
    return new HomePresenter(gutuc, gouc, gpuc, gruc, gzuc, subject, dts, pzuc, upzuc, gszuc);
  }
}
