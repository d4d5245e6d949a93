/*
 * Supplies a TaskRepository by resolving a TaskRepositoryImpl and handing it to ApplicationModule
 * to obtain the interface type. create() and the constructor store the module and provider, while
 * get() does the work on every call by pulling the impl and going through the static
 * provideTaskRepository. That helper adds the non-null check shared with any direct caller.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.TaskRepositoryImpl;
import ru.obterel.domain.repository.TaskRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideTaskRepository$tsd_kzReleaseFactory implements Factory<TaskRepository> {
  private final ApplicationModule module;

  // Left unresolved until get(), so the impl's own dependencies are not touched while the factory
  // is being wired.
  private final Provider<TaskRepositoryImpl> implProvider;

  public ApplicationModule_ProvideTaskRepository$tsd_kzReleaseFactory(ApplicationModule module,
      Provider<TaskRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TaskRepository get() {
    return provideTaskRepository(module, implProvider.get());
  }

  public static ApplicationModule_ProvideTaskRepository$tsd_kzReleaseFactory create(
      ApplicationModule module, Provider<TaskRepositoryImpl> implProvider) {
    return new ApplicationModule_ProvideTaskRepository$tsd_kzReleaseFactory(module, implProvider);
  }

  public static TaskRepository provideTaskRepository(ApplicationModule instance,
      TaskRepositoryImpl impl) {
    // A null repository from the module is rejected with NullPointerException before any caller
    // sees it.
    return Preconditions.checkNotNullFromProvides(instance.provideTaskRepository$tsd_kzRelease(impl));
  }
}
