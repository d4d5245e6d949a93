/*
 * Supplies InternalWaybillEntityMapper objects to Dagger, each built with a
 * DepartmentsEntityMapper, which itself is built around an InventoryTypesEntityMapper, as its own
 * factory shows. create() stores the provider, and get() resolves it and forwards it to
 * newInstance.
 */
package ru.obterel.data.entity.waybill.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.entity.department.DepartmentsEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InternalWaybillEntityMapper_Factory implements Factory<InternalWaybillEntityMapper> {
  // Resolved on every get() rather than stored as a mapper, so building the departments mapper
  // waits until an internal waybill mapper is needed.
  private final Provider<DepartmentsEntityMapper> departmentsEntityMapperProvider;

  public InternalWaybillEntityMapper_Factory(
      Provider<DepartmentsEntityMapper> departmentsEntityMapperProvider) {
    this.departmentsEntityMapperProvider = departmentsEntityMapperProvider;
  }

  @Override
  public InternalWaybillEntityMapper get() {
    return newInstance(departmentsEntityMapperProvider.get());
  }

  public static InternalWaybillEntityMapper_Factory create(
      Provider<DepartmentsEntityMapper> departmentsEntityMapperProvider) {
    return new InternalWaybillEntityMapper_Factory(departmentsEntityMapperProvider);
  }

  public static InternalWaybillEntityMapper newInstance(
      DepartmentsEntityMapper departmentsEntityMapper) {
    return new InternalWaybillEntityMapper(departmentsEntityMapper);
  }
}
