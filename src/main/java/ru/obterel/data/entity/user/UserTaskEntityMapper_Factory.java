/*
 * Supplies UserTaskEntityMapper objects to Dagger. The mapper takes no arguments, so create()
 * hands out one shared factory while get() makes a new mapper each time.
 */
package ru.obterel.data.entity.user;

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
public final class UserTaskEntityMapper_Factory implements Factory<UserTaskEntityMapper> {
  @Override
  public UserTaskEntityMapper get() {
    return newInstance();
  }

  public static UserTaskEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserTaskEntityMapper newInstance() {
    return new UserTaskEntityMapper();
  }

  // Lazily holds that shared factory; the JVM runs this initializer once, on first access.
  private static final class InstanceHolder {
    private static final UserTaskEntityMapper_Factory INSTANCE = new UserTaskEntityMapper_Factory();
  }
}
