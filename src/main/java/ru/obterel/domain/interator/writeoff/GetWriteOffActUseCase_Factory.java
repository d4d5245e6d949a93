/*
 * Supplies GetWriteOffActUseCase objects through Dagger's Factory interface. It holds providers
 * for a write-off repository, a subscribe scheduler and an observe scheduler. get() resolves all
 * three providers when it is called and forwards them in that order to newInstance, which calls
 * the use case constructor.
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
public final class GetWriteOffActUseCase_Factory implements Factory<GetWriteOffActUseCase> {
  private Provider<WriteOffRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> scheduler1Provider;

  public GetWriteOffActUseCase_Factory(Provider<WriteOffRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
  }

  @Override
  public GetWriteOffActUseCase get() {
    // The providers are queried on every call, and newInstance always uses new, so each get()
    // returns a distinct GetWriteOffActUseCase even when the providers hand back shared repository
    // or scheduler objects.
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
  }

  public static GetWriteOffActUseCase newInstance(WriteOffRepository repository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    return new GetWriteOffActUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
