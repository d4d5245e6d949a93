/*
 * Supplies AddProductToWriteOffActUseCase objects through Dagger's Factory interface, built from a
 * write-off repository and two schedulers. The constructor only stores the three providers.
 * Nothing is resolved until get() runs: it pulls one value from each provider and passes them to
 * newInstance, which calls the use case constructor directly.
 */
package ru.obterel.domain.interator.writeoff;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.WriteOffRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddProductToWriteOffActUseCase_Factory implements Factory<AddProductToWriteOffActUseCase> {
  private Provider<WriteOffRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  // Its value becomes observeScheduler and schedulerProvider's value becomes subscribeScheduler.
  // Both providers have the type Scheduler, so swapping them still compiles but hands the use case
  // its schedulers in reversed roles.
  private Provider<Scheduler> scheduler1Provider;

  public AddProductToWriteOffActUseCase_Factory(Provider<WriteOffRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
  }

  @Override
  public AddProductToWriteOffActUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
  }

  public static AddProductToWriteOffActUseCase newInstance(WriteOffRepository repository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    return new AddProductToWriteOffActUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
