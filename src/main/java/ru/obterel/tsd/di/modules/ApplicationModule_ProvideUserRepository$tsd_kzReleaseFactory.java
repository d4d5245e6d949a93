/*
 * Builds a UserRepository by fetching a UserRepositoryImpl from its provider and passing it to
 * ApplicationModule. Each get() resolves the impl again and calls the static
 * provideUserRepository, which invokes the module and throws on a null result. The factory holds
 * only the module and the provider, never a built repository.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.UserRepositoryImpl;
import ru.obterel.domain.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideUserRepository$tsd_kzReleaseFactory implements Factory<UserRepository> {
  private final ApplicationModule module;

  // Read lazily in get(); sameness of the impl across calls rests on this provider, not on the
  // factory.
  private final Provider<UserRepositoryImpl> implProvider;

  public ApplicationModule_ProvideUserRepository$tsd_kzReleaseFactory(ApplicationModule module,
      Provider<UserRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module, implProvider.get());
  }

  public static ApplicationModule_ProvideUserRepository$tsd_kzReleaseFactory create(
      ApplicationModule module, Provider<UserRepositoryImpl> implProvider) {
    return new ApplicationModule_ProvideUserRepository$tsd_kzReleaseFactory(module, implProvider);
  }

  public static UserRepository provideUserRepository(ApplicationModule instance,
      UserRepositoryImpl impl) {
    // Fails with NullPointerException if the module returns null, so the binding is never
    // satisfied with null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository$tsd_kzRelease(impl));
  }
}
