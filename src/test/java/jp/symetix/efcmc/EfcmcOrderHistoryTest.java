package jp.symetix.efcmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.app.AsUser;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import java.time.Duration;

import jp.symetix.efcmc.interfaces.EfcmcTokenProtocol;
import jp.symetix.efcmc.ui.cloakComponent.CloakActivity;
import jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent.CloakPaymentFragment;
import jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent.CloakPlaceOrderFragment;
import jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent.CloakSelectCreditCardFragment;
import jp.symetix.efcmc.ui.cloakComponent.cloakProductComponent.BeginCloakFragment;
import jp.symetix.efcmc.ui.dialog.TagDialogFragment;
import jp.symetix.efcmc.ui.orderHistoryComponent.OrderHistoryActivity;
import jp.symetix.efcmc.ui.orderHistoryComponent.orderHistoryDetail.DialogConfirmCancelOrderFragment;
import jp.symetix.efcmc.ui.orderHistoryComponent.orderHistoryDetail.OrderHistoryDetailFragment;
import jp.symetix.efcmc.ui.placeOrderComponent.PurchaseButtonStatus;
import jp.symetix.efcmc.ui.placeOrderComponent.selectCreditCard.CloakAddCcvFragment;
import jp.symetix.efcmc.ui.widget.CustomNestedSmoothScrollView;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.RuntimeEnvironment;
import stubs.server.CommerceServer;

/**
 * The shop's order history from the home's goods row (the list, an order's detail, cancelling it)
 * and the cloakroom's order, shown in its history.
 */
@RunWith(RobolectricTestRunner.class)
// The phone-sized window that EfcmcFromApp.layout lays the screens out on.
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EfcmcOrderHistoryTest {

  @Test
  public void theHistoryListsTheOrderBoughtShowsItAndCancelsIt() throws Exception {
    CommerceServer server = EfcmcTestHost.server();
    EfcmcTestHost.emptyCart();
    try (EfcmcFromApp app = EfcmcFromApp.startSignedIn()) {
      String orderId = EfcmcFromApp.buy(app.openShop(), "Logo towel");
      int stockAfterOrder = server.stockOf("G", "P2");
      // The shop's token expires: the history's calls exchange the e+ token again and are retried.
      server.expireTokens();

      // The goods row offers the history from the app's next start.
      app.restart();
      // The row lists the home-delivery order as waiting, as its history does, not as ready.
      assertEquals("Waiting to be received", app.readOnGoodsRow(R.id.tvDeliveryStatus));
      OrderHistoryActivity history = app.openHistory();
      RecyclerView list = EfcmcTestHost.await(() -> {
        RecyclerView rv = history.findViewById(R.id.rvOrderHistory);
        return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 ? rv : null;
      });
      assertEquals(Math.min(10, server.ordersOf("G").size()), list.getAdapter().getItemCount());
      // A load that comes in just before the tap rebinds every row (notifyDataSetChanged), and the row
      // taken off the list at the next layout drops the click its tap left waiting: the user, still
      // on the list, taps its first row again.
      NavController nav = NavHostFragment.findNavController(history.getSupportFragmentManager().findFragmentById(R.id.order_history_nav));
      for (int attempt = 0; attempt < 5 && nav.getCurrentDestination().getId() == R.id.orderHistoryListFragment; attempt++) {
        View first = EfcmcTestHost.await(() -> {
          EfcmcFromApp.layout(history);
          return list.getChildAt(0);
        });
        EfcmcFromApp.tap(first);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ShadowLooper.idleMainLooper();
      }

      OrderHistoryDetailFragment detail = EfcmcFromApp.shown(history, OrderHistoryDetailFragment.class);
      EfcmcTestHost.await(() -> detail.getOrder() != null);
      assertEquals(orderId, detail.getOrder().getOrderId());
      // The detail shows the order's number, buyer and total.
      JsonObject placed = server.ordersOf("G").get(0);
      assertEquals(detail.getOrder().getFormatOrderId(), AsUser.read(detail.getBinding().tvOrderId));
      assertEquals(placed.get("lastname").getAsString() + placed.get("firstname").getAsString(),
          AsUser.read(detail.getBinding().tvNamePurchase));
      assertEquals(String.format("¥%,d", placed.get("total").getAsInt()), AsUser.read(detail.getBinding().tvTotalCharges));
      EfcmcFromApp.tap(detail.getBinding().tvCancelOrderNote);
      View yes = EfcmcTestHost.await(() -> {
        DialogFragment d = (DialogFragment) detail.getChildFragmentManager().findFragmentByTag(DialogConfirmCancelOrderFragment.TAG);
        return d == null || d.getDialog() == null ? null : d.getDialog().findViewById(R.id.btnYes);
      });
      EfcmcFromApp.tap(yes);

      EfcmcTestHost.await(() -> "I".equals(server.ordersOf("G").get(0).get("status").getAsString()));
      assertEquals(stockAfterOrder + 1, server.stockOf("G", "P2"));
      EfcmcTestHost.await(() -> detail.getBinding().tvCancelOrderNote.getVisibility() == View.GONE);
    }
  }

  @Test
  public void aCloakroomOrderIsPlacedAfterTheNoteIsReadAndShownInTheCloakroomsHistory() throws Exception {
    CommerceServer server = EfcmcTestHost.server();
    Application application = RuntimeEnvironment.getApplication();
    // ENABLE_CLOAK is off: the cloakroom is set up as AppApplication sets it up behind the switch.
    CloakManager.INSTANCE.initCloak(application, application.getString(com.dalnevan.app.R.string.efcmc_client_id),
        application.getString(com.dalnevan.app.R.string.efcmc_client_secret), com.dalnevan.app.R.drawable.ic_small_push_notification_2021,
        EfcmcFromApp.<EfcmcTokenProtocol>appField("ePlusUserToken"), Unit.INSTANCE);
    int stock = server.stockOf("C", "C1");
    int orders = server.ordersOf("C").size();
    try (EfcmcFromApp app = EfcmcFromApp.startSignedIn()) {
      CloakManager.INSTANCE.gotoCloak(app.app.get());
      CloakActivity cloak = Robolectric.buildActivity(CloakActivity.class, shadowOf(app.app.get()).getNextStartedActivity()).setup().get();
      BeginCloakFragment begin = EfcmcFromApp.shown(cloak, BeginCloakFragment.class);
      EfcmcTestHost.await(() -> begin.getBinding().btnAgree.isShown() && begin.getBinding().nsContent.isShown());

      // Agreeing before the note is read asks to read it first.
      EfcmcFromApp.tap(begin.getBinding().btnAgree);
      TagDialogFragment notRead = EfcmcFromApp.shown(cloak, TagDialogFragment.class);
      assertTrue(notRead.requireDialog().isShowing());
      assertEquals(cloak.getString(R.string.efcme_content_not_read),
          AsUser.read(notRead.requireDialog().findViewById(R.id.tvMessage)));
      assertEquals(orders, server.ordersOf("C").size());
      EfcmcFromApp.tap(notRead.requireDialog().findViewById(R.id.tvConfirm));

      // Read to its end, agreeing signs in and opens the cloakroom's checkout: card, CVV, purchase.
      CustomNestedSmoothScrollView note = begin.getBinding().llBottomSheet.scrollNote;
      EfcmcFromApp.layout(cloak);
      note.scrollTo(0, note.getChildAt(0).getMeasuredHeight() - note.getMeasuredHeight() + note.getPaddingBottom());
      EfcmcFromApp.tap(begin.getBinding().btnAgree);
      // The user goes on once the checkout's sheet is open (signed in by then).
      CloakPlaceOrderFragment checkout = EfcmcFromApp.shown(cloak, CloakPlaceOrderFragment.class);
      EfcmcTestHost.await(() -> {
        EfcmcFromApp.layout(cloak);
        return BottomSheetBehavior.from(checkout.getBinding().bottomSheet).getState() == BottomSheetBehavior.STATE_EXPANDED;
      });
      CloakPaymentFragment payment = EfcmcFromApp.shown(cloak, CloakPaymentFragment.class);
      EfcmcFromApp.tap(payment.getBinding().paymentMethodArea);
      CloakSelectCreditCardFragment cards = EfcmcFromApp.shown(cloak, CloakSelectCreditCardFragment.class);
      // The card is chosen under the payment method of the cloakroom's own delivery type, with its fee.
      EfcmcTestHost.await(() -> cards.getBinding().titleCreditCard.getText().toString().startsWith("Credit card"));
      assertEquals("Credit card (fee ¥0)", AsUser.read(cards.getBinding().titleCreditCard));
      View card = EfcmcTestHost.await(() -> {
        EfcmcFromApp.layout(cloak);
        return EfcmcFromApp.withText(cards.getBinding().rvPayment, "1111");
      });
      EfcmcFromApp.tap(EfcmcFromApp.clickable(card));
      EfcmcFromApp.tap(cards.getBinding().btnConfirm);
      CloakAddCcvFragment ccv = EfcmcFromApp.shown(cloak, CloakAddCcvFragment.class);
      // The security-code screen names the card chosen, by its last digits.
      TextView title = ccv.requireView().findViewById(R.id.tv_title_ccv);
      EfcmcTestHost.await(() -> cloak.getString(R.string.efcmc_enter_ccv_title, "1111").equals(AsUser.read(title)));
      ((EditText) ccv.requireView().findViewById(R.id.et_code)).setText("123");
      EfcmcFromApp.tap(ccv.requireView().findViewById(R.id.img_done));
      CloakPlaceOrderFragment placeOrder = EfcmcFromApp.shown(cloak, CloakPlaceOrderFragment.class);
      EfcmcTestHost.await(() -> placeOrder.getBinding().btPurchase.getStatus() == PurchaseButtonStatus.SELECTED_PAYMENT_INFO);
      EfcmcFromApp.tap(placeOrder.getBinding().btPurchase);

      // The order opens in the cloakroom's history.
      OrderHistoryDetailFragment detail = EfcmcFromApp.shown(cloak, OrderHistoryDetailFragment.class);
      EfcmcTestHost.await(() -> detail.getOrder() != null);
      assertEquals(server.ordersOf("C").get(0).get("order_id").getAsString(), detail.getOrder().getOrderId());
      assertEquals("COMPANY-C", detail.getOrder().getCompanyId());
      assertEquals(orders + 1, server.ordersOf("C").size());
      assertEquals(stock - 1, server.stockOf("C", "C1"));
      // The deposit's price, with no shipping.
      assertEquals(1000, server.ordersOf("C").get(0).get("total").getAsInt());
      // The buyer is the signed-in e+ member (Yamada Hana), as the shop's orders name theirs.
      assertEquals("YamadaHana", AsUser.read(detail.getBinding().tvNamePurchase));
    }
  }
}
