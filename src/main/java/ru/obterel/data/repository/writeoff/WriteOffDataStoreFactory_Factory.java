/*
 * Builds WriteOffDataStoreFactory objects from six injected providers: a RestApi, the AppDatabase
 * and four write-off mappers split between entity and database forms. create or the constructor
 * stores the providers; get asks each one for a value and passes the results to newInstance, which
 * calls the WriteOffDataStoreFactory constructor. No instance is kept, so each get yields a new
 * WriteOffDataStoreFactory, and sharing of its dependencies is decided by the provider bindings.
 */
package ru.obterel.data.repository.writeoff;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.db.AppDatabase;
import ru.obterel.data.db.writeoff.WriteOffActDbMapper;
import ru.obterel.data.db.writeoff.WriteOffReasonDbMapper;
import ru.obterel.data.entity.writeoff.mapper.WriteOffActEntityMapper;
import ru.obterel.data.entity.writeoff.mapper.WriteOffReasonsEntityMapper;
import ru.obterel.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WriteOffDataStoreFactory_Factory implements Factory<WriteOffDataStoreFactory> {
  /**
   * These six fields are set only by the constructor and read only in get, in the same order as
   * the newInstance parameters.
   */
  private final Provider<RestApi> restApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<WriteOffActEntityMapper> writeOffActEntityMapperProvider;

  private final Provider<WriteOffReasonsEntityMapper> writeOffReasonsEntityMapperProvider;

  private final Provider<WriteOffReasonDbMapper> writeOffReasonDbMapperProvider;

  private final Provider<WriteOffActDbMapper> writeOffActDbMapperProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public WriteOffDataStoreFactory_Factory(Provider<RestApi> restApiProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<WriteOffActEntityMapper> writeOffActEntityMapperProvider,
      Provider<WriteOffReasonsEntityMapper> writeOffReasonsEntityMapperProvider,
      Provider<WriteOffReasonDbMapper> writeOffReasonDbMapperProvider,
      Provider<WriteOffActDbMapper> writeOffActDbMapperProvider) {
    this.restApiProvider = restApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.writeOffActEntityMapperProvider = writeOffActEntityMapperProvider;
    this.writeOffReasonsEntityMapperProvider = writeOffReasonsEntityMapperProvider;
    this.writeOffReasonDbMapperProvider = writeOffReasonDbMapperProvider;
    this.writeOffActDbMapperProvider = writeOffActDbMapperProvider;
  }

  /**
   * Calls the providers in declaration order, restApiProvider first; an exception from any of them
   * propagates and no object is returned.
   */
  @Override
  public WriteOffDataStoreFactory get() {
    return newInstance(restApiProvider.get(), appDatabaseProvider.get(),
        writeOffActEntityMapperProvider.get(), writeOffReasonsEntityMapperProvider.get(),
        writeOffReasonDbMapperProvider.get(), writeOffActDbMapperProvider.get());
  }

  /**
   * Each call wraps the given providers in a new factory; no shared instance is kept here.
   */
  public static WriteOffDataStoreFactory_Factory create(Provider<RestApi> restApiProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<WriteOffActEntityMapper> writeOffActEntityMapperProvider,
      Provider<WriteOffReasonsEntityMapper> writeOffReasonsEntityMapperProvider,
      Provider<WriteOffReasonDbMapper> writeOffReasonDbMapperProvider,
      Provider<WriteOffActDbMapper> writeOffActDbMapperProvider) {
    return new WriteOffDataStoreFactory_Factory(restApiProvider, appDatabaseProvider, writeOffActEntityMapperProvider, writeOffReasonsEntityMapperProvider, writeOffReasonDbMapperProvider, writeOffActDbMapperProvider);
  }

  /**
   * All six parameter types differ, so a reordered call does not compile; the method can be used
   * directly when the dependencies are already at hand.
   */
  public static WriteOffDataStoreFactory newInstance(RestApi restApi, AppDatabase appDatabase,
      WriteOffActEntityMapper writeOffActEntityMapper,
      WriteOffReasonsEntityMapper writeOffReasonsEntityMapper,
      WriteOffReasonDbMapper writeOffReasonDbMapper, WriteOffActDbMapper writeOffActDbMapper) {
    return new WriteOffDataStoreFactory(restApi, appDatabase, writeOffActEntityMapper, writeOffReasonsEntityMapper, writeOffReasonDbMapper, writeOffActDbMapper);
  }
}
