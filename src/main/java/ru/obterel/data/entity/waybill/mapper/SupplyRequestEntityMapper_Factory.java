/*
 * Supplies SupplyRequestEntityMapper objects to Dagger. Needing no dependencies, it returns one
 * shared factory from create() and constructs a fresh mapper on each get().
 */
package ru.obterel.data.entity.waybill.mapper;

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
public final class SupplyRequestEntityMapper_Factory implements Factory<SupplyRequestEntityMapper> {
  @Override
  public SupplyRequestEntityMapper get() {
    return newInstance();
  }

  public static SupplyRequestEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupplyRequestEntityMapper newInstance() {
    return new SupplyRequestEntityMapper();
  }

  // This holder class lets the JVM create the shared factory lazily, exactly once, on the first
  // create() call.
  private static final class InstanceHolder {
    private static final SupplyRequestEntityMapper_Factory INSTANCE = new SupplyRequestEntityMapper_Factory();
  }
}
