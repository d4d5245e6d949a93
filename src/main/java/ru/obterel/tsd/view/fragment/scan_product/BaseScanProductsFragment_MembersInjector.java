/*
 * Sets the scanPresenter field of a BaseScanProductsFragment from a stored ScanProductsPresenter
 * provider, with one get() per injectMembers call.
 */
package ru.obterel.tsd.view.fragment.scan_product;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.ScanProductsPresenter;

@DaggerGenerated
@QualifierMetadata
public final class BaseScanProductsFragment_MembersInjector implements 
    MembersInjector<BaseScanProductsFragment> {
  private final Provider<ScanProductsPresenter> scanPresenterProvider;

  public BaseScanProductsFragment_MembersInjector(
      Provider<ScanProductsPresenter> scanPresenterProvider) {
    this.scanPresenterProvider = scanPresenterProvider;
  }

  @Override
  public void injectMembers(BaseScanProductsFragment instance) {
    injectScanPresenter(instance, scanPresenterProvider.get());
  }

  /**
   * The parameter is typed as the base fragment, so any subclass instance passed in gets its
   * inherited scanPresenter field set here.
   */
  public static void injectScanPresenter(BaseScanProductsFragment instance,
      ScanProductsPresenter scanPresenter) {
    instance.scanPresenter = scanPresenter;
  }
}
