package jp.symetix.sdk.ui.oneClickComponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.dataMapper.DataMapper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jp.symetix.sdk.R;
import jp.symetix.sdk.manager.SdkManager;
import jp.symetix.sdk.ui.authenticationComponent.SignIn;
import jp.symetix.sdk.ui.mainComponent.OneClickTicketSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.SaleServer;

/**
 * The one-click ticket selection of an event, opened by a tap in the host's event list: it shows the
 * seat types of the event's sale that the sale stand-in holds, and a tapped seat type lists its tickets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TicketSelectionFromAppTest {

    static List<String> texts(View view) {
        // A frame passes, so the screen lays out (the pager of the sale-status tabs makes its pages on layout).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return collectTexts(view);
    }

    private static List<String> collectTexts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(collectTexts(group.getChildAt(i)));
        }
        return out;
    }

    /**
     * Whether the screen shows the text (whole, or as a part of a text), read as a user reads it: a
     * screen left behind another may hold the same text out of reach, so each view holding it is
     * tried; when none can be read, the last refusal fails the test.
     */
    public static boolean shows(View view, String text, boolean whole) {
        List<TextView> found = new ArrayList<>();
        find(view, text, whole, found);
        AssertionError refused = null;
        for (TextView shown : found) {
            try {
                String read = AsUser.read(shown);
                if (whole ? read.equals(text) : read.contains(text)) return true;
            } catch (AssertionError e) {
                refused = e;
            }
        }
        if (refused != null) throw refused;
        return false;
    }

    private static void find(View view, String text, boolean whole, List<TextView> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (whole ? shown.equals(text) : shown.contains(text)) out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) find(group.getChildAt(i), text, whole, out);
        }
    }

    static RecyclerView listWithRows(View view, int id) {
        if (view instanceof RecyclerView && view.getId() == id && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = listWithRows(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The host's event list of the tour, whose first event is tapped: the intent of its ticket selection. */
    static Intent openEventOfTour(AppMainActivity activity, String tourId) {
        // The host's event list stores the tour's events and sales; tapping the event opens its ticket selection.
        Fragment list = activity.getEventSelectionFragmentExt(1, "tour_sub", tourId, true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        RecyclerView events = list.requireView().findViewById(R.id.rv_one_click);
        LocalServersApplication.await(() -> texts(events) != null && events.getChildCount() > 0);
        AsUser.tap(events.getChildAt(0));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent;
    }

    /** Taps the list's row (scrolled to it first). */
    static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        LocalServersApplication.await(() -> texts(list) != null && list.findViewHolderForAdapterPosition(position) != null);
        AsUser.tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps the field, then the item at the position in the dropdown list it opens (scrolled to it first). */
    public static void pickFromDropdown(View field, int position) {
        AsUser.tap(field);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no dropdown shown", popup != null && popup.isShowing());
        ListView list = find(popup.getContentView());
        list.setSelection(position);
        LocalServersApplication.await(() -> texts(list) != null
                && list.getFirstVisiblePosition() <= position && position <= list.getLastVisiblePosition());
        AsUser.tap(list.getChildAt(position - list.getFirstVisiblePosition()));
        // A list row's tap is taken once its pressed state has shown (a moment later).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(popup.isShowing());
    }

    private static ListView find(View view) {
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void ticketSelectionShowsTheSeatTypesOfTheSale() {
        SaleServer sale = LocalServersApplication.saleServer();
        String tourId = "T-SEAT" + System.nanoTime();
        String eventId = sale.addEvent(tourId, "シートツアー", "2027-10-01", "日本武道館", 13, 9900);

        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            LocalServersApplication.await(() -> DataMapper.getInstance().action().getConnectEPlusKeyLocal() != null
                    && sale.baseUrl().equals(SdkManager.INSTANCE.getBaseSaleUrl()));
            Intent intent = openEventOfTour(activity, tourId);
            try (ActivityController<OneClickTicketSelectionActivity> tickets = Robolectric.buildActivity(OneClickTicketSelectionActivity.class, intent).setup()) {
                View decor = tickets.get().getWindow().getDecorView();
                LocalServersApplication.await(() -> shows(decor, "指定席", true));
                // Tapping the seat type opens its ticket list: the one ticket class of the sale.
                RecyclerView seatTypes = listWithRows(decor, R.id.rv_my_ticket_fragment);
                tapRow(seatTypes, 0);
                LocalServersApplication.await(() -> texts(decor) != null && listWithRows(decor, R.id.rv_ticket_class) != null);
                assertEquals(1, listWithRows(decor, R.id.rv_ticket_class).getAdapter().getItemCount());
            }
        }
    }

    @Test
    public void aSaleWithConsentListsItsTicketsOnceTheMemberAgrees() {
        SaleServer sale = LocalServersApplication.saleServer();
        String tourId = "T-CONSENT" + System.nanoTime();
        String eventId = sale.addEvent(tourId, "同意ツアー", "2027-10-02", "日本武道館", 13, 9900);
        String consent = "<p>本公演は会員ご本人のみ入場できます。</p>";
        sale.setConsent(sale.saleOf(eventId), consent);

        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            SignIn.awaitSdk();
            Intent intent = openEventOfTour(activity, tourId);
            try (ActivityController<OneClickTicketSelectionActivity> tickets = Robolectric.buildActivity(OneClickTicketSelectionActivity.class, intent).setup()) {
                View decor = tickets.get().getWindow().getDecorView();
                LocalServersApplication.await(() -> shows(decor, "指定席", true));
                tapRow(listWithRows(decor, R.id.rv_my_ticket_fragment), 0);
                // The seat type opens the consent sheet, which loads the sale's consent text; the page
                // then finishes loading as a device's web view would.
                Dialog sheet = ShadowDialog.getLatestDialog();
                WebView page = sheet.findViewById(R.id.wv_consent);
                LocalServersApplication.await(() -> shadowOf(page).getLastLoadData() != null);
                assertEquals(consent, shadowOf(page).getLastLoadData().data);
                shadowOf(page).getWebViewClient().onPageFinished(page, null);
                // The sheet slides up (its expansion waits 50 ms); ticking the box makes the button
                // agree; the sheet closes on the seat type's ticket list.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                AsUser.tap(sheet.findViewById(R.id.ckb_accept));
                AsUser.tap(sheet.findViewById(R.id.btn_consent_next));
                LocalServersApplication.await(() -> texts(decor) != null && listWithRows(decor, R.id.rv_ticket_class) != null);
                assertEquals(1, listWithRows(decor, R.id.rv_ticket_class).getAdapter().getItemCount());
                assertFalse(sheet.isShowing());
            }
        }
    }
}
