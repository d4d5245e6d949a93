/*
 * Supplies UserEntityMapper objects to Dagger, including the type consumed by the orders mapper
 * factory. Having no dependencies, it shares one factory from create().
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
public final class UserEntityMapper_Factory implements Factory<UserEntityMapper> {
  @Override
  public UserEntityMapper get() {
    // Each call constructs a separate mapper; the factory itself caches nothing.
    return newInstance();
  }

  public static UserEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserEntityMapper newInstance() {
    return new UserEntityMapper();
  }

  private static final class InstanceHolder {
    private static final UserEntityMapper_Factory INSTANCE = new UserEntityMapper_Factory();
  }
}
