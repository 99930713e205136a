/*
 * Runs the priority-area lottery flow end to end under Robolectric against the local servers.
 * FromTheTimetable taps slot 103's apply action on the main activity, and the intent it records is
 * used to build LotteryAuthenticationActivity by hand. In the first test e+ is connected and a
 * ticket entered beforehand, so the notes lead straight to the apply screen. Sending there ends in
 * a dialog whose OK returns to the timetable tab, and the server is checked for the application.
 * In the second test e+ is not connected, so the notes lead to the backup-application screen, and
 * connecting e+ while it shows moves the flow on to the apply screen.
 */
package com.dalnevan.priorityAreaLottery;

import static com.dalnevan.app.LocalServersApplication.await;
import static com.dalnevan.priorityAreaLottery.FromTheTimetable.connectEPlus;
import static com.dalnevan.priorityAreaLottery.FromTheTimetable.enterSerial;
import static com.dalnevan.priorityAreaLottery.FromTheTimetable.shownScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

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
import com.dalnevan.appPattern.views.tablayout.BottomTabLayout;
import com.dalnevan.dataMapper.DataMapper;
import com.dalnevan.priorityAreaLottery.backupApplication.BackupApplicationFragment;
import com.dalnevan.protocol.base.COMP;

import java.time.Duration;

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

import jp.symetix.sdk.manager.SdkManager;
import jp.symetix.sdk.ui.authenticationComponent.AuthenticationActivity;

import stubs.server.FesServer;

/**
 * The priority-area lottery as a user goes through it from the timetable: the slot's apply action
 * opens the flow, the notes are agreed to, the ticket entered before is sent for the slot, and the
 * thanks dialog ends the flow back on the timetable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class, qualifiers = "h800dp")
public class LotteryFlowFromTheTimetableTest {

    @Before
    public void chooseTheServersFestival() {
        // Saved before any activity is built, so the app loads the local server's festival.
        new SharedPreferencesFestivalManager(RuntimeEnvironment.getApplication()).saveFestivalIdToPref(FesServer.FESTIVAL);
    }

    /** Taps as a user, a second or more after the last tap (the flow's buttons ignore quicker ones). */
    private static void tap(View view) {
        // The 2-second jump keeps back-to-back taps clear of the one-second guard.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AsUser.tap(view);
    }

    @Test
    public void applyingFromTheTimetableEndsBackOnTheTimetable() throws Exception {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity main = c.get();
            await(() -> DataMapper.getInstance().listen().fesInfo().getValue() != null);
            // Both setup steps come before the timetable tap, so the flow finds e+ connected and a
            // ticket entered, and goes from the notes to the apply screen.
            connectEPlus();
            enterSerial("SN000000");

            // The apply action only records the started intent; the flow activity is built from it
            // by hand below.
            Intent started = FromTheTimetable.applyFor(main, 103, "Crimson Field & Delta Echo");

            try (ActivityController<LotteryAuthenticationActivity> f =
                         Robolectric.buildActivity(LotteryAuthenticationActivity.class, started).setup()) {
                LotteryAuthenticationActivity flow = f.get();

                // Notes: tick the agreement, then agree.
                FragmentLotteryNotesBinding notes = DataBindingUtil.getBinding(shownScreen(flow).requireView());
                tap(notes.ckbAcceptNotes);
                tap(notes.btAgree);

                // Apply: the ticket entered before is listed for the slot and sent.
                await(() -> shownScreen(flow) instanceof com.dalnevan.priorityAreaLottery.applyTicket.ApplyTicketsFragment);
                FragmentApplyTicketsBinding apply = DataBindingUtil.getBinding(shownScreen(flow).requireView());
                RecyclerView tickets = apply.recylerViewTicketsToConfirm;
                // Waiting for a laid-out row makes sure the ticket list has loaded before sending.
                await(() -> tickets.getChildCount() > 0);
                tap(apply.btnNextToApplyLottery);

                // Thanks dialog; its OK ends the flow on the timetable.
                await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
                tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

                // The flow finishes and the main activity's bottom tabs show the timetable. The
                // server check accepts any user holding an application for 103.
                assertTrue(flow.isFinishing());
                BottomTabLayout tabs = main.findViewById(com.dalnevan.app.R.id.bottom_tab_layout);
                assertEquals(COMP.TIMETABLE, tabs.getSelectedComp());
                assertTrue(LocalServersApplication.server().users().stream()
                        .anyMatch(user -> user.applications.containsKey(103)));
            }
        }
    }

    @Test
    public void withoutEPlusTheBackupStepAsksForTheEPlusLoginFirst() throws Exception {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity main = c.get();
            await(() -> DataMapper.getInstance().listen().fesInfo().getValue() != null);
            // Resets the SDK's login-shown flag before the flow starts; the test then expects the
            // e+ login button to start the SDK's sign-in.
            SdkManager.INSTANCE.isLoginScreenShown().set(false);
            // Without connectEPlus this time, the agreed notes lead to the backup-application
            // screen instead of the apply screen.
            Intent started = FromTheTimetable.applyFor(main, 103, "Crimson Field & Delta Echo");

            try (ActivityController<LotteryAuthenticationActivity> f =
                         Robolectric.buildActivity(LotteryAuthenticationActivity.class, started).setup()) {
                LotteryAuthenticationActivity flow = f.get();
                FragmentLotteryNotesBinding notes = DataBindingUtil.getBinding(shownScreen(flow).requireView());
                tap(notes.ckbAcceptNotes);
                tap(notes.btAgree);

                // Backup application: the e+ login opens the sale SDK's sign-in.
                await(() -> shownScreen(flow) instanceof BackupApplicationFragment);
                // The login button is tapped only after the SDK reports itself initialized.
                await(SdkManager.INSTANCE::isSdkInitialized);
                tap(shownScreen(flow).requireView().findViewById(R.id.btnLoginEplus));
                // The sign-in is started from the main activity rather than from the flow, so the
                // started intent is read from main.
                assertEquals(AuthenticationActivity.class.getName(),
                        shadowOf(main).getNextStartedActivity().getComponent().getClassName());

                // Once e+ is connected the flow goes on to the tickets to apply with.
                connectEPlus();
                // No further tap is made here: the flow moves to the apply screen once the
                // connection status changes.
                await(() -> shownScreen(flow) instanceof com.dalnevan.priorityAreaLottery.applyTicket.ApplyTicketsFragment);
            }
        }
    }
}
