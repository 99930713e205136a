package jp.symetix.efcmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalnevan.app.AsUser;
import com.dalnevan.setting.SettingFragmentTest;
import com.google.gson.JsonObject;

import jp.symetix.efcmc.ui.dialog.DialogSuccess;
import jp.symetix.efcmc.ui.mainComponent.MainActivity;
import jp.symetix.efcmc.ui.placeOrderComponent.addShippingFragment.AddAddressFragment;
import jp.symetix.efcmc.ui.placeOrderComponent.payment.PaymentFragment;
import jp.symetix.efcmc.ui.selectDeliveryFragment.SelectDeliveryFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.server.CommerceServer;

/** The shop's checkout from the home's goods row: cart, totals, delivery address, card, order. */
@RunWith(RobolectricTestRunner.class)
// The phone-sized window that EfcmcFromApp.layout lays the screens out on.
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EfcmcCheckoutTest {

  @Test
  public void theCartIsPricedDeliveredToAnAddedAddressPaidByCardAndOrdered() throws Exception {
    CommerceServer server = EfcmcTestHost.server();
    EfcmcTestHost.emptyCart();
    int shirts = server.stockOf("G", "P1");
    int towels = server.stockOf("G", "P2");
    int addresses = server.addressesOf("G", SettingFragmentTest.EMAIL).size();
    try (EfcmcFromApp app = EfcmcFromApp.startSignedIn()) {
      MainActivity shop = app.openShop();
      EfcmcFromApp.addToCart(shop, "Festival T-shirt");
      EfcmcFromApp.addToCart(shop, "Logo towel");

      // The cart's purchase button signs the user in to the shop and opens the checkout, priced
      // by the server: 3,500 + 1,500 yen.
      PaymentFragment payment = EfcmcFromApp.openCheckout(shop);
      EfcmcTestHost.await(() -> EfcmcFromApp.texts(payment.requireView()).contains("¥5,000"));

      // Home delivery needs an address: one without a first name is refused, a filled one is kept.
      EfcmcFromApp.tap(payment.getBinding().deliveryMethodArea);
      EfcmcFromApp.tap(EfcmcFromApp.shown(shop, SelectDeliveryFragment.class).getBinding().addButton);
      AddAddressFragment add = EfcmcFromApp.shown(shop, AddAddressFragment.class);
      EfcmcFromApp.fillAddress(add, "");
      assertTrue(add.isResumed());
      // Its postal code (Osaka, Umeda) filled the prefecture and city.
      assertEquals("Osaka", AsUser.read(add.getBinding().atState));
      assertEquals("OsakaUmeda", AsUser.read(add.getBinding().etFullCity));
      assertEquals(add.getString(R.string.efcmc_error_empty_first_name), String.valueOf(add.getBinding().tilFirstName.getError()));
      assertEquals(null, add.getBinding().tilLastName.getError());
      assertEquals(addresses, server.addressesOf("G", SettingFragmentTest.EMAIL).size());
      EfcmcFromApp.fillAddress(add, "Taro");
      SelectDeliveryFragment delivery = EfcmcFromApp.shown(shop, SelectDeliveryFragment.class);
      EfcmcFromApp.chooseAddressAndCard(shop, delivery, shop.getString(R.string.efcmc_full_name, "Suzuki", "Taro"));
      // The checkout's payment line shows the card chosen.
      PaymentFragment paid = EfcmcFromApp.shown(shop, PaymentFragment.class);
      EfcmcTestHost.await(() -> paid.getBinding().llCreditCard.isShown());
      assertEquals("1111", AsUser.read(paid.getBinding().tvCcLastNumbers));

      String orderId = EfcmcFromApp.placeOrder(shop);
      JsonObject order = server.ordersOf("G").get(0);
      assertEquals(orderId, order.get("order_id").getAsString());
      assertEquals(shirts - 1, server.stockOf("G", "P1"));
      assertEquals(towels - 1, server.stockOf("G", "P2"));
      // The buyer, the delivery address and the card are the ones chosen.
      assertEquals("Taro", order.get("firstname").getAsString());
      assertEquals("1-1", order.getAsJsonObject("shipping_address").get("street_address").getAsString());
      assertEquals("VISA", order.getAsJsonObject("payment").get("card_brand_name").getAsString());
    }
  }

  @Test
  public void theOrderNumberStaysShownWhenThePhoneTurns() throws Exception {
    EfcmcTestHost.emptyCart();
    try (EfcmcFromApp app = EfcmcFromApp.startSignedIn()) {
      EfcmcFromApp.buy(app.openShop(), "Festival T-shirt");
      String number = AsUser.read(EfcmcFromApp.shown(app.shop.get(), DialogSuccess.class).getBinding().tvContent);
      // Turning the phone makes the shop anew from its saved state, the order's dialog included.
      app.shop.recreate();
      DialogSuccess dialog = EfcmcFromApp.shown(app.shop.get(), DialogSuccess.class);
      assertEquals(number, AsUser.read(dialog.getBinding().tvContent));
    }
  }
}
