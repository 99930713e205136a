/*
 * Fills four fields of an existing TicketSelectionFragment: its view-model factory,
 * AccountRepository, SPUtils and SdkRepository. The constructor and create keep one Provider for
 * each field. injectMembers calls each Provider's get once and passes the result to the matching
 * static inject method, which assigns the field. Each static method can also be called alone to
 * set a single field without a Provider.
 */
package jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;
import jp.symetix.sdk.ui.authenticationComponent.data.AccountRepository;
import jp.symetix.sdk.utils.SPUtils;

public final class TicketSelectionFragment_MembersInjector implements MembersInjector<TicketSelectionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<SdkRepository> sdkRepositoryProvider;

  public TicketSelectionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<SPUtils> spUtilsProvider,
      Provider<SdkRepository> sdkRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.spUtilsProvider = spUtilsProvider;
    this.sdkRepositoryProvider = sdkRepositoryProvider;
  }

  public static MembersInjector<TicketSelectionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<SPUtils> spUtilsProvider,
      Provider<SdkRepository> sdkRepositoryProvider) {
    // Returns the same object the constructor would build, typed as MembersInjector. The four
    // arguments are in the same order as the constructor's.
    return new TicketSelectionFragment_MembersInjector(viewModelFactoryProvider, accountRepositoryProvider, spUtilsProvider, sdkRepositoryProvider);
  }

  @Override
  public void injectMembers(TicketSelectionFragment instance) {
    // The fields are set in this order: factory, account repository, SPUtils, SDK repository.
    // Nothing here catches exceptions, so if one Provider throws, the fields after it stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectSpUtils(instance, spUtilsProvider.get());
    injectSdkRepository(instance, sdkRepositoryProvider.get());
  }

  public static void injectViewModelFactory(TicketSelectionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccountRepository(TicketSelectionFragment instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectSpUtils(TicketSelectionFragment instance, SPUtils spUtils) {
    instance.spUtils = spUtils;
  }

  public static void injectSdkRepository(TicketSelectionFragment instance,
      SdkRepository sdkRepository) {
    // As with the other setters, the target field must be reachable from this package, because it
    // is assigned directly.
    instance.sdkRepository = sdkRepository;
  }
}
