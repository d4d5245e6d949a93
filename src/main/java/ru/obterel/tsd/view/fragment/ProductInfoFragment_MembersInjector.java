/*
 * Sets the presenter field of an existing ProductInfoFragment to a ProductInfoPresenter from a
 * provider. injectMembers calls get once per injection and writes the result through
 * injectPresenter.
 */
package ru.obterel.tsd.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.obterel.tsd.presenter.ProductInfoPresenter;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductInfoFragment_MembersInjector implements MembersInjector<ProductInfoFragment> {
  private final Provider<ProductInfoPresenter> presenterProvider;

  public ProductInfoFragment_MembersInjector(Provider<ProductInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProductInfoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // One assignment. A second call replaces the stored presenter.
  public static void injectPresenter(ProductInfoFragment instance, ProductInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
