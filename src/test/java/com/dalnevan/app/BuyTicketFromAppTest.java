package com.dalnevan.app;

import static com.dalnevan.app.LocalServersApplication.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;
import com.dalnevan.dataMapper.DataMapper;
import com.dalnevan.home.models.HomeItemModel;
import com.dalnevan.home.models.HomeTicketV2Model;
import com.dalnevan.home.viewModels.HomeViewModel;
import com.dalnevan.protocol.base.COMP;
import java.time.Duration;
import java.util.List;
import jp.symetix.sdk.manager.SdkManager;
import jp.symetix.sdk.ui.mainComponent.OneClickTicketSelectionActivity;
import jp.symetix.sdk.ui.oneClickComponent.TicketSelectionFromAppTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import stubs.server.SaleServer;

/**
 * The buy-ticket sheet as the running app opens it (the 2020 festival, whose ticket type names the
 * sale's tour "TKVIVALAROCK2020"): the home's ticket buy button and the full player's purchase
 * button open it; it lists the tour's events from the sale stand-in and, under them, the 2020
 * festival's ticket details; back closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyTicketFromAppTest {

    private static final String TOUR = "TK" + FesIdentify.FES_IDENTIFY_2020.toUpperCase();

    private ActivityController<AppMainActivity> controller;
    private AppMainActivity activity;

    @Before
    public void openTheAppOnThe2020Festival() {
        SaleServer sale = LocalServersApplication.saleServer();
        // The tour's two events, one a festival day, added once: the stand-in lives as long as the test JVM.
        if (secondEventId == null) {
            sale.addEvent(TOUR, "SOUND PARK 2020", "2027-05-03", "さいたまスーパーアリーナ", 11, 9800);
            secondEventId = sale.addEvent(TOUR, "SOUND PARK 2020", "2027-05-04", "横浜アリーナ", 14, 9800);
        }
        ValueAnimator.setDurationScale(0f);
        // The user taps the touch screen, as a phone starts (outside touch mode the rows' clickable
        // views can take focus, and the home list left the row scrolled to when the window laid it out).
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        new SharedPreferencesFestivalManager(RuntimeEnvironment.getApplication()).saveFestivalIdToPref(FesIdentify.FES_IDENTIFY_2020);
        controller = Robolectric.buildActivity(AppMainActivity.class).setup();
        activity = controller.get();
        // The sale SDK is started once the festival API has handed the app its e+ connect key.
        await(() -> DataMapper.getInstance().action().getConnectEPlusKeyLocal() != null
                && sale.baseUrl().equals(SdkManager.INSTANCE.getBaseSaleUrl()) && SdkManager.INSTANCE.isSdkInitialized());
    }

    private static String secondEventId;

    @After
    public void close() {
        controller.close();
        ValueAnimator.setDurationScale(1f);
    }

    @Test
    public void theHomeBuyButtonOpensTheSheetWithTheToursEventsAndBackClosesIt() {
        await(() -> ticketRow() != null);
        // The 2020 festival's own home config titles its ticket area.
        assertTrue(shows(ticketRow(), "TICKET") && shows(ticketRow(), "購入"));
        // The ticket row's buy button.
        AsUser.tap(ticketRow().findViewById(com.dalnevan.home.R.id.buy));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(COMP.BUY_TICKET, activity.getTopComp().getCompIdentify());
        View sheet = sheet().requireView();
        // The sale's events of the festival's tour.
        await(() -> eventCount(sheet) == 2);
        // The 2020 festival's details under the list; its ticket page row shows, the festival having a purchase URL.
        await(() -> sheet.findViewById(R.id.vInfo).isShown());
        assertTrue(shows(sheet, activity.getString(R.string.buy_ticket_2020_how_title)));
        assertTrue(shows(sheet, activity.getString(R.string.buy_ticket_2020_info)));

        // The ticket page row opens the festival's ticket page in the web view, over the sheet.
        AsUser.tap(sheet.findViewById(R.id.vInfo));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(COMP.WEB_VIEW, activity.getTopComp().getCompIdentify());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(COMP.BUY_TICKET, activity.getTopComp().getCompIdentify());

        // Back closes the sheet: the home tab shows again.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(COMP.HOME, activity.getTopComp().getCompIdentify());
        assertNull(sheet());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void eachOfTheToursEventsShowsWholeAndTheSecondOpensItsTicketSelection() {
        activity.openBuyTicket();
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = sheet().requireView();
        RecyclerView events = sheet.findViewById(jp.symetix.sdk.R.id.rv_one_click);
        await(() -> eventCount(sheet) == 2 && events.findViewHolderForAdapterPosition(1) != null);
        // Each row in the list's frame, none cut by its edge.
        for (int position = 0; position < 2; position++) {
            View row = events.findViewHolderForAdapterPosition(position).itemView;
            Rect seen = new Rect();
            assertTrue("row " + position + " cut: " + seen + " of " + row.getHeight(),
                    row.getGlobalVisibleRect(seen) && seen.height() == row.getHeight());
        }
        View second = events.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("横浜アリーナ（神奈川県）", AsUser.read(second.findViewById(jp.symetix.sdk.R.id.tvPrefectureName)));

        AsUser.tap(second);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(OneClickTicketSelectionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(secondEventId, started.getStringExtra("TicketSelectionFragment.EventId"));
    }

    @Test
    public void theSheetsHeaderArrowClosesIt() {
        activity.openBuyTicket();
        shadowOf(Looper.getMainLooper()).idle();
        View arrow = sheet().requireView().findViewById(jp.symetix.sdk.R.id.iv_back);
        AsUser.tap(arrow);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(sheet());
        assertFalse(activity.closeBuyTicket());
    }

    @Test
    public void theFullPlayersPurchaseButtonOpensTheSheet() {
        // The festival's songs play from the stand-in's preview files (three minutes each).
        for (int artist = 1; artist <= 10; artist++) {
            for (int song = 1; song <= 2; song++) {
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://preview.invalid/s" + artist + "-" + song),
                        new ShadowMediaPlayer.MediaInfo(180000, 0));
            }
        }
        activity.openFestivalPlayer();
        View full = activity.findViewById(com.dalnevan.player.R.id.cl_player_full_container);
        // The bar shows once the player has its playlist's songs (they come after the full player's buttons).
        await(() -> full != null && activity.findViewById(com.dalnevan.player.R.id.llHeaderButtonPurchase).getVisibility() == View.VISIBLE
                && activity.findViewById(com.dalnevan.player.R.id.cl_player_bar_container).isShown());
        // The bar opens the full player; its purchase button opens the buy sheet.
        AsUser.tap(activity.findViewById(com.dalnevan.player.R.id.cl_player_bar_container));
        AsUser.tap(activity.findViewById(com.dalnevan.player.R.id.llHeaderButtonPurchase));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(COMP.BUY_TICKET, activity.getTopComp().getCompIdentify());
        await(() -> eventCount(sheet().requireView()) == 2);
    }

    // --- helpers ---

    private Fragment sheet() {
        return activity.getSupportFragmentManager().findFragmentByTag(COMP.BUY_TICKET.name());
    }

    private static int eventCount(View sheet) {
        RecyclerView events = sheet.findViewById(jp.symetix.sdk.R.id.rv_one_click);
        return events == null || events.getAdapter() == null ? 0 : events.getAdapter().getItemCount();
    }

    /** The home's ticket row, laid out; null until the festival's data has built it. */
    private View ticketRow() {
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag(COMP.HOME.name());
        List<HomeItemModel> rows = new ViewModelProvider(home).get(HomeViewModel.class).getItemsHome().getValue();
        int position = -1;
        for (int i = 0; rows != null && i < rows.size(); i++) if (rows.get(i) instanceof HomeTicketV2Model) position = i;
        if (position < 0) return null;
        RecyclerView list = home.requireView().findViewById(com.dalnevan.home.R.id.rvHomeArtists);
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAdapterPosition(list.getChildAt(i)) == position) return list.getChildAt(i);
        }
        return null;
    }

    /** Whether the view shows the text, read as a user reads it. */
    private static boolean shows(View view, String text) {
        return TicketSelectionFromAppTest.shows(view, text, true);
    }
}
