/*
 * Fills three fields of a QRTicketDetailFragment with objects taken from Dagger providers. The
 * providers are held from construction (or from create), and each injectMembers call reads all
 * three in a fixed order: preferences helper, view-model factory, then socket manager. The static
 * inject methods each set a single field, so a caller can assign one dependency without a full
 * injector. Because the fields are written directly, they must stay non-private and visible from
 * this package.
 */
package jp.symetix.sdk.ui.qrTicketComponent.qrticket;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.symetix.sdk.ui.qrTicketComponent.socket.WebSocketManager;
import jp.symetix.sdk.utils.SPUtils;

public final class QRTicketDetailFragment_MembersInjector implements MembersInjector<QRTicketDetailFragment> {
  private final Provider<SPUtils> spUtilsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<WebSocketManager> webSocketManagerProvider;

  public QRTicketDetailFragment_MembersInjector(Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WebSocketManager> webSocketManagerProvider) {
    this.spUtilsProvider = spUtilsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.webSocketManagerProvider = webSocketManagerProvider;
  }

  public static MembersInjector<QRTicketDetailFragment> create(Provider<SPUtils> spUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WebSocketManager> webSocketManagerProvider) {
    return new QRTicketDetailFragment_MembersInjector(spUtilsProvider, viewModelFactoryProvider, webSocketManagerProvider);
  }

  @Override
  public void injectMembers(QRTicketDetailFragment instance) {
    // Each call asks every provider again, so whether the fragment gets a shared or a fresh object
    // depends on how that type is bound.
    injectSpUtils(instance, spUtilsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectWebSocketManager(instance, webSocketManagerProvider.get());
  }

  public static void injectSpUtils(QRTicketDetailFragment instance, SPUtils spUtils) {
    // Plain field write: a null argument is stored as is, and nothing checks for an earlier value.
    instance.spUtils = spUtils;
  }

  public static void injectViewModelFactory(QRTicketDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectWebSocketManager(QRTicketDetailFragment instance,
      WebSocketManager webSocketManager) {
    instance.webSocketManager = webSocketManager;
  }
}
