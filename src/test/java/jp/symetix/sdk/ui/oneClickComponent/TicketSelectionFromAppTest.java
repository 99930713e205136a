package jp.symetix.sdk.ui.oneClickComponent;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.dataMapper.DataMapper;

import java.util.ArrayList;
import java.util.List;

import jp.symetix.sdk.R;
import jp.symetix.sdk.manager.SdkManager;
import jp.symetix.sdk.ui.headerComponent.HeaderComponentView;
import jp.symetix.sdk.ui.mainComponent.OneClickTicketSelectionActivity;
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.ticketSelection.TicketSelectionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.SaleServer;

/**
 * The one-click ticket selection of an event, as the host's event list opens it: it shows the
 * seat types of the event's sale that the sale stand-in holds.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketSelectionFromAppTest {

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }

    @Test
    public void ticketSelectionShowsTheSeatTypesOfTheSale() {
        SaleServer sale = LocalServersApplication.saleServer();
        String tourId = "T-SEAT" + System.nanoTime();
        String eventId = sale.addEvent(tourId, "シートツアー", "2027-10-01", "日本武道館", 13, 9900);

        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            LocalServersApplication.await(() -> DataMapper.getInstance().action().getConnectEPlusKeyLocal() != null
                    && sale.baseUrl().equals(SdkManager.INSTANCE.getBaseSaleUrl()));
            Intent intent = OneClickTicketSelectionActivity.Companion.createIntent(c.get(), new HeaderComponentView.HeaderConfig(
                    R.layout.defaulte_layout_header, android.R.color.white, true, R.drawable.ic_event_selection_back),
                    EventSelectionFragment.Companion.newBundle(1, "tour_sub", tourId, true),
                    TicketSelectionFragment.Companion.createBundle(eventId, 0, 0, null));
            try (ActivityController<OneClickTicketSelectionActivity> tickets = Robolectric.buildActivity(OneClickTicketSelectionActivity.class, intent).setup()) {
                LocalServersApplication.await(() -> texts(tickets.get().getWindow().getDecorView()).contains("指定席"));
            }
        }
    }
}
