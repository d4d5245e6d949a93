/*
 * Supplies FilesDataStoreFactory objects to Dagger from three providers: Context, RestApi and
 * AppDatabase. get resolves all three on each call and passes them through
 * newFilesDataStoreFactory to the constructor, so every call yields a fresh FilesDataStoreFactory.
 * Whether the dependencies themselves are shared depends on what the providers return.
 */
package ru.obterel.data.repository.files;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.db.AppDatabase;
import ru.obterel.data.net.RestApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilesDataStoreFactory_Factory implements Factory<FilesDataStoreFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<RestApi> restApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public FilesDataStoreFactory_Factory(
      Provider<Context> contextProvider,
      Provider<RestApi> restApiProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.contextProvider = contextProvider;
    this.restApiProvider = restApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FilesDataStoreFactory get() {
    // Java evaluates arguments left to right, so the Context provider is asked first, then
    // RestApi, then AppDatabase; their positions must match the parameter order of
    // newFilesDataStoreFactory.
    return newFilesDataStoreFactory(
        contextProvider.get(), restApiProvider.get(), appDatabaseProvider.get());
  }

  public static FilesDataStoreFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<RestApi> restApiProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new FilesDataStoreFactory_Factory(
        contextProvider, restApiProvider, appDatabaseProvider);
  }

  /**
   * Proxies {@link FilesDataStoreFactory#FilesDataStoreFactory(Context, RestApi, AppDatabase)}.
   */
  public static FilesDataStoreFactory newFilesDataStoreFactory(
      Context context, RestApi restApi, AppDatabase appDatabase) {
    return new FilesDataStoreFactory(context, restApi, appDatabase);
  }
}
