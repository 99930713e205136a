package jp.symetix.sdk.ui.smartTicketComponent;

import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.awaitView;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.openDetail;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.openDownloadLink;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.runService;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.start;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.startedService;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.tapDialogButton;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.tapDialogItem;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.LocalServersApplication;

import java.time.LocalDateTime;

import jp.symetix.sdk.R;
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketRefundMethod;
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryActivity;
import jp.symetix.sdk.ui.smartTicketComponent.service.SmartTicketRefundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import stubs.server.SmartTicketServer;

/**
 * A refund the organiser opened for a changed show, applied for from the order's detail: pick the
 * tickets, the card refund form, confirm, and the refund service that sends it.
 */
@RunWith(RobolectricTestRunner.class)
// A phone's screen: the changed show's notice row above the ticket leaves the ticket below a small default screen.
@Config(qualifiers = "w411dp-h891dp")
public class SmartTicketRefundFromAppTest {

    private final SmartTicketServer server = LocalServersApplication.smartTicketServer();

    @Test
    public void aCardRefundOfEveryTicketIsAppliedForFromTheDetail() {
        String key = server.issue("山田 太郎", "日程変更公演", "国立代々木競技場", LocalDateTime.now().plusDays(10), 2, "8,500円");
        server.openRefund(server.field(server.ticketsOf(key).get(0), "order_num"), "公演日程が変更になりました。");
        try (ActivityController<AppMainActivity> app = start();
             ActivityController<PurchaseHistoryActivity> h = openDownloadLink(server.downloadUrl(key));
             ActivityController<SmartTicketDetailActivity> detail = openDetail(h.get(), "日程変更公演")) {
            awaitView(detail.get(), R.id.refund_button).performClick();
            awaitView(detail.get(), R.id.all_selector_button).performClick();
            detail.get().findViewById(R.id.next_button).performClick();
            tapDialogItem(detail.get(), SmartTicketRefundMethod.CREDIT.ordinal());
            EditText mail = awaitView(detail.get(), R.id.refund_input_mail_edittext);
            mail.setText("refund@example.com");
            detail.get().findViewById(R.id.next_button).performClick();
            awaitView(detail.get(), R.id.apply_button).performClick();
            tapDialogButton(detail.get(), AlertDialog.BUTTON_POSITIVE);
            shadowOf(Looper.getMainLooper()).idle();
            runService(startedService(SmartTicketRefundService.class));
            tapDialogButton(detail.get(), AlertDialog.BUTTON_POSITIVE);

            for (String ticket : server.ticketsOf(key)) {
                assertEquals("1", server.field(ticket, "refund_status"));
            }
            awaitView(detail.get(), R.id.recycler_view_ticket);
        }
    }
}
