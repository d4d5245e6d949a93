/*
 * Supplies GetSuggestionsUseCase objects. Instances can be built through the public constructor or
 * the static create(), and both store the same three providers. get() reads those providers and
 * hands the values to newInstance, which calls the use case constructor.
 */
package ru.obterel.domain.interator.products;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.ProductsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSuggestionsUseCase_Factory implements Factory<GetSuggestionsUseCase> {
  private Provider<ProductsRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  public GetSuggestionsUseCase_Factory(Provider<ProductsRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  // Forwards to the constructor without validation or caching, so two calls with the same
  // providers give two distinct objects.
  public static GetSuggestionsUseCase_Factory create(
      Provider<ProductsRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    return new GetSuggestionsUseCase_Factory(repositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  @Override
  public GetSuggestionsUseCase get() {
    // The repository provider is queried first, then schedulerProvider, then
    // secondSchedulerProvider, following Java's left-to-right argument evaluation.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  // Builds directly from ready values; the argument order must match the use case constructor
  // because the two schedulers share a type.
  public static GetSuggestionsUseCase newInstance(ProductsRepository repository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new GetSuggestionsUseCase(repository, scheduler, secondScheduler);
  }
}
