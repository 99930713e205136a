package jp.symetix.efcmc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.ArrayList;
import java.util.List;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.ShopWidgetWatch;
import com.google.gson.JsonObject;
import com.dalnevan.protocol.base.COMP;
import com.dalnevan.home.models.HomeGoodsV3Model;
import com.dalnevan.home.models.HomeItemModel;
import com.dalnevan.home.viewModels.HomeViewModel;
import com.dalnevan.setting.SettingFragmentTest;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import jp.symetix.efcmc.ui.mainComponent.MainActivity;
import jp.symetix.efcmc.ui.dialog.DialogSuccess;
import jp.symetix.efcmc.ui.placeOrderComponent.PlaceOrderFragment;
import jp.symetix.efcmc.ui.placeOrderComponent.PurchaseButtonStatus;
import jp.symetix.efcmc.ui.placeOrderComponent.addShippingFragment.AddAddressFragment;
import jp.symetix.efcmc.ui.placeOrderComponent.selectCreditCard.AddCcvFragment;
import jp.symetix.efcmc.ui.selectDeliveryFragment.SelectDeliveryFragment;
import jp.symetix.efcmc.ui.selectPaymentFragment.SelectPaymentFragment;
import jp.symetix.efcmc.ui.placeOrderComponent.payment.PaymentFragment;
import jp.symetix.efcmc.ui.productDetailComponent.ProductDetailItemFragment;
import jp.symetix.efcmc.ui.orderHistoryComponent.OrderHistoryActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The shop as a user reaches it in the app: AppMainActivity started, e+ connected in the settings,
 * then the home's goods row, whose buy button opens the shop and whose history button the order
 * history. Screens are read and tapped as the user does.
 */
final class EfcmcFromApp implements AutoCloseable {
  ActivityController<AppMainActivity> app;
  /** The shop widget's loads in this start of the app. */
  private ShopWidgetWatch watch;

  private EfcmcFromApp() {
  }

  /** Starts the app on its home, signed out of e+ and of the shop (the app signs the shop out with e+). */
  static EfcmcFromApp start() throws Exception {
    EfcmcFromApp run = new EfcmcFromApp();
    // The user taps the touch screen, as a phone starts (outside touch mode a home row's clickable
    // view can take focus, and the home list keeps that row in sight when the test scrolls to the goods row).
    InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    run.app = Robolectric.buildActivity(AppMainActivity.class);
    run.watch = ShopWidgetWatch.of(run.app);
    run.app.create();
    EfcmcTestHost.signOut();
    run.app.start().postCreate(null).resume().visible();
    return run;
  }

  /** Starts the app and connects e+ in the settings, then goes back to the home. */
  static EfcmcFromApp startSignedIn() throws Exception {
    EfcmcFromApp run = start();
    SettingFragmentTest.applyFestivalSettingConfig();
    SettingFragmentTest.connectEPlus(run.app.get());
    // Back from the settings to the home, as the user goes on.
    run.app.get().onBackPressed();
    ShadowLooper.idleMainLooper();
    return run;
  }

  /** Closes the app and starts it again. */
  void restart() {
    app.close();
    app = Robolectric.buildActivity(AppMainActivity.class);
    watch = ShopWidgetWatch.of(app);
    app.setup();
  }

  @Override
  public void close() {
    app.close();
  }

  /** Closes the shop: the app, under it meanwhile, comes to the front again on its home. */
  void backHome(MainActivity shop) {
    app.pause().stop();
    shop.finish();
    app.restart().resume();
    ShadowLooper.idleMainLooper();
  }

  /** Scrolls the home list to its end, the goods row out of sight (goodsRow scrolls it back). */
  void scrollHomeAway() {
    Fragment home = app.get().getSupportFragmentManager().findFragmentByTag(COMP.HOME.name());
    RecyclerView list = home.requireView().findViewById(com.dalnevan.home.R.id.rvHomeArtists);
    list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }

  /** What the shop's widget on the home's goods row shows in the view of that id, once it shows it. */
  String readOnGoodsRow(int id) throws Exception {
    return AsUser.read(EfcmcTestHost.await(() -> {
      // Read once this start's SDK has started (after the festival's load) and the widget's last load has reported.
      if (!watch.settled()) {
        return null;
      }
      View row = goodsRow();
      TextView text = row == null ? null : row.findViewById(id);
      return text != null && text.isShown() && text.getText().length() > 0 ? text : null;
    }));
  }

  /** The shop's screen that openShop opened last. */
  ActivityController<MainActivity> shop;

  /** Taps the goods row's buy button: the shop opens. */
  MainActivity openShop() throws Exception {
    shop = Robolectric.buildActivity(MainActivity.class, opened(() -> EfcmcTestHost.await(() -> {
      View row = goodsRow();
      return row != null && row.findViewById(com.dalnevan.home.R.id.txtBuy).isEnabled() ? row.findViewById(com.dalnevan.home.R.id.txtBuy) : null;
    }), MainActivity.class));
    return shop.setup().get();
  }

  /** Taps the goods row's history button: the shop's order history opens. */
  OrderHistoryActivity openHistory() throws Exception {
    return Robolectric.buildActivity(OrderHistoryActivity.class, opened(() -> EfcmcTestHost.await(() -> {
      View row = goodsRow();
      return row != null && row.findViewById(com.dalnevan.home.R.id.history).isShown() ? row.findViewById(com.dalnevan.home.R.id.history) : null;
    }), OrderHistoryActivity.class)).setup().get();
  }

  /** Taps the home row's button, found once the clock has moved on (the home's list rebinds its rows as it moves). */
  private Intent opened(Callable<View> button, Class<? extends Activity> kind) throws Exception {
    while (shadowOf(app.get()).getNextStartedActivity() != null) {
      // earlier starts are not this tap's
    }
    ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    ShadowLooper.idleMainLooper();
    for (int attempt = 0; ; attempt++) {
      try {
        AsUser.tap(button.call());
        break;
      } catch (AssertionError refused) {
        // The home's list put a new view in the row's place as its data came in: the user looks again.
        if (attempt == 5 || !String.valueOf(refused.getMessage()).endsWith("is not shown")) {
          throw refused;
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
      }
    }
    Intent intent = shadowOf(app.get()).getNextStartedActivity();
    assertEquals(kind.getName(), intent.getComponent().getClassName());
    return intent;
  }

  /** The home's goods row, scrolled into view, or null while the home has none. */
  View goodsRow() {
    Fragment home = app.get().getSupportFragmentManager().findFragmentByTag(COMP.HOME.name());
    List<HomeItemModel> rows = new ViewModelProvider(home).get(HomeViewModel.class).getItemsHome().getValue();
    RecyclerView list = home.requireView().findViewById(com.dalnevan.home.R.id.rvHomeArtists);
    int position = -1;
    for (int i = 0; rows != null && i < rows.size(); i++) {
      if (rows.get(i) instanceof HomeGoodsV3Model) {
        position = i;
      }
    }
    if (position < 0 || list.getAdapter() == null || list.getAdapter().getItemCount() != rows.size()) {
      return null;
    }
    ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    // The app's window lays the list out in its next frames (a layout of its own here would be undone by them).
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    for (int i = 0; i < list.getChildCount(); i++) {
      if (list.getChildAdapterPosition(list.getChildAt(i)) == position) {
        return list.getChildAt(i);
      }
    }
    return null;
  }

  /** Opens the product from the shop's catalogue and puts it in the cart from its detail. */
  static void addToCart(MainActivity shop, String product) throws Exception {
    View name = EfcmcTestHost.await(() -> {
      layout(shop);
      return withText(shop.findViewById(R.id.fl_main), product);
    });
    scrollToTop(clickable(name));
    tap(clickable(name));
    ProductDetailItemFragment detail = EfcmcTestHost.await(() -> {
      layout(shop);
      for (Fragment f : all(shop.getSupportFragmentManager())) {
        if (f instanceof ProductDetailItemFragment && f.isResumed()
            && product.contentEquals(((ProductDetailItemFragment) f).getBinding().tvProductName.getText())) {
          return (ProductDetailItemFragment) f;
        }
      }
      return null;
    });
    EfcmcTestHost.await(() -> detail.getBinding().btSubmit.isEnabled());
    tap(detail.getBinding().btSubmit);
    shop.onBackPressed();
    ShadowLooper.idleMainLooper();
  }

  /**
   * Buys one of the product: into the cart, the checkout, home delivery to the user's delivery
   * address (added first when there is none) and the card; the id of the order placed.
   */
  static String buy(MainActivity shop, String product) throws Exception {
    addToCart(shop, product);
    PaymentFragment payment = openCheckout(shop);
    tap(payment.getBinding().deliveryMethodArea);
    SelectDeliveryFragment delivery = shown(shop, SelectDeliveryFragment.class);
    if (EfcmcTestHost.server().addressesOf("G", SettingFragmentTest.EMAIL).isEmpty()) {
      // The add button shows with the delivery choices, once they are loaded.
      SelectDeliveryFragment choices = delivery;
      tap(EfcmcTestHost.await(() -> {
        layout(shop);
        return choices.getBinding().addButton.isShown() ? choices.getBinding().addButton : null;
      }));
      fillAddress(shown(shop, AddAddressFragment.class), "Hanako");
      delivery = shown(shop, SelectDeliveryFragment.class);
    }
    JsonObject address = EfcmcTestHost.server().addressesOf("G", SettingFragmentTest.EMAIL).get(0);
    chooseAddressAndCard(shop, delivery,
        shop.getString(R.string.efcmc_full_name, address.get("last_name").getAsString(), address.get("first_name").getAsString()));
    return placeOrder(shop);
  }

  /** Fills the new delivery address, with that first name (empty: left out), and sends it. */
  static void fillAddress(AddAddressFragment add, String firstName) throws Exception {
    add.getBinding().etPostalCode.setText("5300001");
    // The postal code fills the prefecture and city.
    EfcmcTestHost.await(() -> add.getBinding().etFullCity.getText().length() > 0);
    add.getBinding().etStreet.setText("1-1");
    add.getBinding().etLastName.setText("Suzuki");
    add.getBinding().etFirstName.setText(firstName);
    add.getBinding().etPhone.setText("09000000000");
    tap(add.getBinding().btNext);
  }

  /** Delivers to the listed address shown by that name, then pays by the user's card with its CVV. */
  static void chooseAddressAndCard(MainActivity shop, SelectDeliveryFragment delivery, String addressee) throws Exception {
    // The list shows its rows anew on each load (hidden while one runs): the row is looked up once
    // the tap's moment has come and no load runs.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    View address = EfcmcTestHost.await(() -> {
      layout(shop);
      return delivery.getBinding().pbLoading.isShown() ? null : withText(delivery.getBinding().rvDelivery, addressee);
    });
    AsUser.tap(clickable(address));
    tap(delivery.getBinding().btnConfirm);
    PaymentFragment payment = shown(shop, PaymentFragment.class);
    EfcmcTestHost.await(() -> payment.getBinding().tvDeliveryMethod.isShown());
    tap(payment.getBinding().paymentMethodArea);
    SelectPaymentFragment pay = shown(shop, SelectPaymentFragment.class);
    View card = EfcmcTestHost.await(() -> {
      layout(shop);
      return withText(pay.getBinding().rvPayment, "1111");
    });
    tap(clickable(card));
    tap(pay.getBinding().btnConfirm);
    AddCcvFragment ccv = shown(shop, AddCcvFragment.class);
    // The security-code screen names the card chosen, by its last digits.
    TextView title = ccv.requireView().findViewById(R.id.tv_title_ccv);
    EfcmcTestHost.await(() -> shop.getString(R.string.efcmc_enter_ccv_title, "1111").equals(AsUser.read(title)));
    ((EditText) ccv.requireView().findViewById(R.id.et_code)).setText("123");
    tap(ccv.requireView().findViewById(R.id.img_done));
  }

  /** Taps the checkout's purchase button; the id of the order the server took. */
  static String placeOrder(MainActivity shop) throws Exception {
    int before = EfcmcTestHost.server().ordersOf("G").size();
    PlaceOrderFragment placeOrder = shown(shop, PlaceOrderFragment.class);
    EfcmcTestHost.await(() -> placeOrder.getBinding().btPurchase.getStatus() == PurchaseButtonStatus.SELECTED_PAYMENT_INFO);
    tap(placeOrder.getBinding().btPurchase);
    // The order's number is shown to the user.
    EfcmcTestHost.await(() -> {
      for (Fragment f : all(shop.getSupportFragmentManager())) {
        if (f instanceof DialogSuccess) {
          return true;
        }
      }
      return null;
    });
    assertEquals(before + 1, EfcmcTestHost.server().ordersOf("G").size());
    return EfcmcTestHost.server().ordersOf("G").get(0).get("order_id").getAsString();
  }

  /**
   * Scrolls the page that holds the row (its scroll view) until the row stands at the page's top,
   * as a finger does, clear of the cart bar that covers the page's foot.
   */
  private static void scrollToTop(View row) {
    for (View view = row; view.getParent() instanceof View; view = (View) view.getParent()) {
      if (view.getParent() instanceof NestedScrollView) {
        NestedScrollView page = (NestedScrollView) view.getParent();
        int[] rowAt = new int[2];
        int[] pageAt = new int[2];
        row.getLocationInWindow(rowAt);
        page.getLocationInWindow(pageAt);
        page.scrollBy(0, rowAt[1] - pageAt[1]);
        ShadowLooper.idleMainLooper();
        return;
      }
    }
  }

  /** The view, or its nearest ancestor, that takes the tap. */
  static View clickable(View view) {
    while (!view.isClickable()) {
      view = (View) view.getParent();
    }
    return view;
  }

  /** Taps the cart bar's purchase button: the checkout opens over the shop. */
  static PaymentFragment openCheckout(MainActivity shop) throws Exception {
    PlaceOrderFragment placeOrder = shown(shop, PlaceOrderFragment.class);
    View purchase = EfcmcTestHost.await(() -> {
      layout(shop);
      return placeOrder.getBinding().btPurchase.isShown() ? placeOrder.getBinding().btPurchase : null;
    });
    tap(purchase);
    EfcmcTestHost.await(() -> {
      layout(shop);
      return BottomSheetBehavior.from(placeOrder.getBinding().bottomSheet).getState() == BottomSheetBehavior.STATE_EXPANDED;
    });
    return shown(shop, PaymentFragment.class);
  }

  /** The app's own object that AppApplication holds in that field (its e+ token for the SDK). */
  @SuppressWarnings("unchecked")
  static <T> T appField(String name) throws Exception {
    java.lang.reflect.Field field = com.dalnevan.app.AppApplication.class.getDeclaredField(name);
    field.setAccessible(true);
    return (T) field.get(org.robolectric.RuntimeEnvironment.getApplication());
  }

  private static final java.util.Map<View, Long> lastTaps = new java.util.WeakHashMap<>();

  /**
   * A tap, a moment after the last one: the SDK's buttons ignore a second tap within a second
   * (by the wall clock), the app's rows by the system clock.
   */
  static void tap(View view) throws InterruptedException {
    Long last = lastTaps.get(view);
    if (last != null && System.currentTimeMillis() - last < 1100) {
      Thread.sleep(1100 - (System.currentTimeMillis() - last));
    }
    lastTaps.put(view, System.currentTimeMillis());
    ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
    AsUser.tap(view);
  }

  /** Lays the activity's window out on a phone-sized screen, as the device draws it. */
  static void layout(Activity activity) {
    View root = activity.getWindow().getDecorView();
    root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 720, 1280);
  }

  /** The resumed fragment of that kind on the activity's screens, once there is one. */
  static <T extends Fragment> T shown(FragmentActivity activity, Class<T> kind) throws Exception {
    return EfcmcTestHost.await(() -> {
      layout(activity);
      for (Fragment f : all(activity.getSupportFragmentManager())) {
        if (kind.isInstance(f) && f.isResumed()) {
          return kind.cast(f);
        }
      }
      return null;
    });
  }

  private static List<Fragment> all(FragmentManager fm) {
    List<Fragment> out = new ArrayList<>();
    for (Fragment f : fm.getFragments()) {
      out.add(f);
      out.addAll(all(f.getChildFragmentManager()));
    }
    return out;
  }

  /**
   * Whether the view's row (its clickable ancestor) is centred across the window: one that a
   * vertical list scrolls into view, not one of a carousel's other pages.
   */
  private static boolean rowCentredAcross(View view) {
    View row = view;
    while (!row.isClickable() && row.getParent() instanceof View) {
      row = (View) row.getParent();
    }
    int[] at = new int[2];
    row.getLocationInWindow(at);
    int x = at[0] + row.getWidth() / 2;
    return x >= 0 && x < row.getRootView().getWidth();
  }

  /** The texts the view shows, in order. */
  static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    if (view instanceof TextView && view.isShown()) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        out.addAll(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return out;
  }

  /** The shown view with that text under the root, the one across the screen first, or null. */
  static View withText(View view, String text) {
    View seen = withText(view, text, true);
    return seen != null ? seen : withText(view, text, false);
  }

  private static View withText(View view, String text, boolean across) {
    if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())
        && (!across || rowCentredAcross(view))) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), text, across);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
