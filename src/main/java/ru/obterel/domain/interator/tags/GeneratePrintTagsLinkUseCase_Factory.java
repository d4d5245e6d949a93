/*
 * Creates GeneratePrintTagsLinkUseCase instances backed by a TagsRepository instead of the
 * products repository. get() reads three stored providers and passes their values to newInstance,
 * which invokes the use case constructor.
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
public final class GeneratePrintTagsLinkUseCase_Factory implements Factory<GeneratePrintTagsLinkUseCase> {
  private Provider<TagsRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  // Has the same type as schedulerProvider, so the two are distinguished only by position in the
  // constructor and in newInstance.
  private Provider<Scheduler> secondSchedulerProvider;

  public GeneratePrintTagsLinkUseCase_Factory(Provider<TagsRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public GeneratePrintTagsLinkUseCase get() {
    // Arguments are evaluated left to right, so the tags repository is fetched before either
    // scheduler; the result is a new use case on each call.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static GeneratePrintTagsLinkUseCase newInstance(TagsRepository repository,
      Scheduler scheduler, Scheduler secondScheduler) {
    return new GeneratePrintTagsLinkUseCase(repository, scheduler, secondScheduler);
  }
}
