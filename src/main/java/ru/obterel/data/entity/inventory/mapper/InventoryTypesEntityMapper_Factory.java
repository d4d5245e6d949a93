/*
 * Supplies InventoryTypesEntityMapper objects to Dagger. The mapper needs no dependencies, so
 * create() always returns one shared factory, and each get() constructs a new mapper.
 */
package ru.obterel.data.entity.inventory.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InventoryTypesEntityMapper_Factory implements Factory<InventoryTypesEntityMapper> {
  @Override
  public InventoryTypesEntityMapper get() {
    return newInstance();
  }

  public static InventoryTypesEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InventoryTypesEntityMapper newInstance() {
    return new InventoryTypesEntityMapper();
  }

  // The JVM initializes this holder on first access to INSTANCE, which makes the shared factory
  // lazy and created exactly once.
  private static final class InstanceHolder {
    private static final InventoryTypesEntityMapper_Factory INSTANCE = new InventoryTypesEntityMapper_Factory();
  }
}
