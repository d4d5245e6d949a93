/*
 * Supplies GetWriteOffReasonsRemoteUseCase objects through Dagger's Factory interface, from a
 * write-off repository and two schedulers. The constructor captures the providers without
 * evaluating them. get() resolves them on demand and routes them through newInstance, the single
 * place that calls the use case constructor.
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
public final class GetWriteOffReasonsRemoteUseCase_Factory implements Factory<GetWriteOffReasonsRemoteUseCase> {
  private Provider<WriteOffRepository> repositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> scheduler1Provider;

  public GetWriteOffReasonsRemoteUseCase_Factory(Provider<WriteOffRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> scheduler1Provider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.scheduler1Provider = scheduler1Provider;
  }

  @Override
  public GetWriteOffReasonsRemoteUseCase get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get(), scheduler1Provider.get());
  }

  // Static path that skips the providers. Callers that pass values directly must keep the order
  // repository, subscribe scheduler, observe scheduler. Both schedulers share one type, and
  // nothing here checks which one is which.
  public static GetWriteOffReasonsRemoteUseCase newInstance(WriteOffRepository repository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    return new GetWriteOffReasonsRemoteUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
