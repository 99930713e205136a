package jp.symetix.efcmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.Screenshots;
import com.dalnevan.setting.SettingFragmentTest;
import com.dalnevan.setting.ui.SettingFragment;
import java.time.Duration;
import java.util.List;
import jp.symetix.efcmc.ui.mainComponent.MainActivity;
import jp.symetix.efcmc.ui.orderHistoryComponent.OrderHistoryActivity;
import jp.symetix.efcmc.ui.orderHistoryComponent.OrderHistoryListFragment;
import jp.symetix.efcmc.ui.selectDeliveryFragment.SelectDeliveryFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * After an order the home's goods row shows the order's card in the shop's widget. Disconnecting e+
 * in the app's settings signs the user out of the shop too: the goods row (its products again) and
 * the order history no longer show the user's order, and the next user signed in sees none of it,
 * nor the user's delivery addresses.
 */
@RunWith(RobolectricTestRunner.class)
// The phone-sized window that EfcmcFromApp.layout lays the screens out on.
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EfcmcSignOutTest {

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void disconnectingEPlusSignsOutOfTheShopAndTheNextUserSeesNoneOfTheOrders() throws Exception {
    EfcmcTestHost.emptyCart();
    try (EfcmcFromApp app = EfcmcFromApp.startSignedIn()) {
      MainActivity shop = app.openShop();
      EfcmcFromApp.buy(shop, "Logo towel");
      // Back on the home, the goods row (redrawn with the history button) shows an order's card (the
      // user's oldest order that is still to be received: an earlier test's, maybe).
      app.backHome(shop);
      String items = app.readOnGoodsRow(R.id.tvTotalItems);
      assertTrue(items, items.matches("\\d+ items"));
      // The goods row offers the order's history from the app's next start.
      app.restart();
      EfcmcTestHost.await(() -> {
        View row = app.goodsRow();
        return row != null && row.findViewById(com.dalnevan.home.R.id.history).isShown();
      });

      // The user disconnects e+ in the settings and goes back to the home.
      AppMainActivity activity = app.app.get();
      activity.openSP10();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      TextView connect = ((SettingFragment) activity.getTopComp()).requireView().findViewById(com.dalnevan.appPattern.R.id.tv_connect_eplus);
      AsUser.tap(connect);
      String connectText = activity.getString(com.dalnevan.appPattern.R.string.setting_connect_eplus);
      EfcmcTestHost.await(() -> connectText.equals(AsUser.read(connect)));
      activity.onBackPressed();

      // The goods row no longer offers the order's history.
      EfcmcTestHost.await(() -> {
        View row = app.goodsRow();
        return row != null && !row.findViewById(com.dalnevan.home.R.id.history).isShown();
      });
      // The row shows the featured products in place of the order's card, also once scrolled away and back.
      assertEquals("Festival T-shirt", app.readOnGoodsRow(R.id.tvName));
      app.scrollHomeAway();
      assertEquals("Festival T-shirt", app.readOnGoodsRow(R.id.tvName));
      // The row's title reads on the home's blue as drawn, as at the first start (the restarted home's
      // ground drew the grey that a white view of the home had been tinted with, under the white labels).
      TextView title = EfcmcTestHost.await(() -> app.goodsRow() == null ? null : (TextView) app.goodsRow().findViewById(com.dalnevan.home.R.id.detail_title));
      AsUser.read(title);
      int[] at = new int[2];
      title.getLocationInWindow(at);
      int ground = Screenshots.capture(activity).getPixel(at[0] + title.getWidth() - 2, at[1] + title.getHeight() / 2);
      double contrast = ColorUtils.calculateContrast(title.getCurrentTextColor(), ground);
      assertTrue(title.getText() + " contrast " + contrast, contrast >= 4.5);
      // The order history asks the user to sign in, and lists no order.
      assertEquals(activity.getString(R.string.efcmc_title_empty_state_login), orderHistoryState(activity));

      // Another user signs in: their order history is empty.
      SettingFragmentTest.connectEPlus(activity, "mori@example.com", "pass-5678");
      activity.onBackPressed();
      assertEquals(activity.getString(R.string.efcmc_title_empty_state), orderHistoryState(activity));
      // Their checkout's delivery list offers none of the first user's addresses, only the button to add one.
      MainActivity theirShop = app.openShop();
      EfcmcFromApp.addToCart(theirShop, "Logo towel");
      EfcmcFromApp.tap(EfcmcFromApp.openCheckout(theirShop).getBinding().deliveryMethodArea);
      SelectDeliveryFragment delivery = EfcmcFromApp.shown(theirShop, SelectDeliveryFragment.class);
      EfcmcTestHost.await(() -> {
        EfcmcFromApp.layout(theirShop);
        return delivery.getBinding().addButton.isShown() && !delivery.getBinding().pbLoading.isShown();
      });
      assertEquals(List.of(), EfcmcFromApp.texts(delivery.getBinding().rvDelivery));
    }
  }

  /** Opens the shop's order history as the app does; the title of the state it shows in place of orders. */
  private static String orderHistoryState(AppMainActivity activity) throws Exception {
    while (shadowOf(activity).getNextStartedActivity() != null) {
      // earlier starts are not this one's
    }
    activity.openPurchaseHistoryGoodsSDK();
    try (ActivityController<OrderHistoryActivity> history =
        Robolectric.buildActivity(OrderHistoryActivity.class, shadowOf(activity).getNextStartedActivity()).setup()) {
      OrderHistoryListFragment list = EfcmcFromApp.shown(history.get(), OrderHistoryListFragment.class);
      TextView title = EfcmcTestHost.await(() -> {
        EfcmcFromApp.layout(history.get());
        return list.getBinding().viewEmptyState.tvTitle.isShown() ? list.getBinding().viewEmptyState.tvTitle : null;
      });
      assertEquals(0, list.getBinding().rvOrderHistory.getAdapter().getItemCount());
      return AsUser.read(title);
    }
  }
}
