/*
 * Supplies DepartmentsEntityMapper objects to Dagger, each built around an
 * InventoryTypesEntityMapper. create() wraps the given provider in a new factory. Every get()
 * pulls the dependency from that provider and hands it to newInstance, which calls the
 * constructor.
 */
package ru.obterel.data.entity.department;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.entity.inventory.mapper.InventoryTypesEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepartmentsEntityMapper_Factory implements Factory<DepartmentsEntityMapper> {
  // This provider is asked on each get(), so whether mappers share one InventoryTypesEntityMapper
  // depends on how the provider is scoped.
  private final Provider<InventoryTypesEntityMapper> inventoryTypesEntityMapperProvider;

  public DepartmentsEntityMapper_Factory(
      Provider<InventoryTypesEntityMapper> inventoryTypesEntityMapperProvider) {
    this.inventoryTypesEntityMapperProvider = inventoryTypesEntityMapperProvider;
  }

  @Override
  public DepartmentsEntityMapper get() {
    return newInstance(inventoryTypesEntityMapperProvider.get());
  }

  public static DepartmentsEntityMapper_Factory create(
      Provider<InventoryTypesEntityMapper> inventoryTypesEntityMapperProvider) {
    return new DepartmentsEntityMapper_Factory(inventoryTypesEntityMapperProvider);
  }

  // Bypasses the provider, so a caller that already holds the dependency can build a mapper
  // directly.
  public static DepartmentsEntityMapper newInstance(
      InventoryTypesEntityMapper inventoryTypesEntityMapper) {
    return new DepartmentsEntityMapper(inventoryTypesEntityMapper);
  }
}
