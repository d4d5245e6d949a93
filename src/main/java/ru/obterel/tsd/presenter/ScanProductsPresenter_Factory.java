/*
 * Creates ScanProductsPresenter objects from four providers: a barcode subject, a
 * product-by-barcode use case, a menu product use case and a print tags link use case. The factory
 * keeps only the providers. Each get() resolves the four in order and passes them to newInstance,
 * which returns a new presenter.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.products.GetMenuProductUseCase;
import ru.obterel.domain.interator.products.GetProductByBarcodeUseCase;
import ru.obterel.domain.interator.tags.GeneratePrintTagsLinkUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanProductsPresenter_Factory implements Factory<ScanProductsPresenter> {
  private Provider<BarcodeSubject> subjectProvider;

  private Provider<GetProductByBarcodeUseCase> productByBarcodeUseCaseProvider;

  private Provider<GetMenuProductUseCase> menuProductUseCaseProvider;

  private Provider<GeneratePrintTagsLinkUseCase> printTagsLinkUseCaseProvider;

  public ScanProductsPresenter_Factory(Provider<BarcodeSubject> subjectProvider,
      Provider<GetProductByBarcodeUseCase> productByBarcodeUseCaseProvider,
      Provider<GetMenuProductUseCase> menuProductUseCaseProvider,
      Provider<GeneratePrintTagsLinkUseCase> printTagsLinkUseCaseProvider) {
    this.subjectProvider = subjectProvider;
    this.productByBarcodeUseCaseProvider = productByBarcodeUseCaseProvider;
    this.menuProductUseCaseProvider = menuProductUseCaseProvider;
    this.printTagsLinkUseCaseProvider = printTagsLinkUseCaseProvider;
  }

  @Override
  public ScanProductsPresenter get() {
    // Dependencies are fetched on each call, so this factory never reuses a presenter or a
    // resolved dependency between calls.
    return newInstance(subjectProvider.get(), productByBarcodeUseCaseProvider.get(), menuProductUseCaseProvider.get(), printTagsLinkUseCaseProvider.get());
  }

  // Argument order follows the ScanProductsPresenter constructor. It must change together with
  // that constructor and with get().
  public static ScanProductsPresenter newInstance(BarcodeSubject subject,
      GetProductByBarcodeUseCase gpbbuc, GetMenuProductUseCase gmpuc,
      GeneratePrintTagsLinkUseCase gptluc) {
    return new ScanProductsPresenter(subject, gpbbuc, gmpuc, gptluc);
  }
}
