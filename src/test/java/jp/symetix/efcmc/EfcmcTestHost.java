package jp.symetix.efcmc;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;
import stubs.server.CommerceServer;

/**
 * What the commerce SDK's tests share: the commerce API stand-in that the app (AppApplication,
 * started as LocalServersApplication) sets the SDK up against, the carts emptied between tests
 * (the SDK's database outlives a test in this JVM), and waiting on the main looper.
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
