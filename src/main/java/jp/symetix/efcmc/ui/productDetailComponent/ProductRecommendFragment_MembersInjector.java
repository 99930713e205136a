/*
 * Assigns a ViewModelProvider.Factory to a ProductRecommendFragment. A provider is held by the
 * injector, and injectMembers reads a factory from it and hands it to injectFactory, which sets
 * the field.
 */
package jp.symetix.efcmc.ui.productDetailComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductRecommendFragment_MembersInjector implements MembersInjector<ProductRecommendFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ProductRecommendFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ProductRecommendFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ProductRecommendFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ProductRecommendFragment instance) {
    // The provider is consulted freshly each time this runs, not once when the injector is built.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(ProductRecommendFragment instance,
      ViewModelProvider.Factory factory) {
    // Direct write to the fragment field, replacing any value set before.
    instance.factory = factory;
  }
}
