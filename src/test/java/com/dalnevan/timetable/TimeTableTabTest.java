/*
 * Drives the timetable tab of the real main activity under Robolectric, against the festival
 * server that LocalServersApplication runs. It covers the all-slots grid, my timetable, watching,
 * sharing, the reload prompt and the lottery paths from the time-box sheet. Before each test,
 * openTheTimetableTab stores the festival id, builds the activity, waits for the festival load to
 * end and selects the third bottom tab, so every test starts on a populated grid; close releases
 * the activity afterwards. The helpers find grids and boxes by walking the visible view tree.
 * Tests that shift the server's days or clock undo the shift in a finally block.
 */
package com.dalnevan.timetable;

import static com.dalnevan.app.LocalServersApplication.await;
import static com.dalnevan.app.LocalServersApplication.shownTexts;
import static com.dalnevan.dataMapper.DataMapperTestBase.first;
import static com.dalnevan.priorityAreaLottery.FromTheTimetable.connectEPlus;
import static com.dalnevan.priorityAreaLottery.FromTheTimetable.enterSerial;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnevan.dataMapper.repository.lottery.data.Result;
import com.dalnevan.lotteryDetail.LotteryApplicationDetailActivity;
import com.dalnevan.lotteryDetail.lotteryStatus.LotteryStatusViewModel;
import java.util.Collections;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.app.Screenshots;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;
import com.dalnevan.appPattern.views.tablayout.BottomTabLayout;
import com.dalnevan.dataMapper.DataMapper;
import com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus;
import com.dalnevan.dataMapper.models.Event;
import com.dalnevan.dataMapper.models.Stage;
import com.dalnevan.dataMapper.models.TimeTable;
import com.dalnevan.lineup.artistDetail.ArtistDetailFragment;
import com.dalnevan.priorityAreaLottery.LotteryAuthenticationActivity;
import com.dalnevan.priorityAreaLottery.base.BaseLotteryAuthenticationActivity;
import com.dalnevan.protocol.base.COMP;
import com.dalnevan.timetable.ui.TimeTableFragment;
import com.dalnevan.timetable.ui.artistbottomsheet.BottomDialog;
import com.dalnevan.timetable.ui.core.TimeTableCoreView;
import com.dalnevan.timetable.ui.core.childview.TimeBoxArtistView;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import stubs.server.FesServer;

/**
 * The TIMETABLE tab of the running app against the stand-in festival server (two festival days
 * from tomorrow: Sea Stage and Forest Stage): the day's grid, watching from the time-box sheet,
 * and the shell opening an event's day.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class, qualifiers = "w360dp-h640dp-xhdpi")
public class TimeTableTabTest {

    /**
     * Reassigned in myTimetableStillShowsTheWatchedSlotAfterARestart, so close always releases the
     * latest activity.
     */
    private ActivityController<AppMainActivity> controller;
    private AppMainActivity activity;

    @Before
    public void openTheTimetableTab() {
        // The festival the user chose last is the one the stand-in serves.
        new SharedPreferencesFestivalManager(RuntimeEnvironment.getApplication()).saveFestivalIdToPref(FesServer.FESTIVAL);
        // setup() moves the activity through create, start, resume and visible, so its views exist
        // before the waits below.
        controller = Robolectric.buildActivity(AppMainActivity.class).setup();
        activity = controller.get();
        await(() -> DataMapper.getInstance().listen().fesInfo().getValue() != null);
        // The load posts the festival's info before its timetables: the user opens the tab once it has ended.
        await(() -> Boolean.FALSE.equals(DataMapper.getInstance().listen().festivalFetching().getValue()));
        BottomTabLayout tabs = activity.findViewById(com.dalnevan.app.R.id.bottom_tab_layout);
        // Child 2 is the third bottom tab; the assertion confirms COMP.TIMETABLE before the grid
        // wait, so a wrong index fails here instead of timing out.
        AsUser.tap(tabs.getChildAt(2));
        assertEquals(COMP.TIMETABLE, tabs.getSelectedComp());
        // Waiting for at least one visible time box means each test starts on a laid-out first day
        // of the all-slots grid.
        await(() -> !boxes(allGrid()).isEmpty());
    }

    @After
    public void close() {
        controller.close();
    }

    @Test
    public void theTabShowsTheFestivalDaysStagesAndSlots() {
        View header = activity.findViewById(R.id.timetableDaySwipeHeader);
        assertEquals(View.VISIBLE, header.getVisibility());
        List<String> days = shownTexts(header.findViewById(R.id.header_title_view_pager));
        assertEquals(2, days.size());
        // A title is month/day plus one character in parentheses, for example 7/12 (S); only the
        // first title's format is checked.
        assertTrue(days.get(0), days.get(0).matches("\\d{1,2}/\\d{1,2} \\(.\\)"));

        TimeTableCoreView grid = allGrid();
        List<String> stages = shownTexts(grid.findViewById(R.id.timeStageHeader));
        assertTrue(stages.toString(), stages.contains("Sea Stage") && stages.contains("Forest Stage"));
        // The first day: Aurora Lines 12:00-12:45 and Blue Harbor 14:00-15:00 on Sea Stage,
        // Crimson Field & Delta Echo 13:00-13:50 on Forest Stage: each slot, short ones too, shows its artist.
        List<String> slots = new ArrayList<>();
        // Each entry joins the artist, start and end texts as the user reads them, for example
        // "Aurora" + " " + "12:00" + "-" + "12:45".
        for (TimeBoxArtistView box : boxes(grid)) {
            slots.add(read(box, R.id.timeBoxTextArtist) + " " + read(box, R.id.timeBoxTextStartAt)
                + "-" + read(box, R.id.timeBoxTextEndAt));
        }
        // At the grid's first zoom a box names its artists by their short names.
        assertEquals(3, slots.size());
        // Three boxes: two Sea Stage slots and the shared Forest Stage slot, which counts as a
        // single box with both short names joined by an ampersand.
        assertTrue(slots.toString(), slots.contains("Aurora 12:00-12:45"));
        assertTrue(slots.toString(), slots.contains("Blue 14:00-15:00"));
        assertTrue(slots.toString(), slots.contains("Crimson & Delta 13:00-13:50"));
    }

    @Test
    public void watchingFromTheTimeBoxSheetPutsTheSlotOnMyTimetable() {
        // 101 is the event id expected in the festival's watch list once the server answers.
        watchFromTheSheet("Aurora Lines", 101);
        selectMyTimetable();
        assertMyTimetableShowsWatched("Aurora Lines");
    }

    @Test
    public void aTapOnTheMiddleOfAShortSlotOfMyTimetableOpensItsSheet() {
        watchFromTheSheet("Aurora Lines", 101);
        watchFromTheSheet("Blue Harbor", 102);
        selectMyTimetable();
        // Aurora Lines plays 45 minutes (12:00-12:45), the shortest box of the day.
        TimeBoxArtistView shortSlot = boxes(myGrid()).stream()
            .filter(box -> text(box, R.id.timeBoxTextTempForCalculate).startsWith("Aurora Lines")).findFirst().get();
        // tap delivers the touch at the view's middle, so a box only 45 minutes tall must still
        // catch it; the name in the sheet proves the tap reached this box.
        tap(shortSlot);
        assertEquals("Aurora Lines", read(sheet().getView(), R.id.bottomOneArtistTextArtistName));
    }

    @Test
    public void anEventOpenedFromElsewhereShowsItsDay() {
        // Event 104 (Delta Echo, Sea Stage) plays on the second day.
        activity.openTimeTableEvent(104);
        // The wait succeeds only once the grid shows the second day, because box() needs the exact
        // text "Delta Echo"; on the first day Delta Echo appears only inside the shared "Crimson
        // Field & Delta Echo" box.
        await(() -> box(allGrid(), "Delta Echo") != null);
        // Opening an event from elsewhere must also leave the timetable tab selected.
        assertEquals(COMP.TIMETABLE,
            ((BottomTabLayout) activity.findViewById(com.dalnevan.app.R.id.bottom_tab_layout)).getSelectedComp());
    }

    @Test
    public void newDataOnTheServerWaitsBehindTheReloadPromptUntilTapped() {
        FesServer server = LocalServersApplication.server();
        View header = activity.findViewById(R.id.timetableDaySwipeHeader);
        View prompt = activity.findViewById(R.id.timeTableRefreshView);
        // Starts with no prompt showing, after delayed startup work has run, so the VISIBLE check
        // later can come only from the push.
        awaitAsTimePasses(() -> activity.findViewById(R.id.timeTableRefreshContainer).getVisibility() == View.GONE);
        // The titles before the shift; after the reload, the first title should equal the old
        // second one, because the days moved on by one.
        List<String> days = shownTexts(header.findViewById(R.id.header_title_view_pager));
        // The organiser moves the festival a day on; a silent push names the new revision.
        server.shiftFestivalDays(1);
        // Every step after the shift sits inside try, so the finally restores the server's days
        // even when an assertion fails.
        try {
            server.bumpRevision(FesServer.FESTIVAL);
            // The action is the package name followed by the literal suffix; the extras carry the
            // update type, the festival id and the new revision as a string.
            activity.sendBroadcast(new Intent(activity.getPackageName() + "com.dalnevan.appPatterncom.google.firebase.MESSAGING_EVENT")
                .putExtra("type", "festival_updated").putExtra("venue_identifier", FesServer.FESTIVAL)
                .putExtra("revision", String.valueOf(server.revision(FesServer.FESTIVAL))));
            // translationY of 0 means the prompt's slide-in has finished, not just started;
            // awaitAsTimePasses moves the looper clock so the animation can run.
            awaitAsTimePasses(() -> activity.findViewById(R.id.timeTableRefreshContainer).getVisibility() == View.VISIBLE
                && prompt.getTranslationY() == 0f);
            // The new data is not applied yet: the day titles still equal the ones captured before
            // the push.
            assertEquals(days, shownTexts(header.findViewById(R.id.header_title_view_pager)));

            AsUser.tap(prompt);
            // Both must hold at once: the prompt is gone and the first title is the old second
            // day.
            awaitAsTimePasses(() -> activity.findViewById(R.id.timeTableRefreshContainer).getVisibility() == View.GONE
                && shownTexts(header.findViewById(R.id.header_title_view_pager)).get(0).equals(days.get(1)));
        } finally {
            server.shiftFestivalDays(-1);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sharingMyTimetableHandsItsImageToTheChooser() throws Exception {
        watchFromTheSheet("Aurora Lines", 101);
        selectMyTimetable();
        // The colour of the watched slot's box as my timetable shows it.
        TimeBoxArtistView slot = boxes(myGrid()).get(0);
        int[] at = new int[2];
        slot.getLocationInWindow(at);
        // Samples at three quarters of the box's width and half its height; for example, a 200x80
        // box at (40, 300) is read at (190, 340).
        int slotColour = Screenshots.capture(activity).getPixel(at[0] + slot.getWidth() * 3 / 4, at[1] + slot.getHeight() / 2);
        View share = activity.findViewById(R.id.timetableShareButton);
        // The share button is awaited before the tap, since it can become visible after the grid.
        await(() -> share.getVisibility() == View.VISIBLE);
        AsUser.tap(share);
        ShadowActivity shown = shadowOf(activity);
        // The capture scrolls the day page by page, a step after each scroll.
        awaitAsTimePasses(() -> shown.peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent, unlike the peek used in the wait.
        Intent chooser = shown.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The image is the app's own file, handed on through its file provider.
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The whole content URI is compared, so any change of authority, folder or file name fails
        // here.
        assertEquals("content://com.dalnevan.app.share.fileprovider/shared_images/share.png", image.toString());
        // Reads back the PNG at cacheDir/shared_images/share.png, the file the URI is expected to
        // name.
        byte[] png = Files.readAllBytes(new File(activity.getCacheDir(), "shared_images/share.png").toPath());
        Bitmap shared = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertNotNull("the shared file is an image", shared);
        // Only the width is checked against the root view; the height is not asserted.
        assertEquals(share.getRootView().getWidth(), shared.getWidth());
        Screenshots.writePng(shared, "timetable-share.png");
        // The image shows the slot: a good part of a box's area in the slot's colour.
        int inSlotColour = 0;
        for (int y = 0; y < shared.getHeight(); y++) {
            for (int x = 0; x < shared.getWidth(); x++) if (shared.getPixel(x, y) == slotColour) inSlotColour++;
        }
        // The threshold is half the box's area; for example, a 200x80 box needs more than 8000
        // pixels of exactly that colour, so a few stray matches cannot pass.
        assertTrue(inSlotColour + " pixels of the slot's colour", inSlotColour > slot.getWidth() * slot.getHeight() / 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLotteryCaptureStoresTheSelectedSlotsImage() {
        // The user picks Blue Harbor's slot (event 102); the lottery flow asks the timetable for its image.
        tap(box(allGrid(), "Blue Harbor"));
        // The tap on the box sets the selected lottery event; the sheet is dismissed and the
        // looper idled so the dismissal completes before the selection is read.
        BottomDialog sheet = (BottomDialog) timetable().getChildFragmentManager().findFragmentByTag("BOTTOM_DIALOG");
        sheet.dismiss();
        idle();
        assertEquals(102, DataMapper.getInstance().lotteryAction().getCurrentLotteryEventSelected().getEventId());
        activity.getCurrentViewSelectedTimeSlot(-1, 102, 501);
        // Requests the image for slot 102 in sale 501; the bitmap arrives later through the
        // lottery-sale LiveData, hence the wait with the clock moving.
        awaitAsTimePasses(() -> DataMapper.getInstance().listen().listenBitmapGeneratedForLotterySale().getValue() != null);
        Bitmap image = DataMapper.getInstance().listen().listenBitmapGeneratedForLotterySale().getValue();
        // The image must be as wide as the window's decor view and have some height.
        assertEquals(activity.getWindow().getDecorView().getWidth(), image.getWidth());
        assertTrue(image.getHeight() > 0);
    }

    @Test
    public void aSlotAppliedForInTheLotteryBecomesWatchedAndCancellable() {
        tap(box(allGrid(), "Blue Harbor"));
        ((BottomDialog) timetable().getChildFragmentManager().findFragmentByTag("BOTTOM_DIALOG")).dismiss();
        idle();
        // The lottery flow's last step hands the applied slot back to the shell.
        activity.reloadDataTimeSlotAfterAppliedTickets(102);
        // Idling lets the posted reload finish before the cleared selection is checked.
        idle();
        assertNull(DataMapper.getInstance().lotteryAction().getCurrentLotteryEventSelected());
        Event applied = null;
        // Searches every day and stage of the view model, keeping the last event whose id is 102.
        for (TimeTable day : ((TimeTableFragment) timetable()).getViewModel().getTimeTablesAll()) {
            for (Stage stage : day.getStages()) {
                for (Event e : stage.getEvents()) if (e.getEventId() == 102) applied = e;
            }
        }
        assertTrue(applied.isWatched());
        // After the application, the slot counts as watched and its lottery status allows
        // cancelling.
        assertEquals(LotteryTimeTableStatus.CAN_CANCEL, applied.getLotteryTimeTableStatus());
    }

    @Test
    public void theLotteryGuidelineOpensItsDescriptionOnTheTimetable() {
        activity.openTimeTableWithApplyLotteryGuideline(false, false, 501);
        // Idling runs the posted main-looper work before the modal is looked up by its tag.
        idle();
        Fragment modal = timetable().getChildFragmentManager().findFragmentByTag("LotteryDescriptionModalBottomSheetDialog");
        assertNotNull("the description modal is shown", modal);
        assertTrue(modal.isVisible());
        assertEquals(View.VISIBLE, modal.getView().findViewById(R.id.btnGotLotteryDesInfo).getVisibility());
    }

    @Test
    public void aDescriptionTheUserAsksNotToSeeAgainStaysClosed() {
        activity.openTimeTableWithApplyLotteryGuideline(false, false, 501);
        idle();
        Fragment modal = timetable().getChildFragmentManager().findFragmentByTag("LotteryDescriptionModalBottomSheetDialog");
        View notAgain = modal.getView().findViewById(R.id.tvNotShowAgain);
        // The one-second pause keeps the tap from being ignored; afterwards the modal must be gone
        // from the child fragment manager.
        tapAfterAPause(notAgain);
        assertNull(timetable().getChildFragmentManager().findFragmentByTag("LotteryDescriptionModalBottomSheetDialog"));
        // Asking again with the same arguments must not show the modal, so the choice outlives the
        // closed instance.
        activity.openTimeTableWithApplyLotteryGuideline(false, false, 501);
        idle();
        assertNull("not shown again", timetable().getChildFragmentManager().findFragmentByTag("LotteryDescriptionModalBottomSheetDialog"));
    }

    @Test
    public void theSheetOpensTheArtistsPage() {
        tap(box(allGrid(), "Aurora Lines"));
        BottomDialog sheet = (BottomDialog) timetable().getChildFragmentManager().findFragmentByTag("BOTTOM_DIALOG");
        tapAfterAPause(sheet.getView().findViewById(R.id.bottomOneArtistImageDetails));
        boolean opened = false;
        // The artist's page is searched among the activity's fragments, not among the timetable's
        // child fragments.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Any added ArtistDetailFragment sets the flag, and |= keeps it true once found.
            opened |= f instanceof ArtistDetailFragment && f.isAdded();
        }
        assertTrue("the artist's page is pushed over the tabs", opened);
    }

    @Test
    public void myTimetableStillShowsTheWatchedSlotAfterARestart() {
        watchFromTheSheet("Aurora Lines", 101);
        // Only the activity is rebuilt; the application, its server and the stored festival id
        // stay, so the watched slot has to come back after the restart.
        controller.close();
        controller = Robolectric.buildActivity(AppMainActivity.class).setup();
        activity = controller.get();
        BottomTabLayout tabs = activity.findViewById(com.dalnevan.app.R.id.bottom_tab_layout);
        AsUser.tap(tabs.getChildAt(2));
        // Unlike the @Before step, there are no festival-info or fetching waits here; the grid
        // wait alone covers the reload.
        await(() -> !boxes(allGrid()).isEmpty());
        selectMyTimetable();
        assertMyTimetableShowsWatched("Aurora Lines");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void applyingFromTheSheetStoresTheSlotsImageAndOpensTheLotteryNotes() throws Exception {
        // Blue Harbor's slot (event 102) takes applications in lottery sale 501 now.
        refreshLotteryStatuses();
        // The status refresh completes inside runBlocking; the await then waits until the view
        // model's copy of event 102 accepts applications.
        await(() -> event(102).isLotteryAvailableForApply());
        tap(box(allGrid(), "Blue Harbor"));
        View apply = sheet().getView().findViewById(R.id.bottom_one_artist_btn_apply_lottery);
        // isShown requires the button and every ancestor to be visible, which is stricter than a
        // visibility check.
        assertTrue("the apply button shows", apply.isShown());
        tapAfterAPause(apply);
        awaitAsTimePasses(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent notes = shadowOf(activity).getNextStartedActivity();
        assertEquals(LotteryAuthenticationActivity.class.getName(), notes.getComponent().getClassName());
        // The defaults -1 and true differ from the expected 501, 102 and false, so a missing extra
        // fails each assertion.
        assertEquals(501, notes.getIntExtra(BaseLotteryAuthenticationActivity.LOTTERY_SALE_ID, -1));
        assertEquals(102, notes.getIntExtra(BaseLotteryAuthenticationActivity.LOTTERY_SALE_TIMETABLE_ID, -1));
        assertFalse(notes.getBooleanExtra(BaseLotteryAuthenticationActivity.READ_TERM_LOTTERY, true));
        // Three more seconds of main-looper time let any delayed second start happen, so the null
        // check shows the notes opened once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull("the notes open once", shadowOf(activity).getNextStartedActivity());
        // There is no wait here: the image must already be stored by the time the notes opened.
        Bitmap image = DataMapper.getInstance().listen().listenBitmapGeneratedForLotterySale().getValue();
        assertEquals(activity.getWindow().getDecorView().getWidth(), image.getWidth());
    }

    @Test
    public void theSheetsLotteryInfoOpensTheDescription() throws Exception {
        refreshLotteryStatuses();
        await(() -> event(102).isLotteryAvailableForApply());
        tap(box(allGrid(), "Blue Harbor"));
        // The info icon also gets the one-second pause; the modal it opens is then looked up in
        // the same child fragment manager that held the sheet.
        tapAfterAPause(sheet().getView().findViewById(R.id.bottomOneArtistIvLotteryInfo));
        Fragment modal = timetable().getChildFragmentManager().findFragmentByTag("LotteryDescriptionModalBottomSheetDialog");
        assertNotNull("the description modal is shown", modal);
        assertTrue(modal.isVisible());
        assertNull("the sheet is closed", timetable().getChildFragmentManager().findFragmentByTag("BOTTOM_DIALOG"));
    }

    @Test
    public void aSlotWithTwoArtistsListsBothInItsSheet() {
        // Slot 103 on Forest Stage: Crimson Field and Delta Echo, whose songs play here.
        for (int song = 1; song <= 2; song++) {
            // Registers 180000 ms (three minutes) of media for each of the two preview sources, so
            // the shadow media player can prepare either song.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://preview.invalid/s4-" + song),
                new ShadowMediaPlayer.MediaInfo(180000, 0));
        }
        tap(box(allGrid(), "Crimson Field & Delta Echo"));
        View sheet = sheet().getView();
        // A two-artist slot hides the single-artist container and lists the artists in the
        // recycler instead.
        assertEquals(View.GONE, sheet.findViewById(R.id.bottom_one_artist_relative_container).getVisibility());
        RecyclerView artists = sheet.findViewById(R.id.bottom_artists_recycler_artists);
        List<String> names = new ArrayList<>();
        // Reads the rows the recycler has laid out, in their order.
        for (int i = 0; i < artists.getChildCount(); i++) names.add(read(artists.getChildAt(i), R.id.item_bottom_text_artist_name));
        assertEquals(java.util.Arrays.asList("Crimson Field", "Delta Echo"), names);
        // Each artist's play button plays that artist in the player, and the sheet closes. The
        // player's seek bar animates over the whole song: animations end at once meanwhile.
        ValueAnimator.setDurationScale(0f);
        // The finally restores the normal animation scale even if an assertion fails.
        try {
            // Child 1 is the second row, Delta Echo's.
            tapAfterAPause(artists.getChildAt(1).findViewById(R.id.item_bottom_image_view_play));
            assertNull(timetable().getChildFragmentManager().findFragmentByTag("BOTTOM_DIALOG"));
            await(() -> {
                View bar = activity.findViewById(com.dalnevan.player.R.id.cl_player_bar_container);
                // The bar's ids come from the player module's R; a song name starting with "Delta
                // Echo song " shows that the second row's button was the one handled.
                return bar != null && bar.isShown() && read(bar, com.dalnevan.player.R.id.svSongName).startsWith("Delta Echo song ");
            });
        } finally {
            ValueAnimator.setDurationScale(1f);
        }
    }

    @Test
    public void aWonSlotsSheetOpensItsNumberedTicket() throws Exception {
        // Applies before moving the server clock, so the application exists when the draw is due.
        applyToSlot103();
        // 72L * 3_600_000L ms is 72 hours, the span the server clock jumps forward.
        LocalServersApplication.server().shiftClock(72L * 3_600_000L);
        try {
            // After the draw the lottery's timer (or the reload) fetches the slots' statuses: 103 won.
            refreshLotteryStatuses();
            // The WIN status of 103 is what the won-state row in the sheet below depends on.
            await(() -> event(103).getLotteryTimeTableStatus() == LotteryTimeTableStatus.WIN);
            tap(box(allGrid(), "Crimson Field & Delta Echo"));
            View won = sheet().getView().findViewById(R.id.bottomArtistsRlLotteryWinState);
            assertEquals(View.VISIBLE, won.getVisibility());
            tapAfterAPause(won);
            Intent numbered = shadowOf(activity).getNextStartedActivity();
            assertEquals(LotteryApplicationDetailActivity.class.getName(), numbered.getComponent().getClassName());
            // The detail screen must open on the numbered-ticket tab for event 103.
            assertEquals(LotteryStatusViewModel.TAB_NUMBERED_TICKET,
                numbered.getIntExtra(LotteryApplicationDetailActivity.EXTRA_START_TAB, -1));
            assertEquals(103, numbered.getIntExtra(LotteryApplicationDetailActivity.EXTRA_EVENT_ID, -1));
        } finally {
            // Undoes the 72-hour shift even if an assertion fails.
            LocalServersApplication.server().shiftClock(-72L * 3_600_000L);
        }
    }

    // --- helpers ---

    /** Taps the slot's time box and, in its sheet, the watch button; waits for the server's answer. */
    private void watchFromTheSheet(String artists, int eventId) {
        tap(box(allGrid(), artists));
        // The sheet is a child of the timetable fragment, found by the BOTTOM_DIALOG tag.
        BottomDialog sheet = (BottomDialog) timetable().getChildFragmentManager().findFragmentByTag("BOTTOM_DIALOG");
        assertNotNull("the time box opens its sheet", sheet);
        // The watch button gets the same one-second pause as the lottery buttons before its tap.
        tapAfterAPause(sheet.getView().findViewById(R.id.bottomOneArtistImageWatch));
        // The watch is sent to the server; its answer comes back as the festival's watch list.
        await(() -> watched().contains(eventId));
        // The user closes the sheet.
        sheet.dismiss();
        // Idling lets the dismissal finish, so the caller's next step starts with no sheet open.
        idle();
    }

    /** Signs in to e+, enters a ticket serial and applies it to slot 103, through the app's lottery action. */
    private static void applyToSlot103() throws Exception {
        connectEPlus();
        // The serial entered here has to be the same one sent in the single-item list below.
        enterSerial("SN000000");
        // Only a Result.Success for sale 501 and slot 103 passes.
        assertTrue(first(DataMapper.Companion.lotteryAction().applyTicketsForLottery(501, 103,
            Collections.singletonList("SN000000"))) instanceof Result.Success);
    }

    /**
     * Looks the sheet up by its tag among the timetable's child fragments and fails the test
     * instead of returning null.
     */
    private BottomDialog sheet() {
        BottomDialog sheet = (BottomDialog) timetable().getChildFragmentManager().findFragmentByTag("BOTTOM_DIALOG");
        assertNotNull("the time box opens its sheet", sheet);
        return sheet;
    }

    /** The slot as the timetable holds it. */
    private Event event(int eventId) {
        // Searches the view model's data rather than the views, so it finds slots even when their
        // boxes are not on screen.
        for (TimeTable day : ((TimeTableFragment) timetable()).getViewModel().getTimeTablesAll()) {
            for (Stage stage : day.getStages()) {
                for (Event e : stage.getEvents()) if (e.getEventId() == eventId) return e;
            }
        }
        // An unknown id fails with that id in the message.
        throw new AssertionError("no event " + eventId);
    }

    /** The sheet's lottery buttons ignore a tap within a second of the last one (or of the clock's start). */
    private static void tapAfterAPause(View view) {
        // Moving the looper clock by one second also runs any work posted within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AsUser.tap(view);
    }

    /** Fetches the lottery sales and the slots' statuses, as the lottery's timer and the reload do. */
    private static void refreshLotteryStatuses() throws Exception {
        // runBlocking turns the suspending update into a blocking call; c is the continuation the
        // suspend function takes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
            (scope, c) -> DataMapper.Companion.lotteryAction().updateLotteryTimeTableStatuses(c));
    }

    /**
     * Index 1 of the timetable's inner tab layout is my timetable; the wait holds until that grid
     * exists and shows at least one box.
     */
    private void selectMyTimetable() {
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.timetableTabLayout);
        AsUser.tap(tabs.getTabAt(1).view);
        await(() -> myGrid() != null && !boxes(myGrid()).isEmpty());
    }

    /**
     * Returns the first TimeTableFragment among the activity's fragments; the sheets and modals
     * used here all live in its child fragment manager.
     */
    private Fragment timetable() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.dalnevan.timetable.ui.TimeTableFragment) return f;
        }
        throw new AssertionError("no timetable fragment");
    }

    /**
     * The first visible grid under the all-slots container, or null while none is visible.
     */
    private TimeTableCoreView allGrid() {
        return firstGrid(activity.findViewById(R.id.timetableRelativeAll));
    }

    /**
     * The same search under my timetable's container.
     */
    private TimeTableCoreView myGrid() {
        return firstGrid(activity.findViewById(R.id.timetableRelativeMe));
    }

    /**
     * Depth-first: returns the node itself if it is a visible grid, else the first match among its
     * children in order; a hidden grid is not returned, but its children are still searched.
     */
    private static TimeTableCoreView firstGrid(View view) {
        if (view instanceof TimeTableCoreView && view.getVisibility() == View.VISIBLE) return (TimeTableCoreView) view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                TimeTableCoreView found = firstGrid(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Collects the visible time boxes under view in depth-first child order; a null view gives an
     * empty list.
     */
    private static List<TimeBoxArtistView> boxes(View view) {
        List<TimeBoxArtistView> out = new ArrayList<>();
        collectBoxes(view, out);
        return out;
    }

    private static void collectBoxes(View view, List<TimeBoxArtistView> out) {
        // A non-visible view cuts off its whole subtree, so boxes on hidden pages are not counted.
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        // A box is added, and its own children are still searched.
        if (view instanceof TimeBoxArtistView) out.add((TimeBoxArtistView) view);
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collectBoxes(g.getChildAt(i), out);
        }
    }

    /**
     * Matches the full text of the calculation field, for example "Crimson Field & Delta Echo" for
     * the shared slot, and returns null when no visible box matches; the await in
     * anEventOpenedFromElsewhereShowsItsDay relies on that null.
     */
    private static TimeBoxArtistView box(View grid, String artists) {
        for (TimeBoxArtistView box : boxes(grid)) {
            if (artists.equals(text(box, R.id.timeBoxTextTempForCalculate))) return box;
        }
        return null;
    }

    /** The text the view with that id shows, as the user reads it. */
    private static String read(View parent, int id) {
        return AsUser.read((TextView) parent.findViewById(id));
    }

    /**
     * Returns the TextView's raw text, without going through AsUser.read.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Fails unless my timetable shows the artist's slot as a watched one. */
    private void assertMyTimetableShowsWatched(String artist) {
        List<String> mine = new ArrayList<>();
        for (TimeBoxArtistView box : boxes(myGrid())) mine.add(text(box, R.id.timeBoxTextTempForCalculate));
        // startsWith lets a box pass whose text begins with the artist's name, even if more text
        // follows.
        assertTrue(mine.toString(), mine.stream().anyMatch(t -> t.startsWith(artist)));
        // A watched box's time and artist in the timetable's content colour (white) on its dark blue.
        TimeBoxArtistView watched = boxes(myGrid()).stream()
            .filter(box -> text(box, R.id.timeBoxTextTempForCalculate).startsWith(artist)).findFirst().get();
        // 0xFFFFFFFF is opaque white.
        assertEquals(0xFFFFFFFF, ((TextView) watched.findViewById(R.id.timeBoxTextArtist)).getCurrentTextColor());
        assertEquals(0xFFFFFFFF, ((TextView) watched.findViewById(R.id.timeBoxTextStartAt)).getCurrentTextColor());
    }

    /**
     * The ids of the watched events for this festival, or an empty list while the LiveData is null
     * or has no entry for it; this matches on getId, whereas event() matches on getEventId.
     */
    private static List<Integer> watched() {
        Map<String, List<Event>> all = DataMapper.getInstance().listen().eventWatched().getValue();
        List<Integer> ids = new ArrayList<>();
        if (all != null && all.get(FesServer.FESTIVAL) != null) {
            for (Event e : all.get(FesServer.FESTIVAL)) ids.add(e.getId());
        }
        return ids;
    }

    /** A finger's tap on the middle of the view, as the window delivers it. */
    private void tap(View view) {
        AsUser.tap(view);
    }

    /**
     * Runs every task due now on the main looper without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Like {@link #await}, with the main looper's clock moving on, so delayed steps run too. */
    private static void awaitAsTimePasses(BooleanSupplier condition) {
        // Each poll first moves the main looper on by 50 ms, so the clock keeps advancing for as
        // long as await keeps checking.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }
}
