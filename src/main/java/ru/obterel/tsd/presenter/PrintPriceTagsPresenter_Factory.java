/*
 * Creates PrintPriceTagsPresenter objects from six providers: a barcode subject, the products
 * repository, and use cases for finding a product by barcode, loading products, getting
 * suggestions and setting price tags to print. The constructor records the providers. get()
 * resolves each in turn and hands the results to newInstance, which builds a new presenter every
 * time. Whether the barcode subject is shared with the other presenters here that take one depends
 * on its binding, not on this factory.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.products.GetProductByBarcodeUseCase;
import ru.obterel.domain.interator.products.GetSuggestionsUseCase;
import ru.obterel.domain.interator.products.LoadProductsUseCase;
import ru.obterel.domain.interator.tags.SetPrintPriceTagsUseCase;
import ru.obterel.domain.repository.ProductsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrintPriceTagsPresenter_Factory implements Factory<PrintPriceTagsPresenter> {
  private Provider<BarcodeSubject> subjectProvider;

  private Provider<ProductsRepository> repositoryProvider;

  private Provider<GetProductByBarcodeUseCase> productByBarcodeUseCaseProvider;

  private Provider<LoadProductsUseCase> loadProductsUseCaseProvider;

  private Provider<GetSuggestionsUseCase> suggestionsUseCaseProvider;

  private Provider<SetPrintPriceTagsUseCase> setPrintPriceTagsUseCaseProvider;

  public PrintPriceTagsPresenter_Factory(Provider<BarcodeSubject> subjectProvider,
      Provider<ProductsRepository> repositoryProvider,
      Provider<GetProductByBarcodeUseCase> productByBarcodeUseCaseProvider,
      Provider<LoadProductsUseCase> loadProductsUseCaseProvider,
      Provider<GetSuggestionsUseCase> suggestionsUseCaseProvider,
      Provider<SetPrintPriceTagsUseCase> setPrintPriceTagsUseCaseProvider) {
    this.subjectProvider = subjectProvider;
    this.repositoryProvider = repositoryProvider;
    this.productByBarcodeUseCaseProvider = productByBarcodeUseCaseProvider;
    this.loadProductsUseCaseProvider = loadProductsUseCaseProvider;
    this.suggestionsUseCaseProvider = suggestionsUseCaseProvider;
    this.setPrintPriceTagsUseCaseProvider = setPrintPriceTagsUseCaseProvider;
  }

  @Override
  public PrintPriceTagsPresenter get() {
    // Resolution follows the argument list, subject first. An exception from any provider stops
    // the call before the presenter constructor runs.
    return newInstance(subjectProvider.get(), repositoryProvider.get(), productByBarcodeUseCaseProvider.get(), loadProductsUseCaseProvider.get(), suggestionsUseCaseProvider.get(), setPrintPriceTagsUseCaseProvider.get());
  }

  // Static path for callers with ready dependencies. The six parameters line up one to one with
  // the PrintPriceTagsPresenter constructor.
  public static PrintPriceTagsPresenter newInstance(BarcodeSubject subject,
      ProductsRepository repository, GetProductByBarcodeUseCase gpbbuc, LoadProductsUseCase lpuc,
      GetSuggestionsUseCase gsuc, SetPrintPriceTagsUseCase spptuc) {
    return new PrintPriceTagsPresenter(subject, repository, gpbbuc, lpuc, gsuc, spptuc);
  }
}
