package jp.symetix.efcmc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicReference;

import jp.symetix.efcmc.core.data.Result;
import jp.symetix.efcmc.core.model.entity.shoppingCart.DeepShoppingCartOrder;
import jp.symetix.efcmc.interfaces.AvailableSaleCallback;
import jp.symetix.efcmc.ui.exposeProductComponent.ExposeProductFragment;
import jp.symetix.efcmc.ui.mainComponent.MainActivity;
import androidx.fragment.app.Fragment;
import jp.symetix.efcmc.core.model.ProductsQueryContainer;
import jp.symetix.efcmc.core.model.QueryType;
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderViewModel;
import jp.symetix.efcmc.ui.productDetailComponent.ProductDetailFragment;
import jp.symetix.efcmc.ui.productDetailComponent.ProductDetailItemFragment;
import jp.symetix.efcmc.ui.productCategoryComponent.home.HomeActivityViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.server.CommerceServer;

/** The shop as the host opens it: the home widget, the catalogue, and a product put in the cart. */
@RunWith(RobolectricTestRunner.class)
public class EfcmcShopTest {
  private final CommerceServer server = EfcmcTestHost.server();

  @Test
  public void homeWidgetShowsTheFeaturedProductsAndTellsTheHostTheShopIsOpen() throws Exception {
    AtomicReference<Boolean> goodsAvailable = new AtomicReference<>();
    EfcmcManager.INSTANCE.addAvailableSaleCallback(new AvailableSaleCallback() {
      @Override
      public void onSuccess(boolean isGoodsAvailable, boolean isHistoryAvailable) {
        goodsAvailable.set(isGoodsAvailable);
      }
    });
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    ExposeProductFragment widget =
        EfcmcManager.INSTANCE.getExposeProductFragment(new ExposeProductFragment.ExposeProductBundle());
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, widget).commitNow();

    RecyclerView products = EfcmcTestHost.await(() -> {
      RecyclerView rv = widget.requireView().findViewById(R.id.rvProduct);
      return rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 ? rv : null;
    });

    // P1 and P2 are on the featured panel; P3 is not.
    assertEquals(2, products.getAdapter().getItemCount());
    assertEquals(Boolean.TRUE, goodsAvailable.get());
    // An order not yet received takes the widget's place; otherwise the products show.
    boolean openOrder = false;
    for (com.google.gson.JsonObject order : server.ordersOf("G")) {
      openOrder |= "N".equals(order.get("status").getAsString());
    }
    assertEquals(openOrder ? View.GONE : View.VISIBLE, widget.getBinding().vWrapCustomProduct.getVisibility());
    assertEquals(openOrder ? View.VISIBLE : View.GONE, widget.getBinding().vCustomOrder.getVisibility());
  }

  @Test
  public void goingToTheShopOpensTheCatalogueWithItsCategories() throws Exception {
    AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    EfcmcManager.INSTANCE.gotoProductCategory(host);
    Intent intent = shadowOf(host).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

    MainActivity shop = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    HomeActivityViewModel catalogue = new ViewModelProvider(shop, shop.factory).get(HomeActivityViewModel.class);
    Result<?> result = EfcmcTestHost.await(() -> {
      Object value = catalogue.getResultCategoryAndProductData().getValue();
      return value instanceof Result.Success ? (Result<?>) value : null;
    });

    kotlin.Pair<?, ?> data = (kotlin.Pair<?, ?>) ((Result.Success<?>) result).getData();
    assertEquals(3, ((java.util.List<?>) data.getFirst()).size());
    assertEquals(2, ((java.util.List<?>) data.getSecond()).size());
  }

  @Test
  public void productDetailPutsTheShownProductInTheCart() throws Exception {
    MainActivity shop = Robolectric.buildActivity(MainActivity.class).setup().get();
    PlaceOrderViewModel checkout = new ViewModelProvider(shop, shop.factory).get(PlaceOrderViewModel.class);
    EfcmcTestHost.emptyCart();
    awaitCartAmount(checkout.getShoppingCartsOrder(), 0);

    shop.forceOpenId10Product(ProductDetailFragment.Companion.createBundle(
        new ProductsQueryContainer(0, QueryType.ALL_PRODUCTS, "P2", null, null, null)));
    ProductDetailItemFragment item = EfcmcTestHost.await(() -> {
      for (Fragment host : shop.getSupportFragmentManager().getFragments()) {
        for (Fragment detail : host.getChildFragmentManager().getFragments()) {
          for (Fragment page : detail.getChildFragmentManager().getFragments()) {
            if (page instanceof ProductDetailItemFragment && page.isResumed()
                && "Logo towel".contentEquals(((ProductDetailItemFragment) page).getBinding().tvProductName.getText())) {
              return (ProductDetailItemFragment) page;
            }
          }
        }
      }
      return null;
    });
    item.getBinding().btSubmit.performClick();

    awaitCartAmount(checkout.getShoppingCartsOrder(), 1);
    assertEquals("P2", checkout.getShoppingCartsOrder().getValue().getShoppingCarts().get(0).getShoppingCart().getProductId());
  }

  private static void awaitCartAmount(LiveData<DeepShoppingCartOrder> cart, int amount) throws Exception {
    cart.observeForever(o -> { });
    EfcmcTestHost.await(() -> {
      DeepShoppingCartOrder order = cart.getValue();
      if (order == null) {
        return null;
      }
      int total = 0;
      for (jp.symetix.efcmc.core.model.entity.shoppingCart.DeepShoppingCart c : order.getShoppingCarts()) {
        total += c.getShoppingCart().getAmount();
      }
      return total == amount ? Boolean.TRUE : null;
    });
  }
}
