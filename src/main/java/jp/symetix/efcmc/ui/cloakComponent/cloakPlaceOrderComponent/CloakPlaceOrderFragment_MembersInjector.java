/*
 * Supplies a CloakPlaceOrderFragment with both its ViewModelProvider.Factory and its
 * EfcmcRepository. Each is pulled from its own Provider when injectMembers runs. The two static
 * setters are plain field writes that can each be called alone to set one field without touching
 * the other.
 */
package jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.efcmc.core.repository.EfcmcRepository;

public final class CloakPlaceOrderFragment_MembersInjector implements MembersInjector<CloakPlaceOrderFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<EfcmcRepository> repositoryProvider;

  public CloakPlaceOrderFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<EfcmcRepository> repositoryProvider) {
    this.factoryProvider = factoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CloakPlaceOrderFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<EfcmcRepository> repositoryProvider) {
    return new CloakPlaceOrderFragment_MembersInjector(factoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(CloakPlaceOrderFragment instance) {
    // The two writes are independent and happen in this order, so if the repository provider
    // throws, the factory field is already set while the repository stays unset.
    injectFactory(instance, factoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectFactory(CloakPlaceOrderFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectRepository(CloakPlaceOrderFragment instance,
      EfcmcRepository repository) {
    // Plain field write; like factory, the repository field on the fragment must be reachable from
    // this class.
    instance.repository = repository;
  }
}
