/*
 * Sets the ViewModelProvider.Factory field on a PreviewExportedImageFragment. create builds an
 * injector around a provider, and injectMembers then pulls a factory from that provider and passes
 * it to injectFactory.
 */
package jp.symetix.efcmc.ui.productDetailComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewExportedImageFragment_MembersInjector implements MembersInjector<PreviewExportedImageFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PreviewExportedImageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PreviewExportedImageFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PreviewExportedImageFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PreviewExportedImageFragment instance) {
    // A fresh get() runs on every injection, so injecting the same fragment twice can store two
    // different factories if the provider is unscoped.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PreviewExportedImageFragment instance,
      ViewModelProvider.Factory factory) {
    // Writes the field directly, so callers holding a factory already can skip the provider.
    instance.factory = factory;
  }
}
