/*
 * Supplies WriteOffReasonDbMapper objects for injection. create always returns one shared factory,
 * which the holder class builds on first access. Each get() call constructs a new mapper with no
 * dependencies.
 */
package ru.obterel.data.db.writeoff;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WriteOffReasonDbMapper_Factory implements Factory<WriteOffReasonDbMapper> {
  @Override
  public WriteOffReasonDbMapper get() {
    return newInstance();
  }

  public static WriteOffReasonDbMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WriteOffReasonDbMapper newInstance() {
    return new WriteOffReasonDbMapper();
  }

  private static final class InstanceHolder {
    private static final WriteOffReasonDbMapper_Factory INSTANCE = new WriteOffReasonDbMapper_Factory();
  }
}
