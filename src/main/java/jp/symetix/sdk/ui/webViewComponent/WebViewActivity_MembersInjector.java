/*
 * Fills two fields of WebViewActivity: an SPUtils helper and an SdkRepository. injectMembers asks
 * each provider for a value in turn, sp first, then sdkRepository. Each value goes to its own
 * static setter, and either setter can be called alone to assign one field without touching the
 * other.
 */
package jp.symetix.sdk.ui.webViewComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.core.repository.SdkRepository;
import jp.symetix.sdk.utils.SPUtils;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<SPUtils> spProvider;

  private final Provider<SdkRepository> sdkRepositoryProvider;

  public WebViewActivity_MembersInjector(Provider<SPUtils> spProvider,
      Provider<SdkRepository> sdkRepositoryProvider) {
    this.spProvider = spProvider;
    this.sdkRepositoryProvider = sdkRepositoryProvider;
  }

  public static MembersInjector<WebViewActivity> create(Provider<SPUtils> spProvider,
      Provider<SdkRepository> sdkRepositoryProvider) {
    return new WebViewActivity_MembersInjector(spProvider, sdkRepositoryProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // If spProvider.get throws, the repository line never runs and sdkRepository stays unset.
    injectSp(instance, spProvider.get());
    injectSdkRepository(instance, sdkRepositoryProvider.get());
  }

  public static void injectSp(WebViewActivity instance, SPUtils sp) {
    instance.sp = sp;
  }

  public static void injectSdkRepository(WebViewActivity instance, SdkRepository sdkRepository) {
    instance.sdkRepository = sdkRepository;
  }
}
