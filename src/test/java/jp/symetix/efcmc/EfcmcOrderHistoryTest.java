package jp.symetix.efcmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import jp.symetix.efcmc.core.data.Result;
import jp.symetix.efcmc.core.model.response.ResultsResponse;
import jp.symetix.efcmc.core.model.response.order.OrderHistoryApi;
import jp.symetix.efcmc.ui.cloakComponent.CloakActivity;
import jp.symetix.efcmc.ui.cloakComponent.cloakProductComponent.BeginCloakFragment;
import jp.symetix.efcmc.ui.dialog.TagDialogFragment;
import jp.symetix.efcmc.ui.widget.CustomNestedSmoothScrollView;
import jp.symetix.efcmc.ui.cloakComponent.cloakPlaceOrderComponent.CloakPlaceOrderViewModel;
import jp.symetix.efcmc.ui.mainComponent.MainActivity;
import jp.symetix.efcmc.ui.orderHistoryComponent.OrderHistoryActivity;
import jp.symetix.efcmc.ui.orderHistoryComponent.orderHistoryDetail.OrderHistoryDetailFragment;
import jp.symetix.efcmc.ui.placeOrderComponent.BasePlaceOrderViewModel;
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.server.CommerceServer;

/** Order history (detail, cancel) and the cloakroom, opened from the managers as the host does. */
@RunWith(RobolectricTestRunner.class)
public class EfcmcOrderHistoryTest {
  private CommerceServer server;

  @Before
  public void setUp() throws Exception {
    server = EfcmcTestHost.start();
  }

  @Test
  public void orderDetailShowsThePlacedOrderAndCancelsIt() throws Exception {
    MainActivity shop = Robolectric.buildActivity(MainActivity.class).setup().get();
    PlaceOrderViewModel checkout = new ViewModelProvider(shop, shop.factory).get(PlaceOrderViewModel.class);
    OrderHistoryApi order = placeOrder(checkout, "P1", 1, 3500);
    int stockAfterOrder = server.stockOf("G", "P1");

    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    EfcmcManager.INSTANCE.gotoOrderHistoryDetail(host, order.getOrderId());
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertEquals(OrderHistoryActivity.class.getName(), intent.getComponent().getClassName());
    OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class, intent).setup().get();

    OrderHistoryDetailFragment detail = EfcmcTestHost.await(() -> {
      Fragment host10 = history.getSupportFragmentManager().findFragmentById(R.id.order_history_nav);
      for (Fragment f : host10.getChildFragmentManager().getFragments()) {
        if (f instanceof OrderHistoryDetailFragment && ((OrderHistoryDetailFragment) f).getOrder() != null) {
          return (OrderHistoryDetailFragment) f;
        }
      }
      return null;
    });
    assertEquals(order.getFormatOrderId(), detail.getBinding().tvOrderId.getText().toString());

    detail.cancelOrder();
    EfcmcTestHost.await(() -> "I".equals(server.ordersOf("G").get(0).get("status").getAsString()));
    assertEquals(stockAfterOrder + 1, server.stockOf("G", "P1"));
  }

  @Test
  public void orderHistoryListsTheUsersOrders() throws Exception {
    MainActivity shop = Robolectric.buildActivity(MainActivity.class).setup().get();
    PlaceOrderViewModel checkout = new ViewModelProvider(shop, shop.factory).get(PlaceOrderViewModel.class);
    placeOrder(checkout, "P1", 1, 3500);

    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    EfcmcManager.INSTANCE.gotoOrderHistory(host);
    Intent intent = shadowOf(host).getNextStartedActivity();
    OrderHistoryActivity history = Robolectric.buildActivity(OrderHistoryActivity.class, intent).setup().get();

    androidx.recyclerview.widget.RecyclerView list = EfcmcTestHost.await(() -> {
      androidx.recyclerview.widget.RecyclerView rv = history.findViewById(R.id.rvOrderHistory);
      return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 ? rv : null;
    });
    assertEquals(Math.min(10, server.ordersOf("G").size()), list.getAdapter().getItemCount());
  }

  @Test
  public void cloakroomOrderIsPlacedForTheCloakroomCompany() throws Exception {
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    CloakManager.INSTANCE.gotoCloak(host);
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertEquals(CloakActivity.class.getName(), intent.getComponent().getClassName());
    CloakActivity cloak = Robolectric.buildActivity(CloakActivity.class, intent).setup().get();
    CloakPlaceOrderViewModel checkout = new ViewModelProvider(cloak, cloak.factory).get(CloakPlaceOrderViewModel.class);
    int ordersBefore = server.ordersOf("C").size();
    int stockBefore = server.stockOf("C", "C1");

    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
        checkout.clearAndInsertOnlyOneCloakProduct("C1", 1, 1000, continuation));
    OrderHistoryApi order = placeOrder(checkout, null, 0, 0);

    assertEquals("COMPANY-C", order.getCompanyId());
    assertEquals(ordersBefore + 1, server.ordersOf("C").size());
    assertEquals(stockBefore - 1, server.stockOf("C", "C1"));
  }

  @Test
  public void cloakroomAgreementAsksToReadTheNoteFirstThenPutsTheCloakroomInTheCart() throws Exception {
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    CloakManager.INSTANCE.gotoCloak(host);
    CloakActivity cloak = Robolectric.buildActivity(CloakActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    CloakPlaceOrderViewModel checkout = new ViewModelProvider(cloak, cloak.factory).get(CloakPlaceOrderViewModel.class);
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
        EfcmcTestHost.emptyCart("C", continuation));
    BeginCloakFragment begin = EfcmcTestHost.await(() -> {
      for (Fragment f : allFragments(cloak.getSupportFragmentManager())) {
        if (f instanceof BeginCloakFragment && f.isResumed()) {
          return (BeginCloakFragment) f;
        }
      }
      return null;
    });
    // The cloakroom's product has loaded: agreeing is possible once the note is read.
    EfcmcTestHost.await(() -> begin.getBinding().btnAgree.isShown() && begin.getBinding().nsContent.isShown());

    begin.getBinding().btnAgree.performClick();
    TagDialogFragment notRead = EfcmcTestHost.await(() -> {
      for (Fragment f : begin.getChildFragmentManager().getFragments()) {
        if (f instanceof TagDialogFragment) {
          return (TagDialogFragment) f;
        }
      }
      return null;
    });
    assertTrue(notRead.requireDialog().isShowing());
    assertTrue(checkout.getShoppingCartsOrder().getValue() == null
        || checkout.getShoppingCartsOrder().getValue().getShoppingCarts().isEmpty());
    notRead.dismiss();
    org.robolectric.shadows.ShadowLooper.idleMainLooper();

    // Scrolling the note to its end reads it; agreeing then signs in and puts the cloakroom in the cart.
    begin.getBinding().llBottomSheet.scrollNote.getBoundaryCallback()
        .onReachBoundary(CustomNestedSmoothScrollView.BoundaryType.BOTTOM);
    Thread.sleep(1100); // reading takes longer than the button's double-tap guard
    begin.getBinding().btnAgree.performClick();
    checkout.getShoppingCartsOrder().observeForever(o -> { });
    EfcmcTestHost.await(() -> checkout.getShoppingCartsOrder().getValue() != null
        && !checkout.getShoppingCartsOrder().getValue().getShoppingCarts().isEmpty());
    assertEquals("C1", checkout.getShoppingCartsOrder().getValue().getShoppingCarts().get(0).getShoppingCart().getProductId());
  }

  private static java.util.List<Fragment> allFragments(androidx.fragment.app.FragmentManager fm) {
    java.util.List<Fragment> out = new java.util.ArrayList<>();
    for (Fragment f : fm.getFragments()) {
      out.add(f);
      out.addAll(allFragments(f.getChildFragmentManager()));
    }
    return out;
  }

  /** Puts the product in the cart (unless null), chooses card and pickup, and places the order. */
  static OrderHistoryApi placeOrder(BasePlaceOrderViewModel checkout, String productId, int amount, int price)
      throws Exception {
    checkout.getShoppingCartsOrder().observeForever(o -> { });
    if (productId != null) {
      EfcmcTestHost.emptyCart();
      checkout.upsertShoppingCart(productId, Collections.emptyList(), null, amount, price);
    }
    EfcmcTestHost.await(() -> checkout.getShoppingCartsOrder().getValue() != null
        && !checkout.getShoppingCartsOrder().getValue().getShoppingCarts().isEmpty());
    EfcmcTestHost.logIn(checkout);
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
        checkout.updateShoppingCartOrderPayment("CARD1", "PAY-CC", "3", "SHIP-3", null, continuation));
    AtomicReference<Object> placed = new AtomicReference<>();
    checkout.getPlaceOrderResult().observeForever(placed::set);
    checkout.placeAnOrder("123");
    Object result = EfcmcTestHost.await(() -> placed.get() instanceof Result.Success
        || placed.get() instanceof Result.Failure ? placed.get() : null);
    assertTrue(String.valueOf(result), result instanceof Result.Success);
    @SuppressWarnings("unchecked")
    ResultsResponse<OrderHistoryApi> response = ((Result.Success<ResultsResponse<OrderHistoryApi>>) result).getData();
    return response.getData();
  }
}
