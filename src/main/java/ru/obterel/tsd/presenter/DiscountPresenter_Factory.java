/*
 * Supplies DiscountPresenter objects from six providers: the app cache, a barcode subject, and use
 * cases for discount tags, downloading files, price tags and loading fonts to a printer. The
 * constructor only stores the providers, and they are read only in get(). Each get() resolves all
 * six and calls newInstance, which builds a new presenter. Whether two presenters share a cache or
 * subject depends on what the providers return, not on this class.
 */
package ru.obterel.tsd.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.cache.AppCache;
import ru.obterel.domain.interator.BarcodeSubject;
import ru.obterel.domain.interator.DownloadFileUseCase;
import ru.obterel.domain.interator.LoadFontsToPrinterUseCase;
import ru.obterel.domain.interator.tags.GetDiscountTagUseCase;
import ru.obterel.domain.interator.tags.GetPriceTagUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscountPresenter_Factory implements Factory<DiscountPresenter> {
  private Provider<AppCache> cacheProvider;

  private Provider<BarcodeSubject> subjectProvider;

  private Provider<GetDiscountTagUseCase> discountTagUseCaseProvider;

  private Provider<DownloadFileUseCase> downloadFileUseCaseProvider;

  private Provider<GetPriceTagUseCase> priceTagUseCaseProvider;

  private Provider<LoadFontsToPrinterUseCase> loadFontsToPrinterUseCaseProvider;

  public DiscountPresenter_Factory(Provider<AppCache> cacheProvider,
      Provider<BarcodeSubject> subjectProvider,
      Provider<GetDiscountTagUseCase> discountTagUseCaseProvider,
      Provider<DownloadFileUseCase> downloadFileUseCaseProvider,
      Provider<GetPriceTagUseCase> priceTagUseCaseProvider,
      Provider<LoadFontsToPrinterUseCase> loadFontsToPrinterUseCaseProvider) {
    this.cacheProvider = cacheProvider;
    this.subjectProvider = subjectProvider;
    this.discountTagUseCaseProvider = discountTagUseCaseProvider;
    this.downloadFileUseCaseProvider = downloadFileUseCaseProvider;
    this.priceTagUseCaseProvider = priceTagUseCaseProvider;
    this.loadFontsToPrinterUseCaseProvider = loadFontsToPrinterUseCaseProvider;
  }

  @Override
  public DiscountPresenter get() {
    // Each provider's get() runs once per call, left to right. A provider that throws ends the
    // call before any presenter is built.
    return newInstance(cacheProvider.get(), subjectProvider.get(), discountTagUseCaseProvider.get(), downloadFileUseCaseProvider.get(), priceTagUseCaseProvider.get(), loadFontsToPrinterUseCaseProvider.get());
  }

  // Static, so a caller or test can pass ready objects straight to the presenter constructor. The
  // parameter order matches that constructor.
  public static DiscountPresenter newInstance(AppCache cache, BarcodeSubject subject,
      GetDiscountTagUseCase gdtuc, DownloadFileUseCase dfuc, GetPriceTagUseCase gptuc,
      LoadFontsToPrinterUseCase lftpuc) {
    return new DiscountPresenter(cache, subject, gdtuc, dfuc, gptuc, lftpuc);
  }
}
