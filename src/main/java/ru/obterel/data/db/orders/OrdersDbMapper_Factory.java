package ru.obterel.data.db.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This class has no dependencies, so create() always returns one lazily created shared factory.
 * get() still returns a new OrdersDbMapper on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersDbMapper_Factory implements Factory<OrdersDbMapper> {
  @Override
  public OrdersDbMapper get() {
    return newInstance();
  }

  public static OrdersDbMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersDbMapper newInstance() {
    return new OrdersDbMapper();
  }

  private static final class InstanceHolder {
    private static final OrdersDbMapper_Factory INSTANCE = new OrdersDbMapper_Factory();
  }
}
