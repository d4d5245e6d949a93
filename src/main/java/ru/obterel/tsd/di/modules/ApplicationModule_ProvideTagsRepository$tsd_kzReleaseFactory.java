/*
 * Produces a TagsRepository by taking a TagsRepositoryImpl from its provider and passing it
 * through ApplicationModule. The constructor only stores references; get() resolves the impl and
 * calls the static provideTagsRepository, which invokes the module and rejects null. Because no
 * result is cached here, each get() repeats the resolution and the module call.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.TagsRepositoryImpl;
import ru.obterel.domain.repository.TagsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideTagsRepository$tsd_kzReleaseFactory implements Factory<TagsRepository> {
  private final ApplicationModule module;

  // Consulted inside get() only, so the impl is obtained when a repository is requested, not when
  // the factory is built.
  private final Provider<TagsRepositoryImpl> implProvider;

  public ApplicationModule_ProvideTagsRepository$tsd_kzReleaseFactory(ApplicationModule module,
      Provider<TagsRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TagsRepository get() {
    return provideTagsRepository(module, implProvider.get());
  }

  public static ApplicationModule_ProvideTagsRepository$tsd_kzReleaseFactory create(
      ApplicationModule module, Provider<TagsRepositoryImpl> implProvider) {
    return new ApplicationModule_ProvideTagsRepository$tsd_kzReleaseFactory(module, implProvider);
  }

  public static TagsRepository provideTagsRepository(ApplicationModule instance,
      TagsRepositoryImpl impl) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTagsRepository$tsd_kzRelease(impl));
  }
}
