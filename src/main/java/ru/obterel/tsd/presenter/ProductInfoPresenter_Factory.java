/*
 * Builds ProductInfoPresenter objects from six providers: the app cache, a barcode subject, and
 * use cases for a menu product, a product by id, a discount tag and a price tag. A factory can be
 * made with the public constructor or with the static create(), which wraps the same six
 * providers. Each get() resolves all six and forwards them to newInstance. Every call therefore
 * returns a new presenter, and nothing is kept between calls.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.products.GetMenuProductUseCase;
import ru.obterel.domain.interator.products.GetProductByIdUseCase;
import ru.obterel.domain.interator.tags.GetDiscountTagUseCase;
import ru.obterel.domain.interator.tags.GetPriceTagUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductInfoPresenter_Factory implements Factory<ProductInfoPresenter> {
  private Provider<AppCache> cacheProvider;

  private Provider<BarcodeSubject> subjectProvider;

  private Provider<GetMenuProductUseCase> menuProductUseCaseProvider;

  private Provider<GetProductByIdUseCase> productByIdUseCaseProvider;

  private Provider<GetDiscountTagUseCase> discountTagUseCaseProvider;

  private Provider<GetPriceTagUseCase> priceTagUseCaseProvider;

  public ProductInfoPresenter_Factory(Provider<AppCache> cacheProvider,
      Provider<BarcodeSubject> subjectProvider,
      Provider<GetMenuProductUseCase> menuProductUseCaseProvider,
      Provider<GetProductByIdUseCase> productByIdUseCaseProvider,
      Provider<GetDiscountTagUseCase> discountTagUseCaseProvider,
      Provider<GetPriceTagUseCase> priceTagUseCaseProvider) {
    this.cacheProvider = cacheProvider;
    this.subjectProvider = subjectProvider;
    this.menuProductUseCaseProvider = menuProductUseCaseProvider;
    this.productByIdUseCaseProvider = productByIdUseCaseProvider;
    this.discountTagUseCaseProvider = discountTagUseCaseProvider;
    this.priceTagUseCaseProvider = priceTagUseCaseProvider;
  }

  // Equivalent to the constructor: the six providers are passed through unchanged and in the same
  // order. It gives callers a static way to obtain the factory.
  public static ProductInfoPresenter_Factory create(Provider<AppCache> cacheProvider,
      Provider<BarcodeSubject> subjectProvider,
      Provider<GetMenuProductUseCase> menuProductUseCaseProvider,
      Provider<GetProductByIdUseCase> productByIdUseCaseProvider,
      Provider<GetDiscountTagUseCase> discountTagUseCaseProvider,
      Provider<GetPriceTagUseCase> priceTagUseCaseProvider) {
    return new ProductInfoPresenter_Factory(cacheProvider, subjectProvider, menuProductUseCaseProvider, productByIdUseCaseProvider, discountTagUseCaseProvider, priceTagUseCaseProvider);
  }

  @Override
  public ProductInfoPresenter get() {
    // Providers are queried left to right, once per call. If one throws, the later ones are
    // skipped and no presenter is built.
    return newInstance(cacheProvider.get(), subjectProvider.get(), menuProductUseCaseProvider.get(), productByIdUseCaseProvider.get(), discountTagUseCaseProvider.get(), priceTagUseCaseProvider.get());
  }

  // Parameter order must match the ProductInfoPresenter constructor and the get() call. A new
  // dependency therefore also has to be added to create() and the factory constructor.
  public static ProductInfoPresenter newInstance(AppCache cache, BarcodeSubject subject,
      GetMenuProductUseCase gmpuc, GetProductByIdUseCase gpbiuc, GetDiscountTagUseCase gdtuc,
      GetPriceTagUseCase gptuc) {
    return new ProductInfoPresenter(cache, subject, gmpuc, gpbiuc, gdtuc, gptuc);
  }
}
