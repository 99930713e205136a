package jp.symetix.sdk.ui.purchaseHistoryComponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;
import com.google.gson.JsonArray;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.authenticationComponent.SignIn;
import jp.symetix.sdk.ui.oneClickComponent.TicketSelectionFromAppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.SaleServer;

/**
 * Purchase history as the app opens it: the user signs in on the SDK's login screen, then the
 * host's "purchase history" action opens the SDK's history, which lists the orders the sale
 * stand-in holds for that user; a tapped order shows its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseHistoryFromAppTest {

    /**
     * Depth-first walk that records each visible TextView's text, a parent before its children. A
     * view that is not VISIBLE is skipped along with its whole subtree, so texts under a hidden
     * group never count.
     */
    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }

    /** The texts the activity's screen shows, after a frame. */
    public static List<String> texts(Activity activity) {
        // A frame passes, so the screen lays out (the history's pager makes its pages on layout).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // A new list is built on every call, so texts never returns null and callers may keep or
        // extend the result.
        List<String> out = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** Whether the activity's screen shows the text, read as a user reads it. */
    public static boolean shows(Activity activity, String text) {
        // The null check always passes because texts returns a new list. It is there to run texts
        // first, which idles the looper for 50 ms before the match. Matching is whole-text, so
        // "ヒストリーツアー" matches only a TextView whose text is exactly that. It can also throw the
        // AssertionError that TicketSelectionFromAppTest.shows raises when matching views exist
        // but none can be read.
        return texts(activity) != null && TicketSelectionFromAppTest.shows(activity.getWindow().getDecorView(), text, true);
    }

    /**
     * Signs the user in on the SDK's login screen, then takes the host's "purchase history" action:
     * returns the history screen the app starts.
     */
    public static Intent historyOfSignedIn(AppMainActivity activity, String email, String password) {
        SignIn.awaitSdk();
        // The login must finish before the history action runs, so that the history opens for this
        // user's orders.
        SignIn.withPassword(activity, email, password);
        activity.openPurchaseHistoryBuyTicketSDK();
        // Robolectric records the started intent but does not launch the activity, so the caller
        // must build PurchaseHistoryActivity from it. The result is null if nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void signedInUserSeesTheOrdersTheServerHolds() {
        SaleServer sale = LocalServersApplication.saleServer();
        String email = "history" + System.nanoTime() + "@example.com";
        sale.addUser(email, "passw0rd!", "09012345678", "山田", "太郎", "1990", "1");
        String eventId = sale.addEvent("T-HISTORY", "ヒストリーツアー", "2027-08-01", "幕張メッセ", 12, 8800);
        // One order of two tickets, so the list holds exactly one row and row 0 is that order.
        sale.placeOrder(email, sale.saleOf(eventId), 2);

        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            Intent history = historyOfSignedIn(c.get(), email, "passw0rd!");
            try (ActivityController<PurchaseHistoryActivity> h = Robolectric.buildActivity(PurchaseHistoryActivity.class, history).setup()) {
                // Waits for the list to load before asserting. The assertions pass the collected
                // texts as their message, so a failure shows what was on screen.
                LocalServersApplication.await(() -> shows(h.get(), "ヒストリーツアー"));
                assertTrue(texts(h.get()).toString(), shows(h.get(), "購入済み"));
                assertTrue(texts(h.get()).toString(), shows(h.get(), "ヒストリーツアー 一般発売"));

                // A tapped order opens its detail: the event's performance at its venue and start time (once, no date code),
                // and how it was paid and is delivered.
                RecyclerView orders = h.get().findViewById(R.id.rv_purchase_history);
                AsUser.tap(orders.getChildAt(0));
                LocalServersApplication.await(() -> shows(h.get(), h.get().getString(R.string.purchase_history_detail_title)));
                List<String> detail = new ArrayList<>();
                // The four facts can sit on different detail rows, and a RecyclerView binds only
                // the rows in view. Each scroll position is therefore checked and |= keeps a flag
                // once found. For example, the payment row may be seen at position 0 and the start
                // time only at position 3.
                boolean[] paidAndSent = new boolean[4];
                // Repeats the whole scan until all four flags are set. detail keeps growing across
                // retries; duplicate texts do no harm because it is only used for the negative
                // check below.
                LocalServersApplication.await(() -> {
                    RecyclerView rows = h.get().findViewById(R.id.rv_purchase_history_detail);
                    for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
                        rows.scrollToPosition(i);
                        detail.addAll(texts(h.get()));
                        paidAndSent[0] |= shows(h.get(), h.get().getString(R.string.purchase_history_detail_text_accent, "クレジットカード"));
                        paidAndSent[1] |= shows(h.get(), h.get().getString(R.string.purchase_history_detail_text_accent, "配送"));
                        paidAndSent[2] |= shows(h.get(), "ヒストリーツアー 幕張メッセ");
                        paidAndSent[3] |= shows(h.get(), "18:00 開演");
                    }
                    return paidAndSent[0] && paidAndSent[1] && paidAndSent[2] && paidAndSent[3];
                });
                // No detail text may contain "null" or be a bare "〜", the form an empty value or
                // an empty range would take.
                assertFalse(detail.toString(), detail.stream().anyMatch(t -> t.contains("null") || t.equals("〜")));
            }
        }
    }

    @Test
    public void anOrderWithoutAPerformanceIsListedToo() {
        SaleServer sale = LocalServersApplication.saleServer();
        String email = "undated" + System.nanoTime() + "@example.com";
        sale.addUser(email, "passw0rd!", "09012345678", "山田", "四郎", "1990", "1");
        sale.placeOrder(email, sale.saleOf(sale.addEvent("T-UNDATED", "日程未定ツアー", "2027-08-01", "幕張メッセ", 12, 8800)), 1);
        // The server holds the order without any performance (request) in it.
        sale.ordersOf(email).get(0).add("requests", new JsonArray());

        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            Intent history = historyOfSignedIn(c.get(), email, "passw0rd!");
            try (ActivityController<PurchaseHistoryActivity> h = Robolectric.buildActivity(PurchaseHistoryActivity.class, history).setup()) {
                LocalServersApplication.await(() -> shows(h.get(), "日程未定ツアー"));
                assertTrue(texts(h.get()).toString(), shows(h.get(), "購入済み"));
            }
        }
    }

    @Test
    public void theDetailsInquiryRowOpensTheOrdersInquiryPage() throws Exception {
        SaleServer sale = LocalServersApplication.saleServer();
        String email = "inquiry" + System.nanoTime() + "@example.com";
        sale.addUser(email, "passw0rd!", "09012345678", "山田", "次郎", "1990", "1");
        // placeOrder returns the order number, which the inquiry URL and page must contain. The
        // three tickets show up as "3枚".
        String order = sale.placeOrder(email, sale.saleOf(sale.addEvent("T-INQUIRY", "問い合わせツアー", "2027-09-01", "大阪城ホール", 27, 7000)), 3);

        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            Intent history = historyOfSignedIn(c.get(), email, "passw0rd!");
            try (ActivityController<PurchaseHistoryActivity> h = Robolectric.buildActivity(PurchaseHistoryActivity.class, history).setup()) {
                LocalServersApplication.await(() -> shows(h.get(), "問い合わせツアー"));
                AsUser.tap(((RecyclerView) h.get().findViewById(R.id.rv_purchase_history)).getChildAt(0));
                LocalServersApplication.await(() -> {
                    RecyclerView rows = h.get().findViewById(R.id.rv_purchase_history_detail);
                    // Returns false until the detail list exists and has rows, so the scroll below
                    // never gets an empty or missing adapter.
                    if (rows == null || rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0) return false;
                    // The inquiry row is the last one and only exists as a view once it is
                    // scrolled into view. The texts call that follows advances the looper so the
                    // row gets laid out.
                    rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
                    texts(h.get());
                    return h.get().findViewById(R.id.tv_order_inquiry) != null;
                });
                AsUser.tap(h.get().findViewById(R.id.tv_order_inquiry));
                // The tap starts the web view activity through an intent rather than opening a
                // page inside the history screen.
                Intent inquiry = shadowOf(h.get()).getNextStartedActivity();
                assertEquals(SmartTicketWebViewActivity.class.getName(), inquiry.getComponent().getClassName());
                try (ActivityController<SmartTicketWebViewActivity> page = Robolectric.buildActivity(SmartTicketWebViewActivity.class, inquiry).setup()) {
                    String url = shadowOf((WebView) page.get().findViewById(R.id.web_view)).getLastLoadedUrl();
                    assertTrue(url, url.endsWith("/site/orders/" + order));
                    // The page the web view loads is made from that order.
                    String html = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
                    assertTrue(html, html.contains("注文番号: " + order) && html.contains("問い合わせツアー 大阪城ホール") && html.contains("3枚"));
                    // The header above the page closes it.
                    assertEquals(url, AsUser.read(page.get().findViewById(R.id.tv_title)));
                    AsUser.tap(page.get().findViewById(R.id.img_close));
                    // Closing finishes the page activity and leaves the history behind it.
                    assertTrue(page.get().isFinishing());
                }
            }
        }
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageOfOrders() {
        SaleServer sale = LocalServersApplication.saleServer();
        String email = "pages" + System.nanoTime() + "@example.com";
        sale.addUser(email, "passw0rd!", "09012345678", "山田", "三郎", "1990", "1");
        // The oldest order comes after a server page (20) of newer ones.
        sale.placeOrder(email, sale.saleOf(sale.addEvent("T-FIRST", "最初のツアー", "2027-06-01", "日本武道館", 12, 5000)), 1);
        // Twenty orders of one newer event, enough to fill a first page so that the first order is
        // left off it.
        String recent = sale.saleOf(sale.addEvent("T-RECENT", "最近のツアー", "2027-07-01", "幕張メッセ", 30, 5000));
        for (int i = 0; i < 20; i++) sale.placeOrder(email, recent, 1);

        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            Intent history = historyOfSignedIn(c.get(), email, "passw0rd!");
            try (ActivityController<PurchaseHistoryActivity> h = Robolectric.buildActivity(PurchaseHistoryActivity.class, history).setup()) {
                LocalServersApplication.await(() -> shows(h.get(), "最近のツアー"));
                // Checked right after the first page shows, proving the first page alone does not
                // reach the oldest order.
                assertFalse(shows(h.get(), "最初のツアー"));
                RecyclerView orders = h.get().findViewById(R.id.rv_purchase_history);
                LocalServersApplication.await(() -> {
                    // The scroll is redone on every poll. While the next page loads the item count
                    // grows, so each poll scrolls to the current end until the appended oldest
                    // order is shown.
                    orders.scrollToPosition(orders.getAdapter().getItemCount() - 1);
                    return shows(h.get(), "最初のツアー");
                });
            }
        }
    }
}
