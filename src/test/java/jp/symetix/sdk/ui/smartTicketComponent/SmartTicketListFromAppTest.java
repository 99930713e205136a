/*
 * Each test issues orders on the local smart-ticket server, or adjusts them with setField,
 * invalidateOrder or query parameters on the link. It then drives the app to the purchase-history
 * list and checks what the list shows. Results are read back from the screen and from the server,
 * whose ticket fields, holders and download-attempt counts record what the app did. The web-page
 * tests load no page: they inspect the intent a tap started, or call the web view client's
 * callbacks directly with a link or an auth request. rowOf scrolls the list until a title shows,
 * because RecyclerView binds only the rows on screen.
 */
package jp.symetix.sdk.ui.smartTicketComponent;

import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.openDownloadLink;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.openLink;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.shows;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.start;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.startService;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.startedService;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.tapText;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.symetix.sdk.R;
import jp.symetix.sdk.manager.SdkManager;
import jp.symetix.sdk.ui.authenticationComponent.SignIn;
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryActivity;
import jp.symetix.sdk.ui.purchaseHistoryComponent.SmartTicketWebViewActivity;
import jp.symetix.sdk.ui.smartTicketComponent.service.SmartTicketDownloadService;
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.SaleServer;
import stubs.server.SmartTicketServer;

/**
 * Smart tickets as the app reaches them: the download link of a ticket mail opens the app
 * (SaleSdkDeepLinkActivity hands it to the SDK), the SDK's ticket screen starts the download
 * service, and the tickets the stand-in issued under that key show in the list, orders of one
 * kind together;
 * a link whose tickets are not issued yet is retried; a sync brings the organiser's changes; the
 * list and the smart-ticket setting open the FAQ page; an order's smart-ticket button in the
 * purchase history opens the sale site's page in the smart-ticket web view, whose link downloads.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartTicketListFromAppTest {

    private final SmartTicketServer server = LocalServersApplication.smartTicketServer();

    @Test
    public void aDownloadLinkPutsItsTicketsInTheUnusedList() {
        // Two tickets in one order, and both are expected on the same holder.
        String key = server.issue("山田 太郎", "スマチケ夏フェス", "幕張メッセ", LocalDateTime.now().plusDays(10), 2, "8,800円");
        try (ActivityController<AppMainActivity> app = start();
             ActivityController<PurchaseHistoryActivity> h = openDownloadLink(server.downloadUrl(key))) {
            LocalServersApplication.await(() -> shows(h.get(), "スマチケ夏フェス"));
            // The venue must show too; on failure the message dumps every visible text.
            assertTrue(texts(h.get()).toString(), shows(h.get(), "幕張メッセ"));
            // Both tickets carry the same holder on the server after one download.
            assertEquals(server.holderOf(server.ticketsOf(key).get(1)), server.holderOf(server.ticketsOf(key).get(0)));
        }
    }

    @Test
    public void aMultiDayOrderDoesNotSplitTheSingleShowOrders() {
        // One base time keeps the dates in order: a single show at 5 days, the festival at 10 and
        // a single show at 15.
        LocalDateTime now = LocalDateTime.now();
        String first = server.issue("山田 太郎", "単独公演その一", "幕張メッセ", now.plusDays(5), 1, "8,800円");
        String multiDay = server.issue("山田 太郎", "複数日フェス", "幕張メッセ", now.plusDays(10), 1, "8,800円");
        String second = server.issue("山田 太郎", "単独公演その二", "幕張メッセ", now.plusDays(15), 1, "8,800円");
        // The festival's order runs over several days (event type 1); the others are single shows.
        server.setField(server.ticketsOf(multiDay).get(0), "event_type", "1");
        // One link per order; the list from the last link is checked and must hold all three
        // orders.
        try (ActivityController<AppMainActivity> app = start();
             ActivityController<PurchaseHistoryActivity> a = openDownloadLink(server.downloadUrl(first));
             ActivityController<PurchaseHistoryActivity> b = openDownloadLink(server.downloadUrl(multiDay));
             ActivityController<PurchaseHistoryActivity> h = openDownloadLink(server.downloadUrl(second))) {
            int two = rowOf(h.get(), "単独公演その二");
            int one = rowOf(h.get(), "単独公演その一");
            int days = rowOf(h.get(), "複数日フェス");
            // The multi-day row must sit outside the span of the two single-show rows. With one at
            // 0, two at 1 and days at 2 the check passes; with one at 0, days at 1 and two at 2 it
            // fails, since 1 lies inside 0..2.
            assertTrue("rows " + one + ", " + days + ", " + two, days < Math.min(one, two) || days > Math.max(one, two));
        }
    }

    /** The list position of the row that shows the event, the list scrolled row by row until it shows. */
    private static int rowOf(PurchaseHistoryActivity list, String event) {
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // A one-element array lets the lambda move the scroll position on between polls.
        int[] next = {0};
        LocalServersApplication.await(() -> {
            if (shows(list, event)) return true;
            // Each failed poll scrolls one position further, wrapping by the item count: with 5
            // rows it visits 0, 1, 2, 3, 4, then 0 again. Math.max keeps the modulo from dividing
            // by zero on an empty adapter.
            rows.scrollToPosition(next[0]++ % Math.max(1, rows.getAdapter().getItemCount()));
            return false;
        });
        ArrayList<View> found = new ArrayList<>();
        rows.findViewsWithText(found, event, View.FIND_VIEWS_WITH_TEXT);
        // The first text view found is mapped through its row view back to the adapter position.
        return rows.getChildAdapterPosition(rows.findContainingItemView(found.get(0)));
    }

    @Test
    public void aPerformanceDateWrittenWithoutASpaceStillDownloads() {
        // The same base time feeds both the issue and the date text below, so both describe the
        // same day.
        LocalDateTime start = LocalDateTime.now().plusDays(10);
        String key = server.issue("山田 太郎", "日付表記ライブ", "幕張メッセ", start, 1, "8,800円");
        // The sale site writes the date with no space before its weekday, e.g. 2027/10/01(金).
        server.setField(server.ticketsOf(key).get(0), "event_date_text",
                start.format(DateTimeFormatter.ofPattern("yyyy/MM/dd(E)", Locale.JAPANESE)));
        try (ActivityController<AppMainActivity> app = start();
             ActivityController<PurchaseHistoryActivity> h = openDownloadLink(server.downloadUrl(key))) {
            // Reaching the list is the whole check: the order with the unspaced date still
            // downloads.
            LocalServersApplication.await(() -> shows(h.get(), "日付表記ライブ"));
        }
    }

    @Test
    public void aLinkWhoseTicketsAreNotIssuedYetIsRetriedUntilTheyAre() {
        // A key no order has yet, made unique by the nanosecond clock, so the first download finds
        // nothing.
        String key = "K-later-" + System.nanoTime();
        // p2: three tries, p3: one second between them.
        String link = server.downloadUrl(key) + "&p2=3&p3=1";
        try (ActivityController<AppMainActivity> app = start();
             ActivityController<PurchaseHistoryActivity> h = openLink(link)) {
            // startService returns the thread that runs the download service, so the test can
            // issue tickets while it retries.
            Thread download = startService(startedService(SmartTicketDownloadService.class));
            // Waits for the first, empty try before issuing, so the tickets exist only for a later
            // try.
            LocalServersApplication.await(() -> server.downloadAttempts(key) == 1);
            // This overload takes the key up front, so the tickets land under the key already in
            // the link.
            server.issue(key, "山田 太郎", "あとから発券ライブ", "横浜アリーナ", LocalDateTime.now().plusDays(5), 1, "7,000円");
            LocalServersApplication.await(() -> !download.isAlive());
            // Exactly two tries out of the three allowed: the empty first one and the one after
            // issuing.
            assertEquals(2, server.downloadAttempts(key));
            LocalServersApplication.await(() -> shows(h.get(), "あとから発券ライブ"));
        }
    }

    @Test
    public void anOrdersSmartTicketButtonOpensTheSitesPageWhoseLinkDownloadsItsTickets() throws Exception {
        SaleServer sale = LocalServersApplication.saleServer();
        // A fresh address per run, so addUser never meets an existing account.
        String email = "smart" + System.nanoTime() + "@example.com";
        sale.addUser(email, "passw0rd!", "09012345678", "山田", "太郎", "1990", "1");
        String order = sale.placeOrder(email, sale.saleOf(sale.addEvent("T-SMART", "スマチケ受取ツアー", "2027-08-01", "幕張メッセ", 12, 8800)), 1);
        String key = server.issue("山田 太郎", "スマチケ受取ライブ", "幕張メッセ", LocalDateTime.now().plusDays(10), 1, "8,800円");
        // Ties the sale order to the download URL, which the purchase history's smart-ticket
        // button leads to.
        sale.linkSmartTickets(order, server.downloadUrl(key));
        try (ActivityController<AppMainActivity> app = start()) {
            // Sign-in waits until the SDK is ready.
            SignIn.awaitSdk();
            SignIn.withPassword(app.get(), email, "passw0rd!");
            app.get().openPurchaseHistoryBuyTicketSDK();
            try (ActivityController<PurchaseHistoryActivity> h = SmartTicketApp.open(app.get(), PurchaseHistoryActivity.class)) {
                LocalServersApplication.await(() -> shows(h.get(), "スマチケ受取ツアー"));
                tapText(h.get(), "スマチケ受取ツアー");
                String button = h.get().getString(R.string.purchase_history_smart_ticket_text);
                LocalServersApplication.await(() -> shows(h.get(), button));
                tapText(h.get(), button);
                ActivityController<SmartTicketWebViewActivity> page = SmartTicketApp.open(h.get(), SmartTicketWebViewActivity.class);
                WebView web = page.get().findViewById(R.id.web_view);
                // Robolectric records the URL the web view was asked to load without fetching it,
                // so the test reads the page itself below.
                String url = shadowOf(web).getLastLoadedUrl();
                // The page's link, tapped in the web view, is handed to the SDK.
                String html = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
                // The greedy leading .* makes this keep the last href on the page; with no href at
                // all, the whole page comes back unchanged.
                String link = html.replaceAll("(?s).*href=\"([^\"]+)\".*", "$1");
                // true means the client took the link itself instead of letting the web view
                // navigate to it.
                assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
                assertTrue(page.get().isFinishing());
                // The list is opened from the finished page, and the started download service is
                // run right after.
                try (ActivityController<PurchaseHistoryActivity> list = SmartTicketApp.open(page.get(), PurchaseHistoryActivity.class)) {
                    SmartTicketApp.runService(startedService(SmartTicketDownloadService.class));
                    LocalServersApplication.await(() -> shows(list.get(), "スマチケ受取ライブ"));
                    // The download registered a holder for the ticket on the server.
                    assertTrue(server.holderOf(server.ticketsOf(key).get(0)) != null);
                }
            }
        }
    }

    @Test
    public void theSmartTicketSettingOpensTheAboutPage() {
        try (ActivityController<AppMainActivity> app = start()) {
            // The host's smart-ticket setting entry (behind its switch) calls this.
            SdkManager.INSTANCE.openSmartTicketsSetting(app.get());
            try (ActivityController<EdsdkSmartTicketSettingActivity> setting = SmartTicketApp.open(app.get(), EdsdkSmartTicketSettingActivity.class)) {
                AsUser.tap(setting.get().findViewById(R.id.rl_about));
                // The intent is recorded, not run, so the check covers only the target screen and
                // its URL, the FAQ string resource.
                Intent page = shadowOf(setting.get()).getNextStartedActivity();
                assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
                assertEquals(setting.get().getString(R.string.edsdk_eplus_smart_ticket_faq), page.getStringExtra(WebViewActivity.EXTRA_URL));
            }
        }
    }

    @Test
    public void theFaqPagesServerIsNotGivenTheSaleSitesAccount() {
        try (ActivityController<AppMainActivity> app = start()) {
            SdkManager.INSTANCE.openSmartTicketsSetting(app.get());
            try (ActivityController<EdsdkSmartTicketSettingActivity> setting = SmartTicketApp.open(app.get(), EdsdkSmartTicketSettingActivity.class)) {
                AsUser.tap(setting.get().findViewById(R.id.rl_about));
                try (ActivityController<WebViewActivity> page = SmartTicketApp.open(setting.get(), WebViewActivity.class)) {
                    WebView web = page.get().findViewById(R.id.web_view);
                    // This is the client the activity installed, taken from the shadow so its
                    // callbacks can be called directly.
                    WebViewClient client = shadowOf(web).getWebViewClient();
                    List<String> answers = new ArrayList<>();
                    // Records every pair handed to proceed, joined by " / ", in call order.
                    HttpAuthHandler handler = new HttpAuthHandler() {
                        @Override
                        public void proceed(String username, String password) {
                            answers.add(username + " / " + password);
                        }
                    };
                    // The FAQ page's server asks with the sale site's realm: it gets no account; the sale site gets the built-in one.
                    client.onReceivedHttpAuthRequest(web, handler, Uri.parse(page.get().getIntent().getStringExtra(WebViewActivity.EXTRA_URL)).getHost(), "Basic_Auth");
                    // The second request comes from the sale server's host with the same realm.
                    client.onReceivedHttpAuthRequest(web, handler, Uri.parse(LocalServersApplication.saleServer().baseUrl()).getHost(), "Basic_Auth");
                    // The first answer, for the FAQ host, holds no account text at all; the second
                    // is the built-in account for the sale host.
                    assertEquals(List.of(" / ", "BASIC_AUTH_USER / BASIC_AUTH_PASSWORD"), answers);
                }
            }
        }
    }

    @Test
    public void theListsFaqButtonOpensTheFaqPage() {
        String key = server.issue("山田 太郎", "よくある質問ライブ", "東京ドーム", LocalDateTime.now().plusDays(10), 1, "9,000円");
        try (ActivityController<AppMainActivity> app = start();
             ActivityController<PurchaseHistoryActivity> h = openDownloadLink(server.downloadUrl(key))) {
            LocalServersApplication.await(() -> shows(h.get(), "よくある質問ライブ"));
            tapText(h.get(), h.get().getString(R.string.edsdk_smart_ticket_faq_label));
            // The FAQ label opens the same page URL as the setting's about row.
            Intent page = shadowOf(h.get()).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(h.get().getString(R.string.edsdk_eplus_smart_ticket_faq), page.getStringExtra(WebViewActivity.EXTRA_URL));
        }
    }

    @Test
    public void theReloadButtonSyncsAndACancelledShowMovesToTheUsedOrInvalidTab() {
        String key = server.issue("山田 太郎", "中止になる公演", "大阪城ホール", LocalDateTime.now().plusDays(20), 1, "6,600円");
        try (ActivityController<AppMainActivity> app = start();
             ActivityController<PurchaseHistoryActivity> h = openDownloadLink(server.downloadUrl(key))) {
            LocalServersApplication.await(() -> shows(h.get(), "中止になる公演"));

            // The update tap comes only once no dialog is up over the list.
            SmartTicketApp.awaitNoDialog(h.get());
            // Cancels the order on the server by the order number on its first ticket; the app
            // sees this only after the update tap.
            server.invalidateOrder(server.field(server.ticketsOf(key).get(0), "order_num"));
            tapText(h.get(), h.get().getString(R.string.edsdk_smart_ticket_update));
            // The order leaving the unused tab shows that the sync applied the cancellation.
            LocalServersApplication.await(() -> !shows(h.get(), "中止になる公演"));

            tapText(h.get(), h.get().getString(R.string.edsdk_smart_ticket_tab_used_or_invalid));
            // The order then reappears under the used-or-invalid tab.
            LocalServersApplication.await(() -> shows(h.get(), "中止になる公演"));
        }
    }
}
