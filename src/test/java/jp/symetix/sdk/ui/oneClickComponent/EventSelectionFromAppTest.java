/*
 * Checks the host-embedded event list against a tour created just for this test on the sale
 * server. The test adds one event under a tour id made unique with nanoTime, then waits for the
 * app's SDK key and base URL. It attaches the fragment returned by getEventSelectionFragmentExt to
 * the activity and waits for the list to load. A tap on the only row must start
 * OneClickTicketSelectionActivity carrying that event's id.
 */
package jp.symetix.sdk.ui.oneClickComponent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.dataMapper.DataMapper;

import jp.symetix.sdk.R;
import jp.symetix.sdk.manager.SdkManager;
import jp.symetix.sdk.ui.mainComponent.OneClickTicketSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.SaleServer;

/**
 * The event list the host embeds (AppMainActivity.getEventSelectionFragmentExt): it lists the
 * events of the tour that the sale stand-in holds, and a tapped event opens the one-click ticket
 * selection of that event.
 */
@RunWith(RobolectricTestRunner.class)
public class EventSelectionFromAppTest {

    @Test
    public void hostEventListShowsTheTourEventsAndOpensTicketSelection() {
        SaleServer sale = LocalServersApplication.saleServer();
        // The nanoTime suffix keeps the tour unique, so events added by other tests on the shared
        // server cannot appear in this list.
        String tourId = "T-EXT" + System.nanoTime();
        String eventId = sale.addEvent(tourId, "エクストツアー", "2027-09-01", "大阪城ホール", 27, 7700);

        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            LocalServersApplication.await(() -> DataMapper.getInstance().action().getConnectEPlusKeyLocal() != null
                    && sale.baseUrl().equals(SdkManager.INSTANCE.getBaseSaleUrl()));

            Fragment list = activity.getEventSelectionFragmentExt(1, "tour_sub", tourId, true);
            // commitNow attaches the fragment synchronously, so requireView has a view to return
            // on the next line.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
            RecyclerView events = list.requireView().findViewById(R.id.rv_one_click);
            // The list fills after the server replies, so the test waits before counting rows.
            LocalServersApplication.await(() -> events.getAdapter().getItemCount() > 0);
            // The only event under this unique tour is the one added above, so the count is
            // exactly 1.
            assertEquals(1, events.getAdapter().getItemCount());
            TicketSelectionFromAppTest.tapRow(events, 0);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(OneClickTicketSelectionActivity.class.getName(), started.getComponent().getClassName());
            // The started screen receives the id that addEvent returned, under the
            // "TicketSelectionFragment.EventId" extra.
            assertEquals(eventId, started.getStringExtra("TicketSelectionFragment.EventId"));

        }
    }
}
