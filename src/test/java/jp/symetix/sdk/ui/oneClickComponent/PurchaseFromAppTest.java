package jp.symetix.sdk.ui.oneClickComponent;

import static jp.symetix.sdk.ui.oneClickComponent.TicketSelectionFromAppTest.listWithRows;
import static jp.symetix.sdk.ui.oneClickComponent.TicketSelectionFromAppTest.shows;
import static jp.symetix.sdk.ui.oneClickComponent.TicketSelectionFromAppTest.tapRow;
import static jp.symetix.sdk.ui.oneClickComponent.TicketSelectionFromAppTest.texts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.authenticationComponent.SignIn;
import jp.symetix.sdk.ui.mainComponent.OneClickTicketSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.SaleServer;

/**
 * One-click purchase as the app opens it: a signed-in user picks a ticket of an event of the host's
 * event list, goes through delivery, card (with its CVV), price and password, and the purchase
 * becomes an order on the sale stand-in; a password that is not the user's is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PurchaseFromAppTest {

    /** The email of the buyer chooseOneTicket made last. */
    private static String buyer;

    private static void step(OneClickTicketSelectionActivity screen, BooleanSupplier condition) {
        View decor = screen.getWindow().getDecorView();
        LocalServersApplication.await(() -> texts(decor) != null && condition.getAsBoolean());
    }

    /**
     * A new buyer with the given cards signs in and takes one ticket of a new event of the host's event
     * list: the one-click screen, on its payment step.
     */
    private static ActivityController<OneClickTicketSelectionActivity> openPayment(AppMainActivity activity, String... cards) {
        return openPayment(activity, 1, cards);
    }

    /** The same, for a sale that sends by the given delivery method. */
    private static ActivityController<OneClickTicketSelectionActivity> openPayment(AppMainActivity activity, int deliveryMethod, String... cards) {
        ActivityController<OneClickTicketSelectionActivity> tickets = chooseOneTicket(activity, 1, deliveryMethod, cards);
        step(tickets.get(), () -> shows(tickets.get().getWindow().getDecorView(), "受取方法を選択してください", true));
        return tickets;
    }

    /** The buyer (with the given cards) takes one ticket of a new event whose sale takes the given number of hopes and sends by the delivery method. */
    private static ActivityController<OneClickTicketSelectionActivity> chooseOneTicket(AppMainActivity activity, int hopes, int deliveryMethod, String... cards) {
        SaleServer sale = LocalServersApplication.saleServer();
        String email = buyer = "buyer" + System.nanoTime() + "@example.com";
        sale.addUser(email, "passw0rd!", "09012345678", "山田", "太郎", "1990", "1");
        for (String card : cards) sale.addCard(email, card);
        String tourId = "T-BUY" + System.nanoTime();
        String saleId = sale.saleOf(sale.addEvent(tourId, "バイツアー", "2027-10-01", "日本武道館", 13, 9900));
        sale.setMaxNumberHope(saleId, hopes);
        sale.setDeliveryMethod(saleId, deliveryMethod);
        SignIn.awaitSdk();
        SignIn.withPassword(activity, email, "passw0rd!");
        Intent intent = TicketSelectionFromAppTest.openEventOfTour(activity, tourId);
        ActivityController<OneClickTicketSelectionActivity> tickets = Robolectric.buildActivity(OneClickTicketSelectionActivity.class, intent).setup();
        OneClickTicketSelectionActivity screen = tickets.get();
        View decor = screen.getWindow().getDecorView();
        // Seat type, then its ticket, then one on the quantity wheel.
        step(screen, () -> listWithRows(decor, R.id.rv_my_ticket_fragment) != null);
        tapRow(listWithRows(decor, R.id.rv_my_ticket_fragment), 0);
        step(screen, () -> listWithRows(decor, R.id.rv_ticket_class) != null);
        tapRow(listWithRows(decor, R.id.rv_ticket_class), 0);
        step(screen, () -> listWithRows(decor, R.id.rv_ticket_number) != null
                && listWithRows(decor, R.id.rv_ticket_number).getChildCount() > 1);
        // The wheel shows the number below its selection line whole, so a user sees what they pick.
        View one = listWithRows(decor, R.id.rv_ticket_number).getChildAt(1);
        Rect shown = new Rect();
        assertEquals("pixels of the row below the selection line drawn", one.getHeight(), one.getGlobalVisibleRect(shown) ? shown.height() : 0);
        AsUser.tap(one);
        String plain = screen.getString(R.string.ticket_selection_purchase);
        step(screen, () -> listWithRows(decor, R.id.rv_ticket_number) == null && !shows(decor, plain, true));
        AsUser.tap(screen.findViewById(R.id.btn_number_purchase));
        return tickets;
    }

    @Test
    public void aSignedInUserBuysATicketWithTheirCard() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup();
             ActivityController<OneClickTicketSelectionActivity> tickets = openPayment(c.get(), "4242")) {
            OneClickTicketSelectionActivity screen = tickets.get();
            toThePassword(screen);
            // A password that is not the buyer's is refused: the password screen shows why, and no order is made.
            ((TextView) screen.findViewById(R.id.et_pass)).setText("wrong-pass1");
            AsUser.tap(screen.findViewById(R.id.img_done));
            step(screen, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                    && screen.findViewById(R.id.et_pass) != null);
            assertEquals("パスワードが違います。", AsUser.read(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
            assertTrue(LocalServersApplication.saleServer().ordersOf(buyer).isEmpty());
            ShadowDialog.getLatestDialog().dismiss();
            confirmWithThePassword(screen);
        }
    }

    /** On the payment step: a new delivery address, the buyer's card with its CVV, the password; the purchase completes. */
    private static void payWithANewAddressAndTheirCard(OneClickTicketSelectionActivity screen) {
        toThePassword(screen);
        confirmWithThePassword(screen);
    }

    /** On the payment step: a new delivery address, the buyer's card with its CVV; the password is asked. */
    private static void toThePassword(OneClickTicketSelectionActivity screen) {
        View decor = screen.getWindow().getDecorView();
        addAnAddress(screen, R.id.addButton, R.id.rvAddress);
        // The new address is chosen; the sale's one method (card) and the buyer's one card are then
        // taken without asking, the price is calculated with them, and the purchase asks for the card's CVV.
        AsUser.tap(screen.findViewById(R.id.btn_confirm));
        step(screen, () -> screen.findViewById(R.id.ll_credit_card) != null && screen.findViewById(R.id.ll_credit_card).isShown()
                && shows(decor, "4242", true) && shows(decor, "9,900", true));
        AsUser.tap(screen.findViewById(R.id.btn_number_purchase));
        step(screen, () -> screen.findViewById(R.id.et_code) != null);
        ((TextView) screen.findViewById(R.id.et_code)).setText("123");
        AsUser.tap(screen.findViewById(R.id.img_done));
        step(screen, () -> screen.findViewById(R.id.et_pass) != null);
    }

    /** The buyer's password confirms the purchase: it completes, and the stand-in holds its order of one ticket at the sale's price. */
    private static void confirmWithThePassword(OneClickTicketSelectionActivity screen) {
        View decor = screen.getWindow().getDecorView();
        ((TextView) screen.findViewById(R.id.et_pass)).setText("passw0rd!");
        AsUser.tap(screen.findViewById(R.id.img_done));
        // The purchase is made on the server and its status, polled, completes.
        step(screen, () -> shows(decor, screen.getString(R.string.purchase_success_1), true));
        List<JsonObject> orders = LocalServersApplication.saleServer().ordersOf(buyer);
        assertEquals(1, orders.size());
        JsonObject segment = orders.get(0).getAsJsonArray("requests").get(0).getAsJsonObject().getAsJsonArray("segments").get(0).getAsJsonObject();
        assertEquals("1", segment.get("quantity").getAsString());
        assertEquals(9900, segment.get("price").getAsInt());
        assertEquals(9900, orders.get(0).getAsJsonObject("payment").get("totals").getAsInt());
    }

    /** On the payment step: the delivery list, where a new address is added by the method's add button; back on its list with it. */
    private static void addAnAddress(OneClickTicketSelectionActivity screen, int addButton, int list) {
        View decor = screen.getWindow().getDecorView();
        // The payment screen asks for a delivery: the sale's one method sends to an address, added here.
        AsUser.tap(screen.findViewById(R.id.deliveryMethodArea));
        step(screen, () -> screen.findViewById(addButton) != null && screen.findViewById(addButton).isShown());
        AsUser.tap(screen.findViewById(addButton));
        step(screen, () -> screen.findViewById(R.id.et_postal_code) != null
                && ((AutoCompleteTextView) screen.findViewById(R.id.at_state)).getAdapter() != null);
        ((TextView) screen.findViewById(R.id.et_last_name)).setText("山田");
        ((TextView) screen.findViewById(R.id.et_first_name)).setText("太郎");
        ((TextView) screen.findViewById(R.id.et_postal_code)).setText("1500001");
        TicketSelectionFromAppTest.pickFromDropdown(screen.findViewById(R.id.at_state), 12);
        ((TextView) screen.findViewById(R.id.et_full_city)).setText("渋谷区");
        ((TextView) screen.findViewById(R.id.et_street)).setText("神宮前1-1");
        ((TextView) screen.findViewById(R.id.et_phone)).setText("09012345678");
        AsUser.tap(screen.findViewById(R.id.bt_next));
        // The list ticks the new address as chosen once the server has taken it, and shows it: the user confirms then.
        step(screen, () -> screen.findViewById(R.id.et_street) == null && screen.findViewById(R.id.btn_confirm) != null
                && anAddressIsTicked(screen, list));
        assertEquals("東京都渋谷区神宮前1-1", AsUser.read(listWithRows(decor, list).getChildAt(0).findViewById(R.id.address)));
    }

    private static boolean anAddressIsTicked(OneClickTicketSelectionActivity screen, int list) {
        android.view.ViewGroup rows = screen.findViewById(list);
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            android.widget.ImageView tick = rows.getChildAt(i).findViewById(R.id.icon_select);
            if (tick != null && tick.getDrawable() != null
                    && shadowOf(tick.getDrawable()).getCreatedFromResId() != R.drawable.ic_select_credit_card_inactive) return true;
        }
        return false;
    }

    @Test
    public void theCardsCvvGoesWithThePurchaseAndIsNotWrittenToThePhone() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup();
             ActivityController<OneClickTicketSelectionActivity> tickets = openPayment(c.get(), "4242")) {
            OneClickTicketSelectionActivity screen = tickets.get();
            toThePassword(screen);
            // The CVV just entered (123) waits for the purchase in memory, not in the SDK's preferences file;
            // the stand-in charges the card only with it.
            assertFalse("the CVV is written to the SDK's preferences file", screen.getSharedPreferences("edsdk-android", android.content.Context.MODE_PRIVATE).getAll().containsValue("123"));
            confirmWithThePassword(screen);
        }
    }

    @Test
    public void aSaleSentByTheOtherAddressMethodShowsTheAddressInItsList() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup();
             ActivityController<OneClickTicketSelectionActivity> tickets = openPayment(c.get(), 4, "4242")) {
            addAnAddress(tickets.get(), R.id.addButton4, R.id.rvAddress4);
        }
    }

    @Test
    public void aLotterySaleTakesTheChosenTicketAsAHopeAndApplies() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup();
             ActivityController<OneClickTicketSelectionActivity> tickets = chooseOneTicket(c.get(), 3, 1, "4242")) {
            OneClickTicketSelectionActivity screen = tickets.get();
            View decor = screen.getWindow().getDecorView();
            // The pre-sale screen names the sale, lists the chosen ticket as its first hope and offers a second.
            String first = screen.getString(R.string.pre_sale_hope_number, 1) + " 指定席";
            String second = screen.getString(R.string.pre_sale_hope_number, 2);
            step(screen, () -> shows(decor, "バイツアー 一般発売", true) && shows(decor, first, true) && shows(decor, second, true));
            // Applying with the one hope checks it on the server and goes on to the same payment steps.
            AsUser.tap(screen.findViewById(R.id.bt_purchase));
            step(screen, () -> shows(decor, "受取方法を選択してください", true));
            payWithANewAddressAndTheirCard(screen);
        }
    }

    @Test
    public void leavingThePaymentAsksFirstThenDropsTheTickets() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup();
             ActivityController<OneClickTicketSelectionActivity> tickets = openPayment(c.get(), "4242")) {
            OneClickTicketSelectionActivity screen = tickets.get();
            screen.getOnBackPressedDispatcher().onBackPressed();
            step(screen, () -> findDialog(screen) != null);
            assertFalse(screen.isFinishing());
            AsUser.tap(findDialog(screen).findViewById(R.id.bt_ok));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void theLeaveQuestionStaysWhenThePhoneTurns() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup();
             ActivityController<OneClickTicketSelectionActivity> tickets = openPayment(c.get(), "4242")) {
            tickets.get().getOnBackPressedDispatcher().onBackPressed();
            step(tickets.get(), () -> findDialog(tickets.get()) != null);
            // Turning the phone makes the screen anew from its saved state, question included.
            tickets.recreate();
            OneClickTicketSelectionActivity screen = tickets.get();
            step(screen, () -> findDialog(screen) != null);
            AsUser.tap(findDialog(screen).findViewById(R.id.bt_ok));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.isFinishing());
        }
    }

    private static View findDialog(OneClickTicketSelectionActivity screen) {
        for (Fragment f : allFragments(screen.getSupportFragmentManager())) {
            if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(R.id.bt_ok) != null) return f.getView();
        }
        return null;
    }

    private static List<Fragment> allFragments(FragmentManager fm) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            out.add(f);
            if (f.isAdded()) out.addAll(allFragments(f.getChildFragmentManager()));
        }
        return out;
    }

    @Test
    public void aBuyerWithTwoCardsPicksOneOnThePaymentMethodList() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup();
             ActivityController<OneClickTicketSelectionActivity> tickets = openPayment(c.get(), "4242", "1881")) {
            OneClickTicketSelectionActivity screen = tickets.get();
            View decor = screen.getWindow().getDecorView();
            addAnAddress(screen, R.id.addButton, R.id.rvAddress);
            tapRow(listWithRows(decor, R.id.rvAddress), 0);
            AsUser.tap(screen.findViewById(R.id.btn_confirm));
            // With two cards no card is taken without asking: the method list opens with both.
            step(screen, () -> listWithRows(decor, R.id.rvCreditCard) != null
                    && shows(decor, "4242", true) && shows(decor, "1881", true));
            pickCard(screen, 1, "1881", "4242");
            // The payment area opens the list again: the buyer switches to the other card.
            AsUser.tap(screen.findViewById(R.id.paymentMethodArea));
            step(screen, () -> listWithRows(decor, R.id.rvCreditCard) != null && shows(decor, "4242", true));
            pickCard(screen, 0, "4242", "1881");
        }
    }

    /** On the method list: the card of the row is picked, its CVV asked, then the payment screen shows that card alone. */
    private static void pickCard(OneClickTicketSelectionActivity screen, int row, String digits, String other) {
        View decor = screen.getWindow().getDecorView();
        tapRow(listWithRows(decor, R.id.rvCreditCard), row);
        AsUser.tap(screen.findViewById(R.id.btn_confirm));
        step(screen, () -> screen.findViewById(R.id.et_code) != null && shows(decor, digits, false));
        ((TextView) screen.findViewById(R.id.et_code)).setText("321");
        AsUser.tap(screen.findViewById(R.id.img_done));
        step(screen, () -> screen.findViewById(R.id.ll_credit_card) != null && screen.findViewById(R.id.ll_credit_card).isShown()
                && shows(decor, digits, true) && !shows(decor, other, true));
    }
}
