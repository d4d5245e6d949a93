/*
 * Supplies WriteOffReasonsEntityMapper objects through the Factory interface. A single factory
 * reached through create serves every caller, while each get call on it constructs a new mapper
 * with no arguments.
 */
package ru.obterel.data.entity.writeoff.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WriteOffReasonsEntityMapper_Factory implements Factory<WriteOffReasonsEntityMapper> {
  @Override
  public WriteOffReasonsEntityMapper get() {
    // get keeps no instance, so every call returns a different mapper.
    return newInstance();
  }

  public static WriteOffReasonsEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WriteOffReasonsEntityMapper newInstance() {
    return new WriteOffReasonsEntityMapper();
  }

  /**
   * The JVM runs this holder's class initialization once, on the first access from create, so the
   * shared factory is built lazily and only one exists.
   */
  private static final class InstanceHolder {
    private static final WriteOffReasonsEntityMapper_Factory INSTANCE = new WriteOffReasonsEntityMapper_Factory();
  }
}
