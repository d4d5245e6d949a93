/*
 * Wires GetSuggestionsMenuProductUseCase from a products repository and two schedulers. The
 * constructor keeps their providers, get() reads each once per call in declaration order, and
 * newInstance performs the actual construction.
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
public final class GetSuggestionsMenuProductUseCase_Factory implements Factory<GetSuggestionsMenuProductUseCase> {
  private Provider<ProductsRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  // Only stores the references; no provider is called until get(), so building this object
  // triggers no dependency lookup.
  public GetSuggestionsMenuProductUseCase_Factory(Provider<ProductsRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public GetSuggestionsMenuProductUseCase get() {
    // Each call reads all three providers afresh and builds a separate use case rather than
    // reusing an earlier one.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  // The schedulers are told apart only by parameter position, since both have type Scheduler.
  public static GetSuggestionsMenuProductUseCase newInstance(ProductsRepository repository,
      Scheduler scheduler, Scheduler secondScheduler) {
    return new GetSuggestionsMenuProductUseCase(repository, scheduler, secondScheduler);
  }
}
