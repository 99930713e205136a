/*
 * Supplies SyncTicketViewModel instances for dependency injection from a repository provider and a
 * SyncTicketFactory provider. get() reads both providers at call time and hands the values to
 * newInstance, which runs the injected constructor. create just stores the providers. Each get()
 * returns a new view model.
 */
package jp.symetix.sdk.ui.smartTicketComponent.download;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.symetix.sdk.core.repository.SdkRepository;
import jp.symetix.sdk.core.repository.SyncTicketFactory;

/**
 * Builds a SyncTicketViewModel from the repository and the scoped sync factory.
 */
public final class SyncTicketViewModel_Factory implements Factory<SyncTicketViewModel> {
  private final Provider<SdkRepository> sdkRepositoryProvider;

  private final Provider<SyncTicketFactory> syncTicketFactoryProvider;

  public SyncTicketViewModel_Factory(Provider<SdkRepository> sdkRepositoryProvider,
      Provider<SyncTicketFactory> syncTicketFactoryProvider) {
    this.sdkRepositoryProvider = sdkRepositoryProvider;
    this.syncTicketFactoryProvider = syncTicketFactoryProvider;
  }

  @Override
  public SyncTicketViewModel get() {
    // The argument order must follow the view model constructor: the repository first, then the
    // sync factory.
    return newInstance(sdkRepositoryProvider.get(), syncTicketFactoryProvider.get());
  }

  public static SyncTicketViewModel_Factory create(Provider<SdkRepository> sdkRepositoryProvider,
      Provider<SyncTicketFactory> syncTicketFactoryProvider) {
    return new SyncTicketViewModel_Factory(sdkRepositoryProvider, syncTicketFactoryProvider);
  }

  public static SyncTicketViewModel newInstance(SdkRepository sdkRepository,
      SyncTicketFactory syncTicketFactory) {
    return new SyncTicketViewModel(sdkRepository, syncTicketFactory);
  }
}
