/*
 * Produces SetPrintPriceTagsUseCase instances. A TagsRepository and two schedulers are pulled from
 * stored providers on each get() call and handed through newInstance to a new use case.
 */
package ru.obterel.domain.interator.tags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.TagsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetPrintPriceTagsUseCase_Factory implements Factory<SetPrintPriceTagsUseCase> {
  private Provider<TagsRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  // Keeps the providers without calling them; the dependency lookup is deferred until get().
  public SetPrintPriceTagsUseCase_Factory(Provider<TagsRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public SetPrintPriceTagsUseCase get() {
    // No result is cached, so each call constructs a separate use case from newly requested
    // values.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static SetPrintPriceTagsUseCase newInstance(TagsRepository repository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new SetPrintPriceTagsUseCase(repository, scheduler, secondScheduler);
  }
}
