/*
 * Sets the ViewModel factory and repository fields of a PlaceOrderFragment from two Dagger
 * providers. injectMembers reads each provider once per call and passes the values to the static
 * setters, which callers can also use with values they already hold. Both fields are written
 * directly, so they must be visible from this package.
 */
package jp.symetix.efcmc.ui.placeOrderComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.efcmc.core.repository.EfcmcRepository;

public final class PlaceOrderFragment_MembersInjector implements MembersInjector<PlaceOrderFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<EfcmcRepository> repositoryProvider;

  public PlaceOrderFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<EfcmcRepository> repositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PlaceOrderFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<EfcmcRepository> repositoryProvider) {
    return new PlaceOrderFragment_MembersInjector(factoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(PlaceOrderFragment instance) {
    // The factory is assigned before the repository. Each call queries the providers again, so
    // their scoping decides whether the same objects are reused.
    injectFactory(instance, factoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectFactory(PlaceOrderFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectRepository(PlaceOrderFragment instance, EfcmcRepository repository) {
    instance.repository = repository;
  }
}
