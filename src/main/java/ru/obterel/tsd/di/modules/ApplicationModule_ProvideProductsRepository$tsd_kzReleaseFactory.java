/*
 * Produces a ProductsRepository for injection by resolving a ProductsRepositoryImpl and giving it
 * to ApplicationModule. Nothing is resolved at construction: get() pulls the impl from
 * implProvider and calls the static provideProductsRepository, which invokes the module and
 * applies the non-null check. Repeated get() calls repeat both steps, because the factory keeps no
 * result.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.ProductsRepositoryImpl;
import ru.obterel.domain.repository.ProductsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideProductsRepository$tsd_kzReleaseFactory implements Factory<ProductsRepository> {
  private final ApplicationModule module;

  // Resolved lazily in get(); whether every call yields the same impl depends on what this
  // provider returns, not on this factory.
  private final Provider<ProductsRepositoryImpl> implProvider;

  public ApplicationModule_ProvideProductsRepository$tsd_kzReleaseFactory(ApplicationModule module,
      Provider<ProductsRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ProductsRepository get() {
    return provideProductsRepository(module, implProvider.get());
  }

  public static ApplicationModule_ProvideProductsRepository$tsd_kzReleaseFactory create(
      ApplicationModule module, Provider<ProductsRepositoryImpl> implProvider) {
    return new ApplicationModule_ProvideProductsRepository$tsd_kzReleaseFactory(module, implProvider);
  }

  public static ProductsRepository provideProductsRepository(ApplicationModule instance,
      ProductsRepositoryImpl impl) {
    // Throws NullPointerException if the module hands back null, so injection sites can rely on a
    // non-null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideProductsRepository$tsd_kzRelease(impl));
  }
}
