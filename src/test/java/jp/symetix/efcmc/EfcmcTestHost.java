package jp.symetix.efcmc;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import jp.symetix.efcmc.core.model.Beacon;
import jp.symetix.efcmc.interfaces.EfcmcBeaconProtocol;
import jp.symetix.efcmc.interfaces.EfcmcTokenProtocol;
import jp.symetix.efcmc.interfaces.FetchUserTokenCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import stubs.server.CommerceServer;

/**
 * Plays the host app for the commerce SDK's tests: it starts the commerce API stand-in once,
 * points EfcmcManager and CloakManager at it, supplies the e+ user token and collects the beacons
 * the SDK hands over.
 */
final class EfcmcTestHost {
  static final String USER_TOKEN = "eplus-user-1";

  static final List<Beacon> beacons = new ArrayList<>();
  static double beaconRange;
  static long beaconInterval;

  private EfcmcTestHost() {
  }

  static final EfcmcTokenProtocol TOKEN = new EfcmcTokenProtocol() {
    @Override
    public Object fetchUserToken(FetchUserTokenCallback callback, boolean shouldShowLoginWhenFail,
        Continuation<? super Unit> continuation) {
      callback.onSuccess(USER_TOKEN);
      return Unit.INSTANCE;
    }
  };

  static final EfcmcBeaconProtocol BEACONS = (list, range, interval) -> {
    synchronized (beacons) {
      beacons.clear();
      beacons.addAll(list);
      beaconRange = range;
      beaconInterval = interval;
    }
  };

  /** The stand-in server the app's shop is set up against, shared by the tests of this JVM. */
  static CommerceServer server() {
    return com.dalnevan.app.LocalServersApplication.commerceServer();
  }

  /** Sets up the SDK as the host does at start: base URL, beacons on, init, festival id. */
  static synchronized CommerceServer start() throws Exception {
    CommerceServer s = server();
    Application app = RuntimeEnvironment.getApplication();
    EfcmcManager.INSTANCE.initBaseUrl(s.baseUrl());
    EfcmcManager.INSTANCE.setTurnOnBeacon(true);
    EfcmcManager.INSTANCE.initEfcmc(app, "client-id", "client-secret", 0, TOKEN, BEACONS, Unit.INSTANCE);
    EfcmcManager.INSTANCE.setFesId(CommerceServer.FES_ID);
    CloakManager.INSTANCE.initCloak(app, "client-id", "client-secret", 0, TOKEN, Unit.INSTANCE);
    return s;
  }

  /** Logs the user in as the checkout does: the host's e+ token is exchanged for the SDK's. */
  static void logIn(jp.symetix.efcmc.ui.placeOrderComponent.BasePlaceOrderViewModel checkout) throws Exception {
    java.util.concurrent.atomic.AtomicReference<Object> token = new java.util.concurrent.atomic.AtomicReference<>();
    checkout.getExchangeToken().observeForever(token::set);
    checkout.getTriggerFetchExchangeToken().toggle();
    await(() -> token.get() instanceof jp.symetix.efcmc.core.data.Result.Success);
  }

  /** Empties the cart of a mode (G shop, C cloakroom) before a test fills it. */
  static Object emptyCart(String mode, kotlin.coroutines.Continuation<? super Unit> continuation) {
    return jp.symetix.efcmc.di.AppInjector.INSTANCE.getAppComponent().getEfcmcRepository().deleteAllShoppingCarts(mode, continuation);
  }

  /** Empties the shop's cart before a test fills it. */
  static void emptyCart() throws Exception {
    kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
        jp.symetix.efcmc.di.AppInjector.INSTANCE.getAppComponent().getEfcmcRepository().deleteAllShoppingCarts("G", continuation));
  }

  /** Runs the main looper until the condition holds, or fails after the timeout. */
  static <T> T await(Callable<T> condition) throws Exception {
    long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
    while (System.nanoTime() < end) {
      ShadowLooper.idleMainLooper();
      T value = condition.call();
      if (value != null && !Boolean.FALSE.equals(value)) {
        return value;
      }
      Thread.sleep(20);
    }
    throw new AssertionError("timed out waiting");
  }
}
