/*
 * Supplies BarcodeEntityMapper objects to Dagger. Because the mapper has no dependencies, create()
 * returns one shared factory, while each get() builds a fresh mapper.
 */
package ru.obterel.data.entity.barcode;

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
public final class BarcodeEntityMapper_Factory implements Factory<BarcodeEntityMapper> {
  @Override
  public BarcodeEntityMapper get() {
    return newInstance();
  }

  public static BarcodeEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeEntityMapper newInstance() {
    return new BarcodeEntityMapper();
  }

  // The JVM initializes this holder on first use, so the shared factory is made lazily and only
  // once.
  private static final class InstanceHolder {
    private static final BarcodeEntityMapper_Factory INSTANCE = new BarcodeEntityMapper_Factory();
  }
}
