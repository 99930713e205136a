/*
 * Drives the host app under Robolectric against a local smart-ticket server. Each test issues an
 * order, opens its download link so the purchase-history list fills, works from that list into the
 * detail or device-change screen, and reads the outcome back from the screen or from the server's
 * ticket fields. Screens are held by ActivityControllers in nested try-with-resources, so the
 * innermost one closes first. Loading, syncing and sending end asynchronously, so checks wait on a
 * condition through LocalServersApplication.await.
 */
package jp.symetix.sdk.ui.smartTicketComponent;

import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.openDownloadLink;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.shows;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.start;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.tapDialogButton;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.tapDialogText;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.tapText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;

import java.time.LocalDateTime;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryActivity;
import jp.symetix.sdk.ui.smartTicketComponent.modelChange.SmartTicketModelChangeActivity;
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.SmartTicketServer;

/**
 * An order's detail from the ticket list: removing the order from the phone, the device change
 * that sends every ticket to a mail address to be taken up on the new phone, and a ticket's link
 * to its back-side information page.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartTicketDetailFromAppTest {

    /**
     * JUnit builds a new test instance for each test method, so this handle is fetched once per
     * test; the tests tell their orders apart by event title alone, and each uses its own title.
     */
    private final SmartTicketServer server = LocalServersApplication.smartTicketServer();

    @Test
    public void removingAnOrderFromItsDetailTakesItOffTheList() {
        // Issues one ticket for a show ten days ahead, so the order starts in the unused list; the
        // returned key builds the download URL and finds the order's tickets on the server.
        String key = server.issue("山田 太郎", "削除する公演", "日本武道館", LocalDateTime.now().plusDays(10), 1, "9,900円");
        // start() runs first so the host app is up before the link opens the purchase-history list
        // that the rest of the test drives.
        try (ActivityController<AppMainActivity> app = start();
             ActivityController<PurchaseHistoryActivity> h = openDownloadLink(server.downloadUrl(key))) {
            LocalServersApplication.await(() -> shows(h.get(), "削除する公演"));
            // The detail offers removal for an order the organiser cancelled (not for one still to
            // come): the cancellation comes with a sync, and the order moves to the second tab.
            SmartTicketApp.awaitNoDialog(h.get());
            // The order number comes from the first ticket's server record; the app learns of the
            // cancellation only at the sync that the next line triggers.
            server.invalidateOrder(server.field(server.ticketsOf(key).get(0), "order_num"));
            tapText(h.get(), h.get().getString(R.string.edsdk_smart_ticket_update));
            LocalServersApplication.await(() -> !shows(h.get(), "削除する公演"));
            tapText(h.get(), h.get().getString(R.string.edsdk_smart_ticket_tab_used_or_invalid));
            LocalServersApplication.await(() -> shows(h.get(), "削除する公演"));
            tapText(h.get(), "削除する公演");
            try (ActivityController<SmartTicketDetailActivity> detail = SmartTicketApp.open(h.get(), SmartTicketDetailActivity.class)) {
                LocalServersApplication.await(() -> shows(detail.get(), "削除する公演"));
                // The menu is awaited rather than looked up once, since the detail fills in after
                // it opens.
                AsUser.tap(SmartTicketApp.awaitView(detail.get(), R.id.smartTicketMenu));
                tapDialogText(detail.get(), detail.get().getString(R.string.edsdk_smart_ticket_detail_menu_remove));
                // Choosing removal only asks for confirmation; the positive button carries it out,
                // after which the detail finishes itself.
                tapDialogButton(detail.get(), AlertDialog.BUTTON_POSITIVE);
                LocalServersApplication.await(() -> detail.get().isFinishing());
            }
            // Checked after the detail's controller has closed: the used-or-invalid tab no longer
            // holds the order.
            LocalServersApplication.await(() -> !shows(h.get(), "削除する公演"));
        }
    }

    @Test
    public void anotherOrdersDetailOpensAfterTheFirstIsClosed() {
        String key = server.issue("山田 太郎", "先に開く公演", "日本武道館", LocalDateTime.now().plusDays(10), 1, "9,900円");
        String next = server.issue("山田 太郎", "あとに開く公演", "東京ドーム", LocalDateTime.now().plusDays(11), 1, "9,900円");
        try (ActivityController<AppMainActivity> app = start();
             ActivityController<PurchaseHistoryActivity> first = openDownloadLink(server.downloadUrl(key));
             ActivityController<PurchaseHistoryActivity> h = openDownloadLink(server.downloadUrl(next))) {
            // openDetail finds the first order by its title in the list opened through the second
            // link, so that list holds both orders.
            try (ActivityController<SmartTicketDetailActivity> detail = SmartTicketApp.openDetail(h.get(), "先に開く公演")) {
                detail.get().onBackPressed();
                LocalServersApplication.await(() -> detail.get().isFinishing());
            }
            // Opening the second detail after the first has finished is the case under test; the
            // controller is closed straight away because nothing more is checked on it.
            SmartTicketApp.openDetail(h.get(), "あとに開く公演").close();
        }
    }

    @Test
    public void aDeviceChangeSendsEveryTicketToTheMailAddress() {
        String key = server.issue("山田 太郎", "機種変更ライブ", "さいたまスーパーアリーナ", LocalDateTime.now().plusDays(10), 2, "8,000円");
        try (ActivityController<AppMainActivity> app = start();
             ActivityController<PurchaseHistoryActivity> h = openDownloadLink(server.downloadUrl(key))) {
            LocalServersApplication.await(() -> shows(h.get(), "機種変更ライブ"));
            SmartTicketApp.awaitNoDialog(h.get());
            tapText(h.get(), h.get().getString(R.string.edsdk_smart_ticket_model_change_banner));
            try (ActivityController<SmartTicketModelChangeActivity> change = SmartTicketApp.open(h.get(), SmartTicketModelChangeActivity.class)) {
                ((TextView) change.get().findViewById(R.id.et_mail)).setText("new-phone@example.com");
                AsUser.tap(change.get().findViewById(R.id.btn_send));
                shadowOf(Looper.getMainLooper()).idle();
                // The expected text is the done string resource formatted with 1, matched exactly
                // as it renders.
                LocalServersApplication.await(() -> shows(change.get(), change.get().getString(R.string.edsdk_smart_ticket_model_change_done, 1)));
            }
            // Each ticket of the order, not just the first, must carry the new address on the
            // server.
            for (String ticket : server.ticketsOf(key)) {
                assertEquals("new-phone@example.com", server.field(ticket, "distribute_mail_address"));
            }
        }
    }

    @Test
    public void aTicketsBackInfoLinkOpensItsPage() {
        String key = server.issue("山田 太郎", "裏面案内ライブ", "日本武道館", LocalDateTime.now().plusDays(10), 1, "9,900円");
        try (ActivityController<AppMainActivity> app = start();
             ActivityController<PurchaseHistoryActivity> h = openDownloadLink(server.downloadUrl(key));
             ActivityController<SmartTicketDetailActivity> detail = SmartTicketApp.openDetail(h.get(), "裏面案内ライブ")) {
            LocalServersApplication.await(() -> detail.get().findViewById(R.id.backInfoLink) != null);
            AsUser.tap(detail.get().findViewById(R.id.backInfoLink));
            // Robolectric records the intent the tap started without running it, so the page
            // itself never loads.
            Intent page = shadowOf(detail.get()).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(detail.get().getString(R.string.edsdk_eplus_smart_ticket_back_info), page.getStringExtra(WebViewActivity.EXTRA_URL));
        }
    }
}
