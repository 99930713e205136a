package com.dalnevan.priorityAreaLottery;

import static com.dalnevan.app.LocalServersApplication.await;
import static com.dalnevan.priorityAreaLottery.FromTheTimetable.connectEPlus;
import static com.dalnevan.priorityAreaLottery.FromTheTimetable.enterSerial;
import static com.dalnevan.priorityAreaLottery.FromTheTimetable.shownScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.appPattern.R;
import com.dalnevan.appPattern.databinding.FragmentApplyTicketsBinding;
import com.dalnevan.appPattern.databinding.FragmentLotteryNotesBinding;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;
import com.dalnevan.dataMapper.DataMapper;
import com.dalnevan.priorityAreaLottery.addMoreTickets.AddMoreTicketsFragment;
import com.dalnevan.priorityAreaLottery.applyTicket.ApplyTicketsFragment;
import com.dalnevan.priorityAreaLottery.camera.LotteryCameraActivity;
import com.dalnevan.recoverApplication.RecoverApplicationFromTheListTest;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.time.Duration;

import org.junit.After;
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

import stubs.device.CameraDevice;
import stubs.server.FesServer;

/**
 * More tickets added on the apply screen, as a user adds them: its "add more" row opens the
 * add-tickets sheet, where a ticket's serial is typed or its QR code scanned with the camera; the
 * server takes the ticket and the apply list shows it beside the one entered before.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class, qualifiers = "h800dp")
public class AddMoreTicketsFromTheApplyScreenTest {

    @Before
    public void chooseTheServersFestival() {
        new SharedPreferencesFestivalManager(RuntimeEnvironment.getApplication()).saveFestivalIdToPref(FesServer.FESTIVAL);
    }

    @After
    public void takeTheTicketAwayFromTheCamera() {
        CameraDevice.pointAt(null);
    }

    /** Taps as a user, a second or more after the last tap (the flow's buttons ignore quicker ones). */
    private static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AsUser.tap(view);
    }

    private static ApplyTicketsFragment applyScreen(LotteryAuthenticationActivity flow) {
        Fragment shown = shownScreen(flow);
        return shown instanceof ApplyTicketsFragment ? (ApplyTicketsFragment) shown : null;
    }

    /** Opens the apply screen for slot 103 with SN000000 entered, and its add-tickets sheet. */
    private static AddMoreTicketsFragment openAddTicketsSheet(AppMainActivity main, ActivityController<LotteryAuthenticationActivity>[] opened) throws Exception {
        await(() -> DataMapper.getInstance().listen().fesInfo().getValue() != null);
        connectEPlus();
        enterSerial("SN000000");

        opened[0] = Robolectric.buildActivity(LotteryAuthenticationActivity.class,
                FromTheTimetable.applyFor(main, 103, "Crimson Field & Delta Echo")).setup();
        LotteryAuthenticationActivity flow = opened[0].get();
        View root = flow.getWindow().getDecorView();
        Fragment host = flow.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_lottery_auth);
        FragmentLotteryNotesBinding notes = DataBindingUtil.getBinding(host.getChildFragmentManager().getFragments().get(0).requireView());
        tap(notes.ckbAcceptNotes);
        tap(notes.btAgree);

        // The "add more" row ends the ticket list: scroll down to it.
        await(() -> applyScreen(flow) != null && applyScreen(flow).getView() != null && ticketsListed(flow) > 1);
        RecyclerView list = ((FragmentApplyTicketsBinding) DataBindingUtil.getBinding(applyScreen(flow).requireView())).recylerViewTicketsToConfirm;
        list.scrollToPosition(ticketsListed(flow) - 1);
        await(() -> root.findViewById(R.id.btnAddMoreTickets) != null);
        tap(root.findViewById(R.id.btnAddMoreTickets));
        return (AddMoreTicketsFragment) applyScreen(flow).getChildFragmentManager().findFragmentById(R.id.fl_fs20);
    }

    private static int ticketsListed(LotteryAuthenticationActivity flow) {
        FragmentApplyTicketsBinding apply = DataBindingUtil.getBinding(applyScreen(flow).requireView());
        RecyclerView.Adapter<?> adapter = apply.recylerViewTicketsToConfirm.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static FesServer.User holder(String serial) {
        return LocalServersApplication.server().users().stream().filter(user -> user.tickets.containsKey(serial)).findFirst().orElse(null);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aScannedQrCodeIsAddedToTheApplyList() throws Exception {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            ActivityController<LotteryAuthenticationActivity>[] flow = new ActivityController[1];
            AddMoreTicketsFragment sheet = openAddTicketsSheet(c.get(), flow);
            int before = ticketsListed(flow[0].get());

            tap(sheet.requireView().findViewById(R.id.btnLotteryCamera));
            Intent scan = shadowOf(flow[0].get()).getNextStartedActivity();
            assertEquals(LotteryCameraActivity.class.getName(), scan.getComponent().getClassName());

            // The ticket's QR code in front of the camera: the scanner reads it and hands it back.
            BitMatrix code = new QRCodeWriter().encode("SN000022", BarcodeFormat.QR_CODE, 240, 240);
            Bitmap ticket = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < 240; x++) for (int y = 0; y < 240; y++) ticket.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            CameraDevice.pointAt(ticket);
            try (ActivityController<LotteryCameraActivity> camera = Robolectric.buildActivity(LotteryCameraActivity.class, scan).setup()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                assertTrue(camera.get().isFinishing());
                assertEquals(Activity.RESULT_OK, shadowOf(camera.get()).getResultCode());
                shadowOf(flow[0].get()).receiveResult(scan, Activity.RESULT_OK, shadowOf(camera.get()).getResultIntent());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

            await(() -> holder("SN000022") != null && ticketsListed(flow[0].get()) == before + 1);
            flow[0].close();
        }
    }
    /** Idles the main looper past the sheet's 800 ms wait before it sends the tickets. */
    private static View settle(View root) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        return root;
    }

    /** Taps the button and returns the title of the new dialog the server's answer brings, closing it. */
    private static String dialogTitleAfterTapping(View button, View root) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shownBefore = ShadowDialog.getLatestDialog();
        tap(button);
        await(() -> settle(root) != null && ShadowDialog.getLatestDialog() != shownBefore && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String title = AsUser.read(dialog.findViewById(androidx.appcompat.R.id.alertTitle));
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        return title;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aTypedSerialIsCheckedByTheServerThenAddedToTheApplyList() throws Exception {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            ActivityController<LotteryAuthenticationActivity>[] flow = new ActivityController[1];
            View sheet = openAddTicketsSheet(c.get(), flow).requireView();
            View root = flow[0].get().getWindow().getDecorView();
            int before = ticketsListed(flow[0].get());

            // "Enter the serial" opens a field for it.
            tap(sheet.findViewById(R.id.btnAddTicketByKeyboardTitle));
            EditText[] field = new EditText[1];
            await(() -> (field[0] = settle(root).findViewById(R.id.ttb_tie_ticketNumber)) != null);
            View register = sheet.findViewById(R.id.btnNextToApplyLottery);

            // Its help button explains where the serial is; closing the help returns to the field.
            tap(sheet.findViewById(R.id.helpAddManuallyTicket));
            DialogFragment help = (DialogFragment) flow[0].get().getSupportFragmentManager().findFragmentByTag("id10_explain");
            tap(help.requireView().findViewById(R.id.bt_id10_close));
            assertFalse(help.isAdded());

            // The ticket entered before: the server says it is added already.
            tap(field[0]);
            field[0].setText("SN000000");
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.lottery_dialog_error_ticket_added_title),
                    dialogTitleAfterTapping(register, root));

            // A ticket another phone entered first: the server says it is registered on another device.
            RecoverApplicationFromTheListTest.post("api/v1/lottery/" + FesServer.FESTIVAL + "/serials",
                    RecoverApplicationFromTheListTest.registerAnotherPhone(), "serials%5B%5D=SN000044");
            field[0].setText("SN000044");
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.lottery_dialog_error_ticket_duplicate_title),
                    dialogTitleAfterTapping(register, root));

            // A serial that is no ticket: the server's message shows under the field.
            field[0].setText("SN000001");
            shadowOf(Looper.getMainLooper()).idle();
            tap(register);
            TextInputLayout box = sheet.findViewById(R.id.ttb_til_ticketNumber);
            await(() -> settle(root) != null && box.getError() != null);
            assertEquals("シリアル番号 SN000001 はチケットとして登録できません。", AsUser.read(box.findViewById(com.google.android.material.R.id.textinput_error)));
            assertEquals(before, ticketsListed(flow[0].get()));

            // A ticket's serial: the server takes it, the sheet closes and the list shows it.
            field[0].setText("SN000033");
            shadowOf(Looper.getMainLooper()).idle();
            tap(register);
            await(() -> settle(root) != null && holder("SN000033") != null && ticketsListed(flow[0].get()) == before + 1);
            flow[0].close();
        }
    }
}
