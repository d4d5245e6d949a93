/*
 * Creates TaskDataStoreFactory objects for Dagger from providers of a RestApi, an IoSocketImpl and
 * a UserTaskEntityMapper. The constructor and create store the providers. get pulls one value from
 * each and forwards them through newTaskDataStoreFactory to the TaskDataStoreFactory constructor,
 * building a new instance per call.
 */
package ru.obterel.data.repository.task;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.entity.user.UserTaskEntityMapper;
import ru.obterel.data.net.RestApi;
import ru.obterel.data.socket.IoSocketImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaskDataStoreFactory_Factory implements Factory<TaskDataStoreFactory> {
  private final Provider<RestApi> restApiProvider;

  /**
   * Typed to the concrete IoSocketImpl class, so only that class or a subclass of it can be
   * supplied.
   */
  private final Provider<IoSocketImpl> ioSocketImplProvider;

  private final Provider<UserTaskEntityMapper> userTaskEntityMapperProvider;

  public TaskDataStoreFactory_Factory(
      Provider<RestApi> restApiProvider,
      Provider<IoSocketImpl> ioSocketImplProvider,
      Provider<UserTaskEntityMapper> userTaskEntityMapperProvider) {
    this.restApiProvider = restApiProvider;
    this.ioSocketImplProvider = ioSocketImplProvider;
    this.userTaskEntityMapperProvider = userTaskEntityMapperProvider;
  }

  @Override
  public TaskDataStoreFactory get() {
    // The socket sits between the API and the mapper in the argument list, matching the parameter
    // order of newTaskDataStoreFactory; each provider is called once per get.
    return newTaskDataStoreFactory(
        restApiProvider.get(), ioSocketImplProvider.get(), userTaskEntityMapperProvider.get());
  }

  public static TaskDataStoreFactory_Factory create(
      Provider<RestApi> restApiProvider,
      Provider<IoSocketImpl> ioSocketImplProvider,
      Provider<UserTaskEntityMapper> userTaskEntityMapperProvider) {
    return new TaskDataStoreFactory_Factory(
        restApiProvider, ioSocketImplProvider, userTaskEntityMapperProvider);
  }

  /**
   * Proxies {@link TaskDataStoreFactory#TaskDataStoreFactory(RestApi, IoSocketImpl,
   * UserTaskEntityMapper)}.
   */
  public static TaskDataStoreFactory newTaskDataStoreFactory(
      RestApi restApi, IoSocketImpl ioSocketImpl, UserTaskEntityMapper userTaskEntityMapper) {
    return new TaskDataStoreFactory(
        restApi,
        ioSocketImpl,
        userTaskEntityMapper);
  }
}
