/*
 * Supplies WriteOffActEntityMapper objects through the Factory interface. create returns one
 * shared factory, and each get call on it builds a fresh mapper through newInstance, because the
 * mapper's constructor takes no arguments.
 */
package ru.obterel.data.entity.writeoff.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WriteOffActEntityMapper_Factory implements Factory<WriteOffActEntityMapper> {
  @Override
  public WriteOffActEntityMapper get() {
    // No caching happens here, so two get calls give two distinct mapper objects.
    return newInstance();
  }

  public static WriteOffActEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WriteOffActEntityMapper newInstance() {
    return new WriteOffActEntityMapper();
  }

  /**
   * The JVM loads this holder class, and so builds INSTANCE, only on the first create call, and it
   * does that exactly once.
   */
  private static final class InstanceHolder {
    private static final WriteOffActEntityMapper_Factory INSTANCE = new WriteOffActEntityMapper_Factory();
  }
}
