package jp.symetix.sdk.ui.qrTicketComponent;

import static jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryFromAppTest.historyOfSignedIn;
import static jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryFromAppTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.graphics.Rect;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import jp.symetix.sdk.R;
import jp.symetix.sdk.manager.SdkManager;
import jp.symetix.sdk.ui.authenticationComponent.AuthenticationActivity;
import jp.symetix.sdk.ui.authenticationComponent.SignIn;
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryActivity;
import jp.symetix.sdk.ui.webViewComponent.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.SaleServer;

/**
 * QR tickets as the app opens them: the signed-in user opens the purchase history, taps an order
 * and its QR-ticket button; the detail shows a page a ticket with its QR code at full brightness, a
 * pass at the gate (pushed over the gate socket stand-in) shows on the ticket, and the wallet
 * button opens the ticket's wallet link. Signed out, the QR order list (which only the SDK
 * manager's inquiry opens) asks the user to sign in first.
 */
@RunWith(RobolectricTestRunner.class)
public class QrTicketsFromAppTest {

    private static String decode(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The code as the app drew it, read module by module: zxing's finder misses about one in a
        // hundred of these codes (whatever their size or margin), which read whole this way.
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                java.util.Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /** From the purchase history: the first order's detail, then its QR-ticket button. */
    private static void openQrTicketsOfFirstOrder(PurchaseHistoryActivity screen) {
        LocalServersApplication.await(() -> shows(screen, "QRツアー"));
        AsUser.tap(((RecyclerView) screen.findViewById(R.id.rv_purchase_history)).getChildAt(0));
        LocalServersApplication.await(() -> shows(screen, screen.getString(R.string.purchase_history_qr_ticket_text)));
        // The detail's own button (its hidden empty state holds another btn_submit).
        for (View v : screen.getWindow().getDecorView().getTouchables()) if (v.getId() == R.id.btn_submit) AsUser.tap(v);
        LocalServersApplication.await(() -> shows(screen, "1/2"));
    }

    /** Whether the window shows the line of the text view that holds this note, unclipped. */
    private static boolean showsLineOf(TextView view, String note) {
        Rect shown = new Rect();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int line = view.getLayout().getLineForOffset(view.getText().toString().indexOf(note));
        int top = at[1] + view.getTotalPaddingTop() + view.getLayout().getLineTop(line);
        int bottom = at[1] + view.getTotalPaddingTop() + view.getLayout().getLineBottom(line);
        return view.getGlobalVisibleRect(shown) && top >= shown.top && bottom <= shown.bottom;
    }

    /** Fails unless the page's view ends above the sheet's top edge. */
    private static void assertAboveSheet(View page, int id, View sheet) {
        int[] at = new int[2];
        int[] sheetAt = new int[2];
        page.findViewById(id).getLocationInWindow(at);
        sheet.getLocationInWindow(sheetAt);
        String name = page.getResources().getResourceEntryName(id);
        assertTrue(name + " ends at " + (at[1] + page.findViewById(id).getHeight()) + ", under the sheet's top " + sheetAt[1],
                at[1] + page.findViewById(id).getHeight() <= sheetAt[1]);
    }

    /** Signs the user up on the sale stand-in with an order of two QR-tour tickets; returns the order's id. */
    private static String orderOfTwoQrTourTickets(SaleServer sale, String email) {
        sale.addUser(email, "passw0rd!", "09012345678", "山田", "花子", "1990", "2");
        String eventId = sale.addEvent("T-QR", "QRツアー", "2027-09-01", "横浜アリーナ", 14, 7700);
        return sale.placeOrder(email, sale.saleOf(eventId), 2);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theNotesSheetShowsItsFirstNoteAndOpensToAllWhenDraggedUpLeavingTheTicketsUncovered() {
        SaleServer sale = LocalServersApplication.saleServer();
        String email = "notes" + System.nanoTime() + "@example.com";
        String orderId = orderOfTwoQrTourTickets(sale, email);

        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            Intent history = historyOfSignedIn(c.get(), email, "passw0rd!");
            try (ActivityController<PurchaseHistoryActivity> h = Robolectric.buildActivity(PurchaseHistoryActivity.class, history).setup()) {
                PurchaseHistoryActivity screen = h.get();
                openQrTicketsOfFirstOrder(screen);
                JsonObject first = sale.qrTicketsOf(email, orderId).get(0).getAsJsonObject();
                JsonObject ticket = first.getAsJsonObject("ticket");
                String[] notes = {ticket.getAsJsonObject("seat").get("detail").getAsString(),
                        ticket.get("resale_ban_info").getAsString(), ticket.get("contact_info").getAsString()};
                TextView info = screen.findViewById(R.id.tv_qrticket_info);
                View sheet = screen.findViewById(R.id.bottom_sheet);
                ViewPager2 pager = screen.findViewById(R.id.vp_qr_code);
                View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());

                // Collapsed, the sheet shows its first note, and the page's holder and ticket number
                // stay above it, also once the ticket has passed the gate.
                assertTrue(AsUser.read(info).contains(notes[0]));
                assertTrue(showsLineOf(info, notes[0]));
                assertEquals("山田花子 様", AsUser.read(page.findViewById(R.id.tv_title_footer)));
                assertEquals(ticket.get("barcode_num").getAsString(), AsUser.read(page.findViewById(R.id.tv_number_emei)));
                assertAboveSheet(page, R.id.tv_title_footer, sheet);
                assertAboveSheet(page, R.id.tv_number_emei, sheet);
                LocalServersApplication.qrGateServer().passGate(first.get("ws_subscribe_id").getAsString(), null, null);
                LocalServersApplication.await(() -> shows(screen, "入場済み"));
                assertAboveSheet(page, R.id.tv_title_footer, sheet);
                assertAboveSheet(page, R.id.tv_number_emei, sheet);

                // Dragged up, it shows all three notes.
                AsUser.dragUp(sheet, 200);
                String read = AsUser.read(info);
                for (String note : notes) {
                    assertTrue(note, read.contains(note) && showsLineOf(info, note));
                }
            }
        }
    }

    @Test
    public void anOrdersQrTicketButtonShowsItsQrCodesAndTheGatePass() throws Exception {
        SaleServer sale = LocalServersApplication.saleServer();
        String email = "qr" + System.nanoTime() + "@example.com";
        String orderId = orderOfTwoQrTourTickets(sale, email);

        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            Intent history = historyOfSignedIn(c.get(), email, "passw0rd!");
            try (ActivityController<PurchaseHistoryActivity> h = Robolectric.buildActivity(PurchaseHistoryActivity.class, history).setup()) {
                PurchaseHistoryActivity screen = h.get();
                openQrTicketsOfFirstOrder(screen);

                // One page a ticket bought; the first page's QR code carries that ticket's barcode.
                assertEquals(1f, screen.getWindow().getAttributes().screenBrightness, 0f);
                JsonObject first = sale.qrTicketsOf(email, orderId).get(0).getAsJsonObject();
                ImageView code = screen.findViewById(R.id.iv_qr_code);
                LocalServersApplication.await(() -> code.getDrawable() instanceof BitmapDrawable);
                assertEquals(first.getAsJsonObject("ticket").get("barcode_encrypt").getAsString(), decode(code));
                assertFalse(shows(screen, "入場済み"));

                // The gate passes the ticket: the socket stand-in pushes it and the page shows it.
                LocalServersApplication.qrGateServer().passGate(first.get("ws_subscribe_id").getAsString(), null, null);
                LocalServersApplication.await(() -> shows(screen, "入場済み"));

                // The wallet button opens the ticket's wallet link.
                AsUser.tap(screen.findViewById(R.id.btn_wallet));
                LocalServersApplication.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
                Intent wallet = shadowOf(screen).getNextStartedActivity();
                assertEquals(WebViewActivity.class.getName(), wallet.getComponent().getClassName());
                String ticketId = first.getAsJsonObject("ticket").get("id").getAsString();
                assertTrue(wallet.getStringExtra(WebViewActivity.EXTRA_URL), wallet.getStringExtra(WebViewActivity.EXTRA_URL).endsWith("/wallet/" + ticketId));
            }
        }
    }

    @Test
    public void signedOutUserIsAskedToSignInFirst() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            SignIn.awaitSdk();
            SdkManager.INSTANCE.openQrCodeInquiryComponent(activity, "", false, R.drawable.edsdk_qr_default_image);
            Intent inquiry = shadowOf(activity).getNextStartedActivity();
            try (ActivityController<PurchaseHistoryActivity> h = Robolectric.buildActivity(PurchaseHistoryActivity.class, inquiry).setup()) {
                PurchaseHistoryActivity screen = h.get();
                LocalServersApplication.await(() -> shows(screen, screen.getString(R.string.purchase_detail_content_empty_state)));
                AsUser.tap(screen.findViewById(R.id.btn_submit));
                Intent login = shadowOf(screen).getNextStartedActivity();
                assertEquals(AuthenticationActivity.class.getName(), login.getComponent().getClassName());
            }
        }
    }
}
