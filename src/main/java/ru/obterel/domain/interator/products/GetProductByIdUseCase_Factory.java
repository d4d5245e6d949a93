/*
 * Produces GetProductByIdUseCase instances. Each get() fetches a repository and two schedulers
 * from providers held since construction, then delegates to newInstance, so the object is always
 * built the same way whichever path is used.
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
public final class GetProductByIdUseCase_Factory implements Factory<GetProductByIdUseCase> {
  private Provider<ProductsRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  public GetProductByIdUseCase_Factory(Provider<ProductsRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public GetProductByIdUseCase get() {
    // A new use case comes back on every call; whether the repository or schedulers inside it are
    // shared depends only on what each provider returns.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  // The two Scheduler arguments can be interchanged without a type error, so any caller must keep
  // this positional order.
  public static GetProductByIdUseCase newInstance(ProductsRepository repository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new GetProductByIdUseCase(repository, scheduler, secondScheduler);
  }
}
