package jp.symetix.efcmc;

import com.dalnevan.app.LocalServersApplication;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import jp.symetix.sdk.manager.SdkManager;
import jp.symetix.sdk.protocol.LogoutCallback;
import org.robolectric.shadows.ShadowLooper;
import stubs.server.CommerceServer;

/**
 * What the commerce SDK's tests share: the commerce API stand-in that the app (AppApplication,
 * started as LocalServersApplication) sets the SDK up against, the carts emptied and the user
 * signed out between tests (the SDKs' databases and sign-ins outlive a test in this JVM), and
 * waiting on the main looper.
 */
final class EfcmcTestHost {
  private EfcmcTestHost() {
  }

  /** The stand-in server the app's shop is set up against, shared by the tests of this JVM. */
  static CommerceServer server() {
    return com.dalnevan.app.LocalServersApplication.commerceServer();
  }

  /** Empties the shop's cart before a test fills it. */
  static void emptyCart() throws Exception {
    kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
        jp.symetix.efcmc.di.AppInjector.INSTANCE.getAppComponent().getEfcmcRepository().deleteAllShoppingCarts("G", continuation));
  }

  /**
   * Signs the user out of e+, and so of the shop: the app (AppMainActivity, created by then) hands
   * the sale SDK's logout on to the shop. An earlier test's sign-in is still held by the SDKs'
   * components (the shop's until the JVM ends, the sale SDK's until the app starts it again), and
   * the shop's home widget would exchange it and show that test's orders in place of the featured
   * products. The sale SDK tells its logout even when nobody is signed in to it (the shop may hold
   * a user whose e+ sign-in has gone); before it is first started, nobody has an e+ token.
   */
  static void signOut() throws Exception {
    if (SdkManager.INSTANCE.isSdkInitialized()) {
      // Done once the sale SDK has told its logout (on the main thread).
      boolean[] loggedOut = new boolean[1];
      LogoutCallback told = () -> loggedOut[0] = true;
      SdkManager.INSTANCE.addLogoutCallback(told);
      SdkManager.INSTANCE.logout();
      await(() -> loggedOut[0]);
      SdkManager.INSTANCE.removeLogoutCallback(told);
    }
  }

  /** Runs the main looper until the condition holds, or fails after the timeout. */
  static <T> T await(Callable<T> condition) throws Exception {
    long end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(LocalServersApplication.WAIT_MILLIS);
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
