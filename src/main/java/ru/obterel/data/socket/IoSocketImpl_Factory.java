/*
 * Supplies IoSocketImpl objects that need no dependencies. create always returns one shared
 * factory held in InstanceHolder, while get and newInstance build a new IoSocketImpl on every
 * call.
 */
package ru.obterel.data.socket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IoSocketImpl_Factory implements Factory<IoSocketImpl> {
  @Override
  public IoSocketImpl get() {
    // The factory holds no state, so this only forwards to newInstance and returns a fresh object
    // each time.
    return newInstance();
  }

  public static IoSocketImpl_Factory create() {
    // INSTANCE is created when InstanceHolder is first touched here; JVM class initialisation runs
    // once and is thread-safe, so all callers receive the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static IoSocketImpl newInstance() {
    return new IoSocketImpl();
  }

  /**
   * Nested holder class defers building the single factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final IoSocketImpl_Factory INSTANCE = new IoSocketImpl_Factory();
  }
}
