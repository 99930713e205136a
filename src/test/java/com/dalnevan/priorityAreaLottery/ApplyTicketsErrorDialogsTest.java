/*
 * Drives the lottery apply flow under Robolectric against the local festival server and checks the
 * dialog that each refused application brings. Each test starts the main activity and uses
 * startWithTicket to connect e+ and enter one ticket, applying it to slot 103 beforehand when the
 * case needs the server to refuse a second attempt. The flow's intent comes either from the
 * timetable's real apply action or from startedByTheHost, which calls the timetable's listener
 * directly. applyFor then builds the flow, agrees to the notes when they are shown and sends the
 * ticket. Each test reads the dialog's title and message, taps a button and checks whether the
 * flow finishes or starts another screen.
 */
package com.dalnevan.priorityAreaLottery;

import static com.dalnevan.app.LocalServersApplication.await;
import static com.dalnevan.dataMapper.DataMapperTestBase.first;
import static com.dalnevan.priorityAreaLottery.FromTheTimetable.connectEPlus;
import static com.dalnevan.priorityAreaLottery.FromTheTimetable.enterSerial;
import static com.dalnevan.priorityAreaLottery.FromTheTimetable.shownScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.appPattern.R;
import com.dalnevan.appPattern.databinding.FragmentApplyTicketsBinding;
import com.dalnevan.appPattern.databinding.FragmentLotteryNotesBinding;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;
import com.dalnevan.dataMapper.DataMapper;
import com.dalnevan.dataMapper.repository.lottery.data.Result;
import com.dalnevan.lotteryDetail.LotteryApplicationDetailActivity;
import com.dalnevan.priorityAreaLottery.applyTicket.ApplyTicketsFragment;
import com.dalnevan.protocol.base.COMP;
import com.dalnevan.protocol.container.ITimeTableContainer;

import java.time.Duration;
import java.util.Collections;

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

import stubs.server.FesServer;

/**
 * The dialogs the apply screen shows for the lottery server's refusals, each reached the way a
 * user reaches it: the slot's apply action from the timetable, the notes agreed to, the ticket
 * sent. Each dialog's button leaves the flow where the code sends it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class, qualifiers = "h800dp")
public class ApplyTicketsErrorDialogsTest {

    /**
     * The one serial every test enters. enterSerial fails the test unless the server takes it, and
     * the server-side checks below look for it among each user's tickets.
     */
    private static final String SERIAL = "SN000000";

    @Before
    public void chooseTheServersFestival() {
        // Saved before any activity is built, so the app loads the local server's festival.
        new SharedPreferencesFestivalManager(RuntimeEnvironment.getApplication()).saveFestivalIdToPref(FesServer.FESTIVAL);
    }

    /** Taps as a user, a second or more after the last tap (the flow's buttons ignore quicker ones). */
    private static void tap(View view) {
        // The 2-second jump keeps each tap clear of the buttons' one-second guard, even when taps
        // come back to back with no idling between them.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AsUser.tap(view);
    }

    /** Starts the app with e+ connected and one ticket entered, optionally applied to a slot already. */
    private static AppMainActivity startWithTicket(ActivityController<AppMainActivity> c, Integer appliedSlot) throws Exception {
        AppMainActivity main = c.get();
        // Waits for the festival info before any call to the lottery server is made.
        await(() -> DataMapper.getInstance().listen().fesInfo().getValue() != null);
        connectEPlus();
        enterSerial(SERIAL);
        // With a slot given, the ticket is applied through the lottery action for sale 501 before
        // the UI flow starts, so the server already holds that application when the flow sends
        // again. The test fails on any result but Success.
        if (appliedSlot != null) {
            assertTrue(first(DataMapper.Companion.lotteryAction().applyTicketsForLottery(501, appliedSlot,
                    Collections.singletonList(SERIAL))) instanceof Result.Success);
        }
        return main;
    }

    /**
     * The flow for a slot that the timetable offers no apply action for (not in the sale, not on the
     * timetable, or after the draw), started as the timetable's apply action starts it.
     */
    private static Intent startedByTheHost(AppMainActivity main, int timetableId) {
        ((ITimeTableContainer) main.getCompListener(COMP.TIMETABLE)).getTimeTableListener().onClickApplyLottery(0, timetableId, 501);
        Intent[] started = new Intent[1];
        // The start is not synchronous, so this polls the main activity's started intents until
        // one appears.
        await(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Opens the started flow, agrees to the notes, sends the listed ticket and returns the dialog shown. */
    private static AlertDialog applyFor(Intent started, ActivityController<LotteryAuthenticationActivity>[] opened) {
        // Robolectric records the host's start but does not launch it, so the flow activity is
        // built from that intent here; setup drives it to resumed.
        opened[0] = Robolectric.buildActivity(LotteryAuthenticationActivity.class, started).setup();
        LotteryAuthenticationActivity flow = opened[0].get();

        // Notes agreed to once are not shown again.
        if (!(shownScreen(flow) instanceof ApplyTicketsFragment)) {
            FragmentLotteryNotesBinding notes = DataBindingUtil.getBinding(shownScreen(flow).requireView());
            tap(notes.ckbAcceptNotes);
            tap(notes.btAgree);
        }

        await(() -> shownScreen(flow) instanceof ApplyTicketsFragment);
        FragmentApplyTicketsBinding apply = DataBindingUtil.getBinding(shownScreen(flow).requireView());
        RecyclerView tickets = apply.recylerViewTicketsToConfirm;
        // Sending is tapped only once the list has laid out at least one ticket row, so the
        // entered ticket is loaded before the request goes out.
        await(() -> tickets.getChildCount() > 0);
        tap(apply.btnNextToApplyLottery);
        // Both checks are needed: the latest dialog may be one left from an earlier flow and
        // already dismissed, so only a showing AlertDialog counts as this send's answer.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(AlertDialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        // Returns null instead of throwing when the dialog has no such view, so the assertEquals
        // calls on a missing title or message fail with a readable mismatch.
        return view == null ? null : AsUser.read(view);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSlotAppliedForAlreadyOffersTheApplicationList() throws Exception {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            // The timetable still shows the states from before the ticket went to 103.
            FromTheTimetable.open(c.get());
            AppMainActivity main = startWithTicket(c, 103);
            ActivityController<LotteryAuthenticationActivity>[] flow = new ActivityController[1];
            AlertDialog dialog = applyFor(FromTheTimetable.applyFor(main, 103, "Crimson Field & Delta Echo"), flow);

            assertEquals(string(R.string.lottery_dialog_error_title_apply), text(dialog, androidx.appcompat.R.id.alertTitle));
            assertEquals(string(R.string.lottery_dialog_error_message_already_applied), text(dialog, android.R.id.message));
            // The already-applied dialog's positive button opens the application detail for sale
            // 501 and finishes the flow behind it.
            tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

            Intent detail = shadowOf(flow[0].get()).getNextStartedActivity();
            assertEquals(LotteryApplicationDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(501, detail.getIntExtra(LotteryApplicationDetailActivity.EXTRA_LOTTERY_SALE_ID, 0));
            assertTrue(flow[0].get().isFinishing());
            flow[0].close();
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSecondSlotOnTheSameDayShowsTheServersLimitAndCloseLeaves() throws Exception {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            // 102 and 103 are on the festival's first day; the ticket went to 103 already.
            AppMainActivity main = startWithTicket(c, 103);
            ActivityController<LotteryAuthenticationActivity>[] flow = new ActivityController[1];
            // 102 still goes through the timetable's real apply action, since the refusal comes
            // only from the server once the ticket is sent.
            AlertDialog dialog = applyFor(FromTheTimetable.applyFor(main, 102, "Blue Harbor"), flow);

            assertEquals(string(R.string.lottery_dialog_error_title_maximum_applied), text(dialog, androidx.appcompat.R.id.alertTitle));
            // Compared with the server's literal text rather than a string resource, because this
            // dialog shows the message the server sent back.
            assertEquals("1枚のチケットで申し込める時間枠は1日1つまでです。", text(dialog, android.R.id.message));
            tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));

            // Close starts no screen and finishes the flow. The server check then confirms that no
            // user holding SERIAL got an application for 102, so the refused request left nothing
            // behind.
            assertEquals(null, shadowOf(flow[0].get()).getNextStartedActivity());
            assertTrue(flow[0].get().isFinishing());
            assertTrue(LocalServersApplication.server().users().stream()
                    .noneMatch(user -> user.tickets.containsKey(SERIAL) && user.applications.containsKey(102)));
            flow[0].close();
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSlotTheLotteryDoesNotHoldShowsTheServersMessage() throws Exception {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            // No prior application here, so the refusal can come only from 104 not being one of
            // the sale's slots, not from a clash with 103.
            AppMainActivity main = startWithTicket(c, null);
            ActivityController<LotteryAuthenticationActivity>[] flow = new ActivityController[1];
            // 104 is a timetable slot of the festival but not one of the lottery sale's.
            AlertDialog dialog = applyFor(startedByTheHost(main, 104), flow);

            assertEquals(string(R.string.lottery_dialog_error_title), text(dialog, androidx.appcompat.R.id.alertTitle));
            assertEquals("この時間枠は抽選の対象ではありません。", text(dialog, android.R.id.message));
            tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

            assertTrue(flow[0].get().isFinishing());
            flow[0].close();
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void slotsAtTheTimeOfAnAppliedOrWonSlotAndAWonSlotShowTheirDialogsAndLeave() throws Exception {
        // The server object is shared by the whole run, so this test's changes to it are undone in
        // the finally blocks below, even when an assertion fails.
        FesServer server = LocalServersApplication.server();
        // 109 joins the sale for this test only: day 1, 13:30 to 14:30, over 103's 13:00 to 13:50.
        server.addLotterySlot(109, 1, 13, 30, 60);
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity main = startWithTicket(c, 103);
            ActivityController<LotteryAuthenticationActivity>[] flow = new ActivityController[1];

            // With SERIAL applied to 103, sending for 109, whose time overlaps 103, is refused for
            // clashing with an applied slot. The negative button finishes the flow.
            AlertDialog dialog = applyFor(startedByTheHost(main, 109), flow);
            assertEquals(string(R.string.lottery_dialog_error_title_applied), text(dialog, androidx.appcompat.R.id.alertTitle));
            assertEquals(string(R.string.lottery_dialog_error_message_applied), text(dialog, android.R.id.message));
            tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
            assertTrue(flow[0].get().isFinishing());
            flow[0].close();

            // After the draw 103 (odd) has won.
            server.shiftClock(72L * 3_600_000L);
            // The forward shift is 72 × 3,600,000 = 259,200,000 ms. The finally below shifts back
            // by the same amount so that later tests see the server's normal clock.
            try {
                dialog = applyFor(startedByTheHost(main, 109), flow);
                assertEquals(string(R.string.lottery_dialog_error_title_won), text(dialog, androidx.appcompat.R.id.alertTitle));
                assertEquals(string(R.string.lottery_dialog_error_message_won), text(dialog, android.R.id.message));
                tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
                assertTrue(flow[0].get().isFinishing());
                flow[0].close();

                // 103 itself has now won, so applying to it again brings the winner dialog, and
                // its negative button finishes the flow.
                dialog = applyFor(startedByTheHost(main, 103), flow);
                assertEquals(string(R.string.lottery_dialog_error_title_winner), text(dialog, androidx.appcompat.R.id.alertTitle));
                assertEquals(string(R.string.lottery_dialog_error_message_winner), text(dialog, android.R.id.message));
                tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
                assertTrue(flow[0].get().isFinishing());
                flow[0].close();
            } finally {
                server.shiftClock(-72L * 3_600_000L);
            }
        } finally {
            server.removeLotterySlot(109);
        }
    }
}
