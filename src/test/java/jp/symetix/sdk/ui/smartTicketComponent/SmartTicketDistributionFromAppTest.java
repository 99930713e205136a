/*
 * Drives the host app under Robolectric from an order's detail screen, where each ticket row in a
 * RecyclerView holds a button whose picture tells whether the ticket can be given or taken back.
 * The two helpers read that picture by adapter position and tap the button once it is shown.
 * Giving and taking back end in background services that the test picks up with startedService and
 * runs itself with runService, so every server check comes after that call. The outcome is read
 * from the server's ticket fields and from the button's picture.
 */
package jp.symetix.sdk.ui.smartTicketComponent;

import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.openDetail;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.openDownloadLink;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.runService;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.shows;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.start;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.startedService;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.tapDialogButton;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.tapText;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;

import java.time.LocalDateTime;
import java.util.List;

import jp.symetix.sdk.R;
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryActivity;
import jp.symetix.sdk.ui.smartTicketComponent.service.SmartTicketCancelDistributionService;
import jp.symetix.sdk.ui.smartTicketComponent.service.SmartTicketDistributionService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.SmartTicketServer;

/**
 * Giving a ticket away from the order's detail (method, mail address, confirm, the distribution
 * service), taking the gift back, and handing a ticket over by QR code.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartTicketDistributionFromAppTest {

    private final SmartTicketServer server = LocalServersApplication.smartTicketServer();

    /** The picture of a ticket's give / take-back button. */
    private static int ticketButton(SmartTicketDetailActivity detail, int ticket) {
        // Advances the main looper by 50 ms on each call so pending layout and binding run before
        // the row is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        RecyclerView list = detail.findViewById(R.id.recycler_view_ticket);
        // Positions count from zero, so 1 is the second row; a row that is not yet bound gives
        // null here.
        RecyclerView.ViewHolder cell = list == null ? null : list.findViewHolderForAdapterPosition(ticket);
        // 0 means the row or its picture is not ready yet, and tapTicketButton waits until that
        // changes.
        if (cell == null) return 0;
        android.widget.ImageView button = cell.itemView.findViewById(R.id.distribution_button);
        // getCreatedFromResId gives the drawable resource the picture came from, so callers can
        // compare it with R.drawable ids.
        return button.getDrawable() == null ? 0 : shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    private static void tapTicketButton(SmartTicketDetailActivity detail, int ticket) {
        // The user taps the ticket's button once its row shows it (the tickets load after the order's header).
        LocalServersApplication.await(() -> ticketButton(detail, ticket) != 0);
        RecyclerView list = detail.findViewById(R.id.recycler_view_ticket);
        AsUser.tap(list.findViewHolderForAdapterPosition(ticket).itemView.findViewById(R.id.distribution_button));
        // Drains the looper so the screen the tap opens is in place for the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTicketIsGivenByMailAndTakenBackWhileNotReceived() {
        String key = server.issue("山田 太郎", "分配テスト公演", "東京ドーム", LocalDateTime.now().plusDays(10), 2, "9,000円");
        // Ticket ids are read once, before the app runs; the checks below show that giving the row
        // at position 1 sets the first id's address and leaves the second's unset.
        List<String> tickets = server.ticketsOf(key);
        try (ActivityController<AppMainActivity> app = start();
             ActivityController<PurchaseHistoryActivity> h = openDownloadLink(server.downloadUrl(key));
             ActivityController<SmartTicketDetailActivity> detail = openDetail(h.get(), "分配テスト公演")) {
            tapTicketButton(detail.get(), 1);
            tapText(detail.get(), detail.get().getString(R.string.edsdk_smart_ticket_distribution_method_mail));
            tapText(detail.get(), detail.get().getString(R.string.edsdk_smart_ticket_next));
            ((TextView) detail.get().findViewById(R.id.mail_text)).setText("friend@example.com");
            tapText(detail.get(), detail.get().getString(R.string.edsdk_smart_ticket_next));
            tapText(detail.get(), detail.get().getString(R.string.edsdk_smart_ticket_distribution_send));
            // The send only starts the distribution service; runService runs it here, so the
            // server has the gift before the checks below.
            runService(startedService(SmartTicketDistributionService.class));
            tapDialogButton(detail.get(), AlertDialog.BUTTON_POSITIVE);

            assertEquals("friend@example.com", server.field(tickets.get(0), "distribute_mail_address"));
            assertNull(server.field(tickets.get(1), "distribute_mail_address"));
            // The row's button turning into the take-back picture is how the test knows the app
            // saw the gift.
            LocalServersApplication.await(() -> ticketButton(detail.get(), 1) == R.drawable.edsdk_distribution_cancel_button);

            // The receiver has not taken it yet: the gift is taken back.
            tapTicketButton(detail.get(), 1);
            // The take-back screen is ready once its cancel button exists.
            LocalServersApplication.await(() -> detail.get().findViewById(R.id.cancel_button) != null);
            // The user taps it once the gift's tickets show in its list (all picked): they load after the
            // screen, and a tap before finds none picked.
            LocalServersApplication.await(() -> {
                android.view.ViewGroup picks = detail.get().findViewById(R.id.st_list_container);
                android.widget.ListView list = picks.getChildCount() == 0 ? null : (android.widget.ListView) picks.getChildAt(0);
                // The picked tickets sit in a ListView that is the container's first child; more
                // items than headers and footers means real rows have loaded.
                return list != null && list.getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount();
            });
            AsUser.tap(detail.get().findViewById(R.id.cancel_button));
            tapDialogButton(detail.get(), AlertDialog.BUTTON_POSITIVE);
            // The confirm starts the take-back service, which runs here before the result dialog
            // is dismissed and the server is checked.
            runService(startedService(SmartTicketCancelDistributionService.class));
            tapDialogButton(detail.get(), AlertDialog.BUTTON_POSITIVE);
            assertNull(server.field(tickets.get(0), "distribute_mail_address"));
            // The row goes back to the give picture once the app sees that the gift was returned.
            LocalServersApplication.await(() -> ticketButton(detail.get(), 1) == R.drawable.edsdk_distribution_button);
        }
    }

    @Test
    public void aTicketHandedOverByQrCodeShowsItsDownloadLink() {
        String key = server.issue("山田 太郎", "QR分配公演", "横浜スタジアム", LocalDateTime.now().plusDays(10), 2, "5,500円");
        try (ActivityController<AppMainActivity> app = start();
             ActivityController<PurchaseHistoryActivity> h = openDownloadLink(server.downloadUrl(key));
             ActivityController<SmartTicketDetailActivity> detail = openDetail(h.get(), "QR分配公演")) {
            tapTicketButton(detail.get(), 1);
            // Choosing QR has no address step: the next tap goes straight to distribution.
            tapText(detail.get(), detail.get().getString(R.string.edsdk_smart_ticket_distribution_method_qr));
            tapText(detail.get(), detail.get().getString(R.string.edsdk_smart_ticket_next));
            runService(startedService(SmartTicketDistributionService.class));
            // The QR image shows only after the service has run.
            LocalServersApplication.await(() -> detail.get().findViewById(R.id.qr_code_image_view) != null);
            // The one-ticket count must show; on failure the message lists every text on the
            // screen.
            assertTrue(texts(detail.get()).toString(), shows(detail.get(), "1枚"));
            // The first ticket's download_status on the server must read "1" after the handover.
            assertEquals("1", server.field(server.ticketsOf(key).get(0), "download_status"));
        }
    }
}
