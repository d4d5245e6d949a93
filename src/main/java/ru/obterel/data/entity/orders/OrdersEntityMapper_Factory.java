/*
 * Supplies OrdersEntityMapper objects to Dagger, each needing both a BarcodeEntityMapper and a
 * UserEntityMapper. create() stores the two providers in a new factory. get() resolves them and
 * passes the results to newInstance in the constructor's parameter order, barcode first and user
 * second.
 */
package ru.obterel.data.entity.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.entity.barcode.BarcodeEntityMapper;
import ru.obterel.data.entity.user.UserEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersEntityMapper_Factory implements Factory<OrdersEntityMapper> {
  private final Provider<BarcodeEntityMapper> barcodeEntityMapperProvider;

  private final Provider<UserEntityMapper> userEntityMapperProvider;

  public OrdersEntityMapper_Factory(Provider<BarcodeEntityMapper> barcodeEntityMapperProvider,
      Provider<UserEntityMapper> userEntityMapperProvider) {
    this.barcodeEntityMapperProvider = barcodeEntityMapperProvider;
    this.userEntityMapperProvider = userEntityMapperProvider;
  }

  @Override
  public OrdersEntityMapper get() {
    // Java evaluates arguments left to right, so the barcode provider is queried before the user
    // provider. Swapping the two arguments would not compile, because their types differ.
    return newInstance(barcodeEntityMapperProvider.get(), userEntityMapperProvider.get());
  }

  public static OrdersEntityMapper_Factory create(
      Provider<BarcodeEntityMapper> barcodeEntityMapperProvider,
      Provider<UserEntityMapper> userEntityMapperProvider) {
    return new OrdersEntityMapper_Factory(barcodeEntityMapperProvider, userEntityMapperProvider);
  }

  public static OrdersEntityMapper newInstance(BarcodeEntityMapper barcodeEntityMapper,
      UserEntityMapper userEntityMapper) {
    return new OrdersEntityMapper(barcodeEntityMapper, userEntityMapper);
  }
}
