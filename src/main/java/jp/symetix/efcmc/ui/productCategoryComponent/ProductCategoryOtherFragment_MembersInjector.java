/*
 * Assigns a ViewModelProvider.Factory to a ProductCategoryOtherFragment's factory field, reading
 * it from the stored Provider in injectMembers.
 */
package jp.symetix.efcmc.ui.productCategoryComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCategoryOtherFragment_MembersInjector implements MembersInjector<ProductCategoryOtherFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ProductCategoryOtherFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ProductCategoryOtherFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ProductCategoryOtherFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ProductCategoryOtherFragment instance) {
    // Unlike the ProductCategoryFragment injector, only the factory is set here; no live data
    // field is filled by this injector.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ProductCategoryOtherFragment instance,
      ViewModelProvider.Factory factory) {
    // A null instance makes this write throw NullPointerException.
    instance.factory = factory;
  }
}
