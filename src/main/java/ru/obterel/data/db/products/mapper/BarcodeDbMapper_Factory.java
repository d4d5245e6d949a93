/*
 * Supplies Dagger with BarcodeDbMapper objects through one shared factory, whose get() builds a
 * new mapper on every call.
 */
package ru.obterel.data.db.products.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BarcodeDbMapper_Factory implements Factory<BarcodeDbMapper> {
  @Override
  public BarcodeDbMapper get() {
    return newInstance();
  }

  public static BarcodeDbMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeDbMapper newInstance() {
    return new BarcodeDbMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built once, on the first create() call, since the JVM initializes this holder class only
     * when it is first used.
     */
    private static final BarcodeDbMapper_Factory INSTANCE = new BarcodeDbMapper_Factory();
  }
}
