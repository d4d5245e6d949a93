/*
 * Builds LoadFontsToPrinterUseCase objects from a PrinterRepository provider and two Scheduler
 * providers. get asks the providers for values, repository first, then passes them to newInstance,
 * which calls the LoadFontsToPrinterUseCase constructor; every get returns a new instance.
 */
package ru.obterel.domain.interator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.obterel.domain.repository.PrinterRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadFontsToPrinterUseCase_Factory implements Factory<LoadFontsToPrinterUseCase> {
  private Provider<PrinterRepository> printerRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  /**
   * Both scheduler providers have the same type, so the constructor and get depend on argument
   * order rather than types to keep them apart.
   */
  private Provider<Scheduler> secondSchedulerProvider;

  public LoadFontsToPrinterUseCase_Factory(Provider<PrinterRepository> printerRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.printerRepositoryProvider = printerRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public LoadFontsToPrinterUseCase get() {
    return newInstance(printerRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  /**
   * The repository is passed through unchanged; the two schedulers are forwarded in the order
   * received.
   */
  public static LoadFontsToPrinterUseCase newInstance(PrinterRepository printerRepository,
      Scheduler scheduler, Scheduler secondScheduler) {
    return new LoadFontsToPrinterUseCase(printerRepository, scheduler, secondScheduler);
  }
}
