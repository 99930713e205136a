/*
 * Dagger factory for GatePassViewModel: create stores a provider of SdkRepository, and each get
 * call asks that provider for a repository and hands it to newInstance, which runs the
 * constructor.
 */
package jp.symetix.sdk.ui.smartTicketComponent.gatePass;

import dagger.internal.Factory;
import javax.inject.Provider;
import jp.symetix.sdk.core.repository.SdkRepository;

/**
 * Builds a GatePassViewModel with its SdkRepository.
 */
public final class GatePassViewModel_Factory implements Factory<GatePassViewModel> {
  private final Provider<SdkRepository> sdkRepositoryProvider;

  public GatePassViewModel_Factory(Provider<SdkRepository> sdkRepositoryProvider) {
    this.sdkRepositoryProvider = sdkRepositoryProvider;
  }

  @Override
  public GatePassViewModel get() {
    // Every get call builds a new view model; whether the repository instance is shared is decided
    // by the provider.
    return newInstance(sdkRepositoryProvider.get());
  }

  public static GatePassViewModel_Factory create(Provider<SdkRepository> sdkRepositoryProvider) {
    return new GatePassViewModel_Factory(sdkRepositoryProvider);
  }

  public static GatePassViewModel newInstance(SdkRepository sdkRepository) {
    return new GatePassViewModel(sdkRepository);
  }
}
