/*
 * Builds DownloadFileUseCase objects from a FilesRepository provider and two Scheduler providers.
 * get asks the three providers for values in field order and passes them to newInstance, which
 * calls the DownloadFileUseCase constructor, so each call yields a new use case.
 */
package ru.obterel.domain.interator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.FilesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadFileUseCase_Factory implements Factory<DownloadFileUseCase> {
  private Provider<FilesRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Has the same type as schedulerProvider, so the compiler cannot catch a swap; the constructor,
   * get and newInstance must keep scheduler before secondScheduler or the use case receives them
   * the wrong way round.
   */
  private Provider<Scheduler> secondSchedulerProvider;

  public DownloadFileUseCase_Factory(Provider<FilesRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public DownloadFileUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  /**
   * The two Scheduler parameters are told apart only by their position.
   */
  public static DownloadFileUseCase newInstance(FilesRepository repository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new DownloadFileUseCase(repository, scheduler, secondScheduler);
  }
}
