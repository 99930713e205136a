package jp.symetix.sdk.ui.smartTicketComponent;

import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.awaitView;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.openDetail;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.openDownloadLink;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.runService;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.shows;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.start;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.startedService;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.tapDialogButton;
import static jp.symetix.sdk.ui.smartTicketComponent.SmartTicketApp.tapDialogItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;

import java.time.LocalDateTime;
import java.util.function.Consumer;

import jp.symetix.sdk.R;
import jp.symetix.sdk.core.model.entity.smartTicket.SmartTicketRefundMethod;
import jp.symetix.sdk.ui.oneClickComponent.TicketSelectionFromAppTest;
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
 * tickets, the refund method and its form (card, bank, postal account or postal order), confirm,
 * and the refund service that sends it.
 */
@RunWith(RobolectricTestRunner.class)
// A phone's screen: the changed show's notice row above the ticket leaves the ticket below a small default screen.
@Config(qualifiers = "w411dp-h891dp")
public class SmartTicketRefundFromAppTest {

    private final SmartTicketServer server = LocalServersApplication.smartTicketServer();

    @Test
    public void aCardRefundOfEveryTicketIsAppliedForFromTheDetail() {
        applyFor(SmartTicketRefundMethod.CREDIT, "日程変更公演", true, form -> { }, "refund@example.com");
    }

    @Test
    public void aBankRefundOfOnePickedTicketIsAppliedForThroughItsForm() {
        // Only the first of the two tickets is picked.
        applyFor(SmartTicketRefundMethod.BANK, "日程変更公演（銀行）", false, form -> {
            type(form, R.id.refund_input_bank_name_edittext, "みずほ銀行");
            type(form, R.id.refund_input_bank_branchname_edittext, "渋谷支店");
            type(form, R.id.refund_input_bank_branchcode_edittext, "123");
            type(form, R.id.refund_input_bank_number_edittext, "1234567");
            type(form, R.id.refund_input_bank_holder_edittext, "ヤマダ タロウ");
        }, "渋谷支店");
    }

    @Test
    public void aPostalAccountRefundIsAppliedForThroughItsForm() {
        applyFor(SmartTicketRefundMethod.POSTAL, "日程変更公演（ゆうちょ）", true, form -> {
            type(form, R.id.refund_input_postal_branchcode_edittext, "018");
            type(form, R.id.refund_input_postal_code_edittext, "10170");
            type(form, R.id.refund_input_postal_number_edittext, "12345678");
            type(form, R.id.refund_input_postal_holder_edittext, "ヤマダ タロウ");
        }, "12345678");
    }

    @Test
    public void aPostalOrderRefundIsAppliedForThroughItsForm() {
        applyFor(SmartTicketRefundMethod.BILL, "日程変更公演（為替）", true, form -> {
            type(form, R.id.refund_input_bill_lastname_edittext, "山田");
            type(form, R.id.refund_input_bill_firstname_edittext, "太郎");
            type(form, R.id.refund_input_bill_lastkana_edittext, "ヤマダ");
            type(form, R.id.refund_input_bill_firstkana_edittext, "タロウ");
            type(form, R.id.refund_input_bill_postalcode_edittext, "1500001");
            TicketSelectionFromAppTest.pickFromDropdown(form.findViewById(R.id.refund_input_bill_prefecture_spinner), 12);
            type(form, R.id.refund_input_bill_city_edittext, "渋谷区");
            type(form, R.id.refund_input_bill_address_edittext, "神宮前1-1-1");
        }, "東京都");
    }

    /**
     * Issues an order of two tickets whose refund is open, picks all of them or the first in the
     * detail, fills the form of the method (and the mail address every form asks for), checks the
     * confirm screen shows the given value, applies, and checks that the server marks just the
     * picked tickets refunded.
     */
    private void applyFor(SmartTicketRefundMethod method, String event, boolean all, Consumer<Activity> fill, String confirmed) {
        String key = server.issue("山田 太郎", event, "国立代々木競技場", LocalDateTime.now().plusDays(10), 2, "8,500円");
        server.openRefund(server.field(server.ticketsOf(key).get(0), "order_num"), "公演日程が変更になりました。");
        try (ActivityController<AppMainActivity> app = start();
             ActivityController<PurchaseHistoryActivity> h = openDownloadLink(server.downloadUrl(key));
             ActivityController<SmartTicketDetailActivity> detail = openDetail(h.get(), event)) {
            AsUser.tap(awaitView(detail.get(), R.id.refund_button));
            View allButton = awaitView(detail.get(), R.id.all_selector_button);
            // The header shows before the tickets load; a pick before they show picks nothing and
            // the next tap shows the no-ticket error instead of the method list.
            ListView tickets = find(detail.get().getWindow().getDecorView(), ListView.class);
            LocalServersApplication.await(() -> tickets.getCount() > tickets.getHeaderViewsCount() + tickets.getFooterViewsCount());
            if (all) {
                AsUser.tap(allButton);
            } else {
                // A frame passes so the list lays its loaded rows out; a row's tap is taken once its
                // pressed state has shown (a moment later).
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
                AsUser.tap(tickets.getChildAt(tickets.getHeaderViewsCount() - tickets.getFirstVisiblePosition()));
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            }
            AsUser.tap(detail.get().findViewById(R.id.next_button));
            tapDialogItem(detail.get(), method.ordinal());
            EditText mail = awaitView(detail.get(), R.id.refund_input_mail_edittext);
            mail.setText("refund@example.com");
            fill.accept(detail.get());
            AsUser.tap(detail.get().findViewById(R.id.next_button));
            View apply = awaitView(detail.get(), R.id.apply_button);
            assertTrue(confirmed + " is not confirmed", shows(detail.get(), confirmed));
            AsUser.tap(apply);
            tapDialogButton(detail.get(), AlertDialog.BUTTON_POSITIVE);
            shadowOf(Looper.getMainLooper()).idle();
            runService(startedService(SmartTicketRefundService.class));
            tapDialogButton(detail.get(), AlertDialog.BUTTON_POSITIVE);

            int refunded = 0;
            for (String ticket : server.ticketsOf(key)) {
                if (server.field(ticket, "refund_status").equals("1")) refunded++;
            }
            assertEquals(method.name(), all ? 2 : 1, refunded);
            awaitView(detail.get(), R.id.recycler_view_ticket);
        }
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static void type(Activity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }
}
