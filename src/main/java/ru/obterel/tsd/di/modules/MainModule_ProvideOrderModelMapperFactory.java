/*
 * Hands out an OrderModelMapper obtained from a MainModule instance. Each get() calls the static
 * provideOrderModelMapper, which asks the module for the mapper and throws NullPointerException if
 * it returns null; create() is the static way to build the factory around the module.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obterel.tsd.model.OrderModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideOrderModelMapperFactory implements Factory<OrderModelMapper> {
  // Assigned only in the constructor; it is the sole state the factory keeps, and no mapper is
  // stored.
  private MainModule module;

  public MainModule_ProvideOrderModelMapperFactory(MainModule module) {
    this.module = module;
  }

  public static MainModule_ProvideOrderModelMapperFactory create(MainModule module) {
    return new MainModule_ProvideOrderModelMapperFactory(module);
  }

  @Override
  public OrderModelMapper get() {
    return provideOrderModelMapper(module);
  }

  public static OrderModelMapper provideOrderModelMapper(MainModule instance) {
    // checkNotNullFromProvides guarantees callers of this helper never receive a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderModelMapper());
  }
}
