/*
 * Injects a ViewModelProvider.Factory into a ProductDetailFragment. injectMembers asks the stored
 * provider for a factory and forwards it to injectFactory, which sets the fragment's field.
 */
package jp.symetix.efcmc.ui.productDetailComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailFragment_MembersInjector implements MembersInjector<ProductDetailFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ProductDetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ProductDetailFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ProductDetailFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ProductDetailFragment instance) {
    // Each injection calls the provider again rather than caching its result in this injector.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ProductDetailFragment instance,
      ViewModelProvider.Factory factory) {
    // Plain assignment, so a null factory from the provider is stored without complaint.
    instance.factory = factory;
  }
}
