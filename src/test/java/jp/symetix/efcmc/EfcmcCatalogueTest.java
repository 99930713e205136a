package jp.symetix.efcmc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;
import com.dalnevan.home.models.HomeGoodsV3Model;
import com.dalnevan.home.models.HomeItemModel;
import com.dalnevan.home.viewModels.HomeViewModel;
import com.dalnevan.protocol.base.COMP;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonArray;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import jp.symetix.efcmc.core.model.entity.shoppingCart.DeepShoppingCart;
import jp.symetix.efcmc.core.model.entity.shoppingCart.DeepShoppingCartOrder;
import jp.symetix.efcmc.ui.mainComponent.MainActivity;
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderViewModel;
import jp.symetix.efcmc.ui.placeOrderComponent.selectStock.SelectStockFragment;
import jp.symetix.efcmc.ui.productDetailComponent.ProductDetailExpandedFragment;
import jp.symetix.efcmc.ui.productDetailComponent.ProductDetailItemFragment;
import jp.symetix.efcmc.ui.productDetailComponent.ProductRecommendFragment;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import stubs.server.FesServer;

/**
 * The shop's catalogue as a user reaches it from the home's goods row: its category tabs, the
 * product detail, the cart's quantity picker, against the commerce stand-in's catalogue
 * (T-shirts: Festival T-shirt, Band T-shirt; Towels: Logo towel).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EfcmcCatalogueTest {
  private ActivityController<AppMainActivity> home;

  @Before
  public void openTheApp() throws Exception {
    new SharedPreferencesFestivalManager(RuntimeEnvironment.getApplication()).saveFestivalIdToPref(FesServer.FESTIVAL);
    // The user is signed in to e+, whose token the cart's purchase button exchanges to open the checkout.
    home = EfcmcFromApp.startSignedIn().app;
    // The shop's database outlives a test in this JVM: each test starts with an empty cart.
    EfcmcTestHost.emptyCart();
  }

  @After
  public void close() {
    home.close();
  }

  @Test
  public void theTabsShowOneCategoryEachAboveThePagesAndATapOpensItsPage() throws Exception {
    MainActivity shop = openShop();
    RecyclerView tabs = tabs(shop);
    assertEquals(List.of("HOME", "T-shirts", "Towels"), shownTexts(tabs));
    ViewPager2 pages = shop.findViewById(R.id.vp_product);
    assertTrue("tabs above the pages", screenRect(tabs).bottom <= screenRect(pages).top);

    tap(rowOf(tabs, "Towels"));
    assertEquals(2, pages.getCurrentItem());
    await(() -> onScreen(shop, "Logo towel") && !onScreen(shop, "Festival T-shirt"));
    tap(rowOf(tabs, "T-shirts"));
    assertEquals(1, pages.getCurrentItem());
    await(() -> onScreen(shop, "Festival T-shirt") && onScreen(shop, "Band T-shirt"));
  }

  @Test
  public void theHomesFeaturedStripShowsTheFirstFeaturesPictureNameAndPriceWhole() throws Exception {
    // The app's goods row, on the home's coloured background, shows its labels in a colour that reads on it.
    View goods = await(() -> goodsRow(home.get()));
    for (int id : new int[] {com.dalnevan.home.R.id.detail_title, com.dalnevan.home.R.id.txtBuy}) {
      TextView label = goods.findViewById(id);
      AsUser.read(label);
      double contrast = ColorUtils.calculateContrast(label.getCurrentTextColor(), backgroundBehind(label));
      assertTrue(label.getText() + " contrast " + contrast, contrast >= 4.5);
    }
    MainActivity shop = openShop();
    View page = await(() -> {
      layout(shop);
      View name = shownTextView(shop.findViewById(R.id.vp_hot_product), "Festival T-shirt");
      return name == null ? null : rowOf(name);
    });
    assertEquals("Festival T-shirt", AsUser.read((TextView) page.findViewById(R.id.tvName)));
    assertEquals("¥3,500", AsUser.read((TextView) page.findViewById(R.id.tvPrice)));
    await(() -> {
      layout(shop);
      return ((ImageView) page.findViewById(R.id.ivProduct)).getDrawable() != null;
    });
    for (int id : new int[] {R.id.ivProduct, R.id.tvName, R.id.tvPrice}) {
      View view = page.findViewById(id);
      assertEquals(view.getWidth() + "x" + view.getHeight(),
          screenRect(view).width() + "x" + screenRect(view).height());
    }
    // The collaboration list below it shows the line (collaboration) with its product.
    View line = await(() -> {
      layout(shop);
      RecyclerView lines = shop.findViewById(R.id.rv_collaboration_item);
      return lines.getChildCount() > 0 ? lines.getChildAt(0) : null;
    });
    assertEquals("Band collaboration", AsUser.read((TextView) line.findViewById(R.id.tvTitleCollaboration)));
    assertEquals("Band T-shirt", AsUser.read((TextView) line.findViewById(R.id.tvName)));
    // The set below (Summer set) shows each product's picture whole in its row, above VIEW ALL.
    View set = await(() -> {
      layout(shop);
      RecyclerView pages = (RecyclerView) ((ViewPager2) shop.findViewById(R.id.vpProductSet)).getChildAt(0);
      return pages.getChildCount() > 0 ? pages.getChildAt(0) : null;
    });
    View viewAll = set.findViewById(R.id.btnShowAllSetItem);
    AsUser.read((TextView) viewAll);
    RecyclerView setRows = set.findViewById(R.id.rvItemSet);
    List<String> names = new ArrayList<>();
    for (int i = 0; i < setRows.getChildCount(); i++) {
      names.add(AsUser.read((TextView) setRows.getChildAt(i).findViewById(R.id.tv_product_name)).toString());
    }
    assertEquals(List.of("Festival T-shirt", "Logo towel"), names);
    for (int i = 0; i < setRows.getChildCount(); i++) {
      View picture = setRows.getChildAt(i).findViewById(R.id.ivProduct);
      Rect shown = screenRect(picture);
      assertEquals(names.get(i), picture.getWidth() + "x" + picture.getHeight(), shown.width() + "x" + shown.height());
      assertTrue(names.get(i), !shown.isEmpty() && screenRect(setRows.getChildAt(i)).contains(shown)
          && !Rect.intersects(shown, screenRect(viewAll)));
    }
  }

  @Test
  public void aProductsDetailShowsTheProduct() throws Exception {
    MainActivity shop = openShop();
    ProductDetailItemFragment detail = openDetail(shop, "Towels", "Logo towel");

    assertTrue(onScreen(detail.getBinding().tvProductName));
    assertTrue(onScreen(detail.getBinding().btSubmit));
    assertEquals("¥1,500", AsUser.read(detail.getBinding().tvProductDetailTitle));
    assertTrue(onScreen(detail.getBinding().tvProductDetailTitle));
    // The product's image, which the shop's server serves, fills the image area.
    await(() -> {
      layout(shop);
      View page = ((ViewGroup) detail.getBinding().vpImages.getChildAt(0)).getChildAt(0);
      return page instanceof ImageView && ((ImageView) page).getDrawable() != null && onScreen(page);
    });
  }

  @Test
  public void aProductWithoutPicturesOpensItsFullScreenPage() throws Exception {
    JsonArray pictures = EfcmcTestHost.server().setImages("G", "P2", new JsonArray());
    try {
      MainActivity shop = openShop();
      ProductDetailItemFragment detail = openDetail(shop, "Towels", "Logo towel");
      tap(detail.getBinding().btFullScreen);
      ProductDetailExpandedFragment full = EfcmcFromApp.shown(shop, ProductDetailExpandedFragment.class);
      // The page shows, with the product's name, and its back button takes the user back to the detail.
      assertEquals("Logo towel", AsUser.read(full.getBinding().tvProductName));
      tap(full.getBinding().btBack);
      await(() -> detailPage(shop.getSupportFragmentManager()) != null);
    } finally {
      EfcmcTestHost.server().setImages("G", "P2", pictures);
    }
  }

  @Test
  public void aSoldOutProductIsNotPutInTheCart() throws Exception {
    MainActivity shop = openShop();
    PlaceOrderViewModel cart = new ViewModelProvider(shop, shop.factory).get(PlaceOrderViewModel.class);
    assertEquals(0, EfcmcTestHost.server().stockOf("G", "P3"));
    ProductDetailItemFragment detail = openDetail(shop, "T-shirts", "Band T-shirt");

    tap(detail.getBinding().btSubmit);
    // The stock rules refuse it: the button is disabled and the cart holds none.
    await(() -> !detail.getBinding().btSubmit.isEnabled());
    assertEquals(0, amountOf(cart, "P3"));
  }

  @Test
  public void theCatalogueKeepsItsProductsAfterTheDetailsOfTwoProducts() throws Exception {
    MainActivity shop = openShop();
    tap(openDetail(shop, "Towels", "Logo towel").getBinding().icClose);
    tap(openDetail(shop, "T-shirts", "Festival T-shirt").getBinding().icClose);

    // Each detail stored its recommendations (the other products) again.
    tap(rowOf(tabs(shop), "Towels"));
    await(() -> onScreen(shop, "Logo towel"));
    tap(rowOf(tabs(shop), "T-shirts"));
    await(() -> onScreen(shop, "Festival T-shirt") && onScreen(shop, "Band T-shirt"));
    assertEquals(List.of("HOME", "T-shirts", "Towels"), shownTexts(tabs(shop)));
    assertFalse(onScreen(shop, shop.getString(R.string.efcmc_product_empty_data)));
  }

  @Test
  public void theRecommendationsAreThoseOfTheProductShown() throws Exception {
    MainActivity shop = openShop();
    ProductDetailItemFragment festival = openDetail(shop, "T-shirts", "Festival T-shirt");
    // The user swipes to the next T-shirt, whose page loads its own recommendations, and back.
    ViewPager2 products = shop.findViewById(R.id.vp_product_detail);
    swipe(products, -1);
    await(() -> detailPage(shop.getSupportFragmentManager()) != festival);
    swipe(products, 1);
    await(() -> detailPage(shop.getSupportFragmentManager()) == festival);

    // The stand-in recommends every other product.
    assertEquals(List.of("Logo towel", "Band T-shirt"), recommendedNames(openRecommendations(shop, festival, "P1")));
  }

  @Test
  public void aRecommendedProductOpensItsOwnDetail() throws Exception {
    MainActivity shop = openShop();
    ProductDetailItemFragment towel = openDetail(shop, "Towels", "Logo towel");
    ProductRecommendFragment recommend = openRecommendations(shop, towel, "P2");

    // The Band T-shirt is not a featured product.
    tap(rowOf(recommend.getBinding().vProductAllView.getBinding().rvAllProduct, "Band T-shirt"));
    ProductDetailItemFragment band = await(() -> {
      ProductDetailItemFragment page = detailPage(shop.getSupportFragmentManager());
      return page != null && page != towel && page.getBinding().tvProductName.length() > 0 ? page : null;
    });
    assertEquals("Band T-shirt", AsUser.read(band.getBinding().tvProductName));
  }

  @Test
  public void thePickerShowsTheQuantitiesAndAPickedOneIsTheCartLines() throws Exception {
    MainActivity shop = openShop();
    PlaceOrderViewModel cart = new ViewModelProvider(shop, shop.factory).get(PlaceOrderViewModel.class);
    putInCart(shop, "Logo towel");

    RecyclerView numbers = openPicker(shop);
    List<String> rows = shownTexts(numbers);
    assertTrue(rows.toString(), rows.containsAll(List.of("Quantity: 1", "Quantity: 2", "Quantity: 3")));
    drag(numbers, 2);
    await(() -> amountOf(cart, "P2") == 3);
  }

  @Test
  public void aQuantityOverTheStockIsRefusedWithTheShopsMessage() throws Exception {
    MainActivity shop = openShop();
    PlaceOrderViewModel cart = new ViewModelProvider(shop, shop.factory).get(PlaceOrderViewModel.class);
    putInCart(shop, "Logo towel");
    int stock = EfcmcTestHost.server().stockOf("G", "P2");

    drag(openPicker(shop), stock);
    await(() -> amountOf(cart, "P2") == stock + 1);

    // The user comes back to the shop: the catalogue, loaded again, refuses the amount.
    shop.finish();
    MainActivity again = openShop();
    AlertDialog refusal = await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
        && ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
    assertEquals(again.getString(R.string.efcmc_local_validation_message),
        AsUser.read((TextView) refusal.findViewById(android.R.id.message)));
    tap(refusal.getButton(Dialog.BUTTON_POSITIVE));
    PlaceOrderViewModel cartAgain = new ViewModelProvider(again, again.factory).get(PlaceOrderViewModel.class);
    await(() -> amountOf(cartAgain, "P2") == stock);
  }

  @Test
  public void aCartLineShowsItsDeleteOnlyWhileSlidAsideAndItsTapDeletesTheLine() throws Exception {
    MainActivity shop = openShop();
    PlaceOrderViewModel cart = new ViewModelProvider(shop, shop.factory).get(PlaceOrderViewModel.class);
    putInCart(shop, "Logo towel");
    View line = openCart(shop);
    // The checkout has priced the cart (its total shows) before the user goes on.
    await(() -> onScreen(shop, "¥1,500"));
    View delete = line.findViewById(R.id.iv_delete);
    assertFalse("a closed line shows its surface only", delete.isShown());

    // Slid aside by a finger, the line shows its delete button, whose tap takes the line out.
    View window = line.getRootView();
    Rect surface = screenRect(line.findViewById(R.id.vSurface));
    long start = SystemClock.uptimeMillis();
    for (int step = 0; step <= 10; step++) {
      touch(window, step == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, start, start + 16 * step,
          surface.left + surface.width() * (0.8f - 0.05f * step), surface.exactCenterY());
    }
    touch(window, MotionEvent.ACTION_UP, start, start + 200, surface.left + surface.width() * 0.3f, surface.exactCenterY());
    ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    tap(delete);
    await(() -> amountOf(cart, "P2") == 0);
  }

  // The way there, as a user taps it.

  /** Taps the goods row's buy button on home and opens the shop it starts. */
  private MainActivity openShop() throws Exception {
    AppMainActivity app = home.get();
    View buy = await(() -> {
      View row = goodsRow(app);
      View button = row == null ? null : row.findViewById(com.dalnevan.home.R.id.txtBuy);
      return button != null && button.isEnabled() ? button : null;
    });
    tap(buy);
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    MainActivity shop = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    await(() -> {
      RecyclerView tabs = shop.findViewById(R.id.rv_tab_layout);
      return tabs.getAdapter() != null && tabs.getAdapter().getItemCount() > 1;
    });
    layout(shop);
    return shop;
  }


  private static View goodsRow(AppMainActivity app) {
    Fragment homeTab = app.getSupportFragmentManager().findFragmentByTag(COMP.HOME.name());
    List<HomeItemModel> items = new ViewModelProvider(homeTab).get(HomeViewModel.class).getItemsHome().getValue();
    RecyclerView list = homeTab.requireView().findViewById(com.dalnevan.home.R.id.rvHomeArtists);
    if (items == null || list.getAdapter() == null || list.getAdapter().getItemCount() != items.size()) {
      return null;
    }
    for (int i = 0; i < items.size(); i++) {
      if (items.get(i) instanceof HomeGoodsV3Model) {
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(i, 0);
        layout(app);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        return holder == null ? null : holder.itemView;
      }
    }
    return null;
  }

  private static RecyclerView tabs(MainActivity shop) {
    return shop.findViewById(R.id.rv_tab_layout);
  }

  /** Opens the category's tab and taps the product there; returns the detail once it shows. */
  private static ProductDetailItemFragment openDetail(MainActivity shop, String category, String product)
      throws Exception {
    tap(rowOf(tabs(shop), category));
    View row = await(() -> {
      View text = shownTextView(shop.findViewById(R.id.vp_product), product);
      return text == null ? null : rowOf(text);
    });
    tap(row);
    ProductDetailItemFragment detail = await(() -> {
      ProductDetailItemFragment page = detailPage(shop.getSupportFragmentManager());
      return page != null && product.contentEquals(page.getBinding().tvProductName.getText()) ? page : null;
    });
    layout(shop);
    return detail;
  }

  private static ProductDetailItemFragment detailPage(FragmentManager fragments) {
    for (Fragment f : fragments.getFragments()) {
      if (f instanceof ProductDetailItemFragment && f.isResumed()) {
        return (ProductDetailItemFragment) f;
      }
      if (f.isAdded()) {
        ProductDetailItemFragment inner = detailPage(f.getChildFragmentManager());
        if (inner != null) {
          return inner;
        }
      }
    }
    return null;
  }

  /**
   * Opens the recommendations of the detail's product in the detail's navigation (no control of
   * the detail opens them yet).
   */
  private static ProductRecommendFragment openRecommendations(MainActivity shop, ProductDetailItemFragment detail,
      String productId) throws Exception {
    NavHostFragment.findNavController(detail).navigate(R.id.productRecommendFragment,
        ProductRecommendFragment.Companion.createBundle(productId));
    ProductRecommendFragment recommend = EfcmcFromApp.shown(shop, ProductRecommendFragment.class);
    await(() -> !recommend.getBinding().pbLoading.isShown());
    layout(shop);
    return recommend;
  }

  /** The names of the recommended products, in order. */
  private static List<String> recommendedNames(ProductRecommendFragment recommend) {
    RecyclerView rows = recommend.getBinding().vProductAllView.getBinding().rvAllProduct;
    List<String> names = new ArrayList<>();
    for (int i = 0; i < rows.getChildCount(); i++) {
      names.add(AsUser.read((TextView) rows.getChildAt(i).findViewById(R.id.tvName)));
    }
    return names;
  }

  /** A finger's swipe across the lower part of the view, to the left (-1) or to the right (1). */
  private static void swipe(View view, int direction) {
    Rect shown = screenRect(view);
    float x = shown.exactCenterX() - direction * shown.width() * 0.3f;
    float y = shown.top + shown.height() * 0.9f;
    long start = SystemClock.uptimeMillis();
    touch(view.getRootView(), MotionEvent.ACTION_DOWN, start, start, x, y);
    for (int step = 1; step <= 10; step++) {
      touch(view.getRootView(), MotionEvent.ACTION_MOVE, start, start + 16 * step, x + direction * step * shown.width() * 0.06f, y);
    }
    touch(view.getRootView(), MotionEvent.ACTION_UP, start, start + 160, x + direction * shown.width() * 0.6f, y);
    for (int frame = 0; frame < 60; frame++) {
      ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
  }

  /** Puts the product in the cart from its detail, as its button does, and closes the detail. */
  private static void putInCart(MainActivity shop, String product) throws Exception {
    ProductDetailItemFragment detail = openDetail(shop, "Towels", product);
    await(() -> detail.getBinding().btSubmit.isEnabled());
    tap(detail.getBinding().btSubmit);
    tap(detail.getBinding().icClose);
  }

  /**
   * Opens the checkout from the cart bar; its first cart line, once the checkout has risen over the
   * shop (after the e+ token's exchange with the server, when the shop holds no live token yet) and
   * shows its priced subtotal (the price rows lift the checkout and its lines higher).
   */
  private static View openCart(MainActivity shop) throws Exception {
    View bar = shop.findViewById(R.id.fl_place_order);
    await(() -> bar.isShown());
    layout(shop);
    tap(bar.findViewById(R.id.bt_purchase));
    BottomSheetBehavior<View> checkout = BottomSheetBehavior.from(bar.findViewById(R.id.bottomSheet));
    View line = await(() -> {
      // The frames run while the user waits, so that the checkout rises.
      ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
      RecyclerView lines = bar.findViewById(R.id.rvFullCart);
      return checkout.getState() == BottomSheetBehavior.STATE_EXPANDED
          && onScreen(shop, shop.getString(R.string.efcmc_sub_total))
          && lines != null && lines.getChildCount() > 0 ? lines.getChildAt(0) : null;
    });
    layout(shop);
    return line;
  }

  /** Opens the checkout from the cart bar and taps the cart line's quantity. */
  private static RecyclerView openPicker(MainActivity shop) throws Exception {
    tap(openCart(shop).findViewById(R.id.lnStocks));
    RecyclerView numbers = await(() -> {
      for (Fragment host : shop.getSupportFragmentManager().getFragments()) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
          for (Fragment picker : f.getChildFragmentManager().getFragments()) {
            if (picker instanceof SelectStockFragment && picker.isResumed()) {
              RecyclerView rv = picker.requireView().findViewById(R.id.rvTicketNumber);
              return rv.getChildCount() > 0 ? rv : null;
            }
          }
        }
      }
      return null;
    });
    layout(shop);
    return numbers;
  }

  /** Drags the picker's list up by that many rows and lets go: the row under the mark is picked. */
  private static void drag(RecyclerView numbers, int rows) {
    int rowHeight = numbers.getResources().getDimensionPixelSize(R.dimen.efcmc_ticket_select_stock_height_item);
    float distance = rows * rowHeight + ViewConfiguration.get(numbers.getContext()).getScaledTouchSlop();
    float x = numbers.getWidth() / 2f;
    float y = numbers.getHeight() - rowHeight;
    long start = SystemClock.uptimeMillis();
    touch(numbers, MotionEvent.ACTION_DOWN, start, start, x, y);
    for (int step = 1; step <= 10; step++) {
      touch(numbers, MotionEvent.ACTION_MOVE, start, start + 50 * step, x, y - distance * step / 10);
    }
    // Held still before letting go, so the list stops where the finger left it.
    touch(numbers, MotionEvent.ACTION_MOVE, start, start + 1500, x, y - distance);
    touch(numbers, MotionEvent.ACTION_UP, start, start + 1500, x, y - distance);
    idle();
  }

  private static void touch(View view, int action, long down, long time, float x, float y) {
    MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
    view.dispatchTouchEvent(event);
    event.recycle();
  }


  private static int amountOf(PlaceOrderViewModel cart, String productId) {
    cart.getShoppingCartsOrder().observeForever(o -> { });
    DeepShoppingCartOrder order = cart.getShoppingCartsOrder().getValue();
    if (order != null) {
      for (DeepShoppingCart line : order.getShoppingCarts()) {
        if (productId.equals(line.getShoppingCart().getProductId())) {
          return line.getShoppingCart().getAmount();
        }
      }
    }
    return 0;
  }

  // What the screen shows.

  private static boolean onScreen(View view) {
    return view.isShown() && view.getGlobalVisibleRect(new Rect());
  }

  private static boolean onScreen(MainActivity shop, String text) {
    return shownTextView(shop.getWindow().getDecorView(), text) != null;
  }

  private static View shownTextView(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && onScreen(view)) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = shownTextView(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static List<String> shownTexts(View view) {
    List<String> out = new ArrayList<>();
    collectTexts(view, out);
    return out;
  }

  private static void collectTexts(View view, List<String> out) {
    if (view instanceof TextView && ((TextView) view).getText().length() > 0 && onScreen(view)) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collectTexts(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  /** The row of a list that holds the text. */
  private static View rowOf(RecyclerView list, String text) {
    View found = shownTextView(list, text);
    assertTrue(text + " in " + shownTexts(list), found != null);
    return rowOf(found);
  }

  private static View rowOf(View view) {
    while (!(view.getParent() instanceof RecyclerView)) {
      view = (View) view.getParent();
    }
    return view;
  }

  /** The colour of the nearest view behind this one, itself or an enclosing one, that paints a plain colour. */
  private static int backgroundBehind(View view) {
    for (View v = view; ; v = (View) v.getParent()) {
      if (v.getBackground() instanceof ColorDrawable && Color.alpha(((ColorDrawable) v.getBackground()).getColor()) == 255) {
        return ((ColorDrawable) v.getBackground()).getColor();
      }
    }
  }

  private static Rect screenRect(View view) {
    Rect rect = new Rect();
    view.getGlobalVisibleRect(rect);
    return rect;
  }

  /** A tap a second after the last one (the shop's buttons ignore a double tap). */
  private static void tap(View view) {
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    AsUser.tap(view);
    idle();
  }

  private static void layout(android.app.Activity activity) {
    View root = activity.getWindow().getDecorView();
    root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 720, 1280);
    idle();
  }

  private static void idle() {
    ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
  }

  private static <T> T await(java.util.concurrent.Callable<T> condition) throws Exception {
    return EfcmcTestHost.await(condition);
  }
}
