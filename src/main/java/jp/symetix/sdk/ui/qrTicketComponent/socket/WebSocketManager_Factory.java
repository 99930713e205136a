/*
 * Builds WebSocketManager objects for Dagger, passing in the Moshi instance that the held provider
 * yields.
 */
package jp.symetix.sdk.ui.qrTicketComponent.socket;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebSocketManager_Factory implements Factory<WebSocketManager> {
  private final Provider<Moshi> moshiProvider;

  public WebSocketManager_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public WebSocketManager get() {
    // Every get() builds a new manager, even when the Moshi provider returns a shared instance.
    return newInstance(moshiProvider.get());
  }

  public static WebSocketManager_Factory create(Provider<Moshi> moshiProvider) {
    return new WebSocketManager_Factory(moshiProvider);
  }

  public static WebSocketManager newInstance(Moshi moshi) {
    return new WebSocketManager(moshi);
  }
}
