/*
 * Dagger factory for InventoryProductDbMapper, which takes no constructor arguments, so get()
 * simply builds a new mapper each time.
 */
package ru.obterel.data.db.inventory.mapper;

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
public final class InventoryProductDbMapper_Factory implements Factory<InventoryProductDbMapper> {
  @Override
  public InventoryProductDbMapper get() {
    return newInstance();
  }

  public static InventoryProductDbMapper_Factory create() {
    // The factory keeps no state, so one instance serves every caller. The holder class creates
    // that instance the first time it is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static InventoryProductDbMapper newInstance() {
    return new InventoryProductDbMapper();
  }

  private static final class InstanceHolder {
    private static final InventoryProductDbMapper_Factory INSTANCE = new InventoryProductDbMapper_Factory();
  }
}
