/*
 * Builds DepartmentsDataStoreFactory instances for Dagger from a single RestApi provider. create
 * wraps the provider in this factory. get pulls a RestApi from it at call time and hands it to the
 * static newDepartmentsDataStoreFactory, which calls the constructor.
 */
package ru.obterel.data.repository.department;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepartmentsDataStoreFactory_Factory implements Factory<DepartmentsDataStoreFactory> {
  /**
   * Kept unresolved, so the RestApi is only fetched when get runs; a null provider here shows up
   * as a NullPointerException from get, not from the constructor.
   */
  private final Provider<RestApi> restApiProvider;

  public DepartmentsDataStoreFactory_Factory(Provider<RestApi> restApiProvider) {
    this.restApiProvider = restApiProvider;
  }

  @Override
  public DepartmentsDataStoreFactory get() {
    return newDepartmentsDataStoreFactory(restApiProvider.get());
  }

  public static DepartmentsDataStoreFactory_Factory create(Provider<RestApi> restApiProvider) {
    return new DepartmentsDataStoreFactory_Factory(restApiProvider);
  }

  /** Proxies {@link DepartmentsDataStoreFactory#DepartmentsDataStoreFactory(RestApi)}. */
  public static DepartmentsDataStoreFactory newDepartmentsDataStoreFactory(RestApi restApi) {
    return new DepartmentsDataStoreFactory(restApi);
  }
}
