/*
 * Sets the repository and ViewModel factory fields of a BeginCloakFragment from two Dagger
 * providers. The instance method reads each provider once per call and passes the values to the
 * static setters. A caller that already holds the values can call those setters directly. Both
 * fields are assigned directly on the fragment, so they must stay visible from this package.
 */
package jp.symetix.efcmc.ui.cloakComponent.cloakProductComponent;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.efcmc.core.repository.EfcmcRepository;

public final class BeginCloakFragment_MembersInjector implements MembersInjector<BeginCloakFragment> {
  private final Provider<EfcmcRepository> repositoryProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BeginCloakFragment_MembersInjector(Provider<EfcmcRepository> repositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BeginCloakFragment> create(
      Provider<EfcmcRepository> repositoryProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BeginCloakFragment_MembersInjector(repositoryProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BeginCloakFragment instance) {
    // The repository is set before the factory. The providers are asked again on every call, so
    // scoping decides whether repeated injections get the same objects.
    injectRepository(instance, repositoryProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectRepository(BeginCloakFragment instance, EfcmcRepository repository) {
    instance.repository = repository;
  }

  public static void injectFactory(BeginCloakFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
