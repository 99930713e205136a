/*
 * Drives the lottery status screens through Robolectric the way a user does, against the server
 * returned by LocalServersApplication.server(). Each test first sets up AppMainActivity so the
 * app's data loads. It then calls applyToSlot103, which enters a serial and applies it to slot 103
 * of lottery 501, and opens LotteryApplicationDetailActivity. applyToSlot103 is public and is
 * reused by LotteryStatusScreenTest. Taps go through tap, which moves the shadow clock forward
 * before each one, and results are checked both on screen and on the server's user record.
 */
package com.dalnevan.lotteryDetail;

import static com.dalnevan.app.LocalServersApplication.await;
import static com.dalnevan.dataMapper.DataMapperTestBase.first;
import static com.dalnevan.priorityAreaLottery.FromTheTimetable.connectEPlus;
import static com.dalnevan.priorityAreaLottery.FromTheTimetable.enterSerial;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.appPattern.R;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;
import com.dalnevan.dataMapper.DataMapper;
import com.dalnevan.dataMapper.repository.lottery.data.Result;
import com.dalnevan.priorityAreaLottery.FromTheTimetable;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import stubs.server.FesServer;

/**
 * The lottery status screens as the app opens them, with one ticket applied to slot 103: AS10's
 * sale opens its application detail, where the slot's application is cancelled; after the draw
 * the timetable's numbered-ticket action shows the won slot with its ticket's block and number (AS12).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class, qualifiers = "h800dp")
public class ApplicationDetailFromTheAppTest {

    @Before
    public void chooseTheServersFestival() {
        // Runs before every test, so the app started inside the test picks FesServer.FESTIVAL as
        // its festival; AppMainActivity is built only afterwards.
        new SharedPreferencesFestivalManager(RuntimeEnvironment.getApplication()).saveFestivalIdToPref(FesServer.FESTIVAL);
    }

    /**
     * Measures the given root at exactly 1080 by 1920 pixels, lays it out over that area and
     * drains the main looper so posted layout work runs; it returns the same root for chaining.
     */
    public static View layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return root;
    }

    /**
     * Searches depth-first from view, appending each view whose id matches and that isShown. It
     * returns the same list it was given so callers can chain removeIf. It only appends and never
     * clears, so a caller polling inside await must clear the list before each call, or stale
     * matches pile up.
     */
    public static List<View> viewsWithId(View view, int id, List<View> found) {
        if (view.getId() == id && view.isShown()) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) viewsWithId(((ViewGroup) view).getChildAt(i), id, found);
        }
        return found;
    }

    /** Taps as a user, a second or more after the last tap (the screens' buttons ignore quicker ones). */
    private static void tap(View view) {
        // Two seconds on the shadow clock is more than the one-second guard, so back-to-back taps
        // in a test are all accepted.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AsUser.tap(view);
    }

    public static FesServer.User applyToSlot103() throws Exception {
        // Earlier tests' installs stay on the shared stand-in: the one asked for is the one that applies now.
        List<FesServer.User> earlier = new ArrayList<>();
        // Takes a snapshot of the users already holding slot 103 before this call, so the search
        // below can tell the new user apart from them.
        for (FesServer.User user : LocalServersApplication.server().users()) if (user.applications.containsKey(103)) earlier.add(user);
        // Blocks until the DataMapper's fesInfo live data has a value, so the festival info is
        // loaded before the serial is entered and applied.
        await(() -> DataMapper.getInstance().listen().fesInfo().getValue() != null);
        connectEPlus();
        enterSerial("SN000000");
        // Applies serial SN000000 to slot 103 of lottery 501 and takes the first emitted result;
        // anything other than Result.Success fails the test here.
        assertTrue(first(DataMapper.Companion.lotteryAction().applyTicketsForLottery(501, 103,
                Collections.singletonList("SN000000"))) instanceof Result.Success);
        // The user who applied now is the one holding slot 103 and ticket SN000000 who was not in
        // the earlier snapshot; if none matches, orElseThrow throws NoSuchElementException.
        return LocalServersApplication.server().users().stream()
                .filter(user -> user.applications.containsKey(103) && user.tickets.containsKey("SN000000") && !earlier.contains(user))
                .findFirst().orElseThrow();
    }

    @Test
    public void theSalesDetailCancelsTheApplication() throws Exception {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity main = c.get();
            // The application is made before the detail activity is built, so that screen's first
            // fetch can already see it.
            FesServer.User user = applyToSlot103();
            try (ActivityController<LotteryApplicationDetailActivity> d = Robolectric.buildActivity(
                    LotteryApplicationDetailActivity.class, LotteryEntriesFromTheAppTest.statusFromTheHome(main)).setup()) {
                View root = d.get().getWindow().getDecorView();
                // It opens on the numbered tickets; the user turns to the applications.
                tap(root.findViewById(R.id.tv_lottery_sale_tab));
                // A one-element array lets the await lambda store the list it found, since a
                // lambda can only capture effectively final locals.
                RecyclerView[] sales = new RecyclerView[1];
                await(() -> (sales[0] = root.findViewById(R.id.rv_lottery_sales)) != null && sales[0].getChildCount() > 0);
                // Taps the first sale row to open its application detail.
                tap(sales[0].getChildAt(0));

                // The detail lists the sale's slots; only the applied one can be cancelled.
                List<View> cancellable = new ArrayList<>();
                await(() -> {
                    // viewsWithId appends, so each poll starts from an empty list; dropping the
                    // disabled status views leaves those a user could tap to cancel.
                    cancellable.clear();
                    viewsWithId(root, R.id.tvApplicationStatus, cancellable).removeIf(v -> !v.isEnabled());
                    return cancellable.size() == 1;
                });
                tap(cancellable.get(0));
                // The confirm dialog is the latest one shown after the tap, and its positive
                // button confirms the cancel.
                AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
                tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));

                // Checks the server side first: the user returned by applyToSlot103 must lose slot
                // 103 from its applications.
                await(() -> !user.applications.containsKey(103));
                // String.valueOf turns a missing toast into "null", so the comparison stays false
                // until the cancel-done toast appears, instead of throwing.
                await(() -> RuntimeEnvironment.getApplication().getString(R.string.lottery_detail_cancel_done)
                        .equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
                List<View> stillCancellable = new ArrayList<>();
                // Once no status view stays enabled, the list has refreshed without a cancellable
                // slot.
                await(() -> {
                    stillCancellable.clear();
                    viewsWithId(root, R.id.tvApplicationStatus, stillCancellable).removeIf(v -> !v.isEnabled());
                    return stillCancellable.isEmpty();
                });
            }
        }
    }

    @Test
    public void afterTheDrawTheNumberedTicketShowsTheWonSlot() throws Exception {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity main = c.get();
            applyToSlot103();
            // 72 × 3,600,000 ms = 259,200,000 ms, or 72 hours, moving the server's clock past the
            // draw for slot 103.
            LocalServersApplication.server().shiftClock(72L * 3_600_000L);
            try {
                // The intent comes from FromTheTimetable.numberedTicketOf for slot 103 and the
                // given artist text, and the detail activity is built from it.
                Intent as12 = FromTheTimetable.numberedTicketOf(main, 103, "Crimson Field & Delta Echo");

                try (ActivityController<LotteryApplicationDetailActivity> d =
                             Robolectric.buildActivity(LotteryApplicationDetailActivity.class, as12).setup()) {
                    View root = d.get().getWindow().getDecorView();
                    // The numbered-ticket tab is the one shown.
                    TextView tab = root.findViewById(R.id.tv_numbered_ticket_tab);
                    // The numbered-ticket tab must carry this label and be selected, which shows
                    // the screen started on that tab and not on the sales list.
                    assertEquals("整理券", AsUser.read(tab));
                    assertTrue(tab.isSelected());
                    List<View> artists = new ArrayList<>();
                    await(() -> {
                        artists.clear();
                        // Waits until at least one artist name is shown; the list is cleared on
                        // each poll because viewsWithId appends.
                        return !viewsWithId(root, R.id.tvArtistName, artists).isEmpty();
                    });
                    assertTrue(AsUser.read((TextView) artists.get(0)).contains("Crimson Field"));
                    // Exactly one shown artist row means only the won slot is listed.
                    assertEquals(1, artists.size());
                    // The won ticket's block and its number in it (slot 103 is on the forest stage, block B).
                    List<View> numbers = new ArrayList<>();
                    await(() -> {
                        numbers.clear();
                        return !viewsWithId(root, R.id.tvRefer, numbers).isEmpty();
                    });
                    // The number label comes from the first shown tvRefer view. The block name on
                    // the next line is read without waiting, because the earlier awaits already
                    // saw the list laid out.
                    assertEquals("1番", AsUser.read((TextView) numbers.get(0)));
                    assertEquals("Front block B", AsUser.read((TextView) viewsWithId(root, R.id.tvBlockName, new ArrayList<>()).get(0)));
                }
            } finally {
                // Undoes the shift by the same amount, even when an assertion fails, so the
                // server's clock is back where it was for later tests that use the same server.
                LocalServersApplication.server().shiftClock(-72L * 3_600_000L);
            }
        }
    }
}
