package com.dalnevan.medicalInterview;

import static com.dalnevan.app.LocalServersApplication.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.FesIdentify;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.appPattern.R;
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewAuthBinding;
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewCameraBinding;
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewExplainationBinding;
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewPhotoCheckingBinding;
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewResultBinding;
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewSmsBinding;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;
import com.dalnevan.dataMapper.DataMapper;
import com.dalnevan.dataMapper.datasource.ConnectEPlusStatus;
import com.dalnevan.dataMapper.repository.lottery.data.Result;
import com.dalnevan.home.models.HomeTicketV2Model;
import com.dalnevan.lotteryDetail.LotteryEntriesFromTheAppTest;
import com.dalnevan.medicalInterview.camera.MedicalInterviewCameraFragment;
import com.dalnevan.medicalInterview.explanation.MedicalInterviewExplanationFragment;
import com.dalnevan.medicalInterview.face.MedicalInterviewAddFaceFragment;
import com.dalnevan.medicalInterview.inputForm.MedicalInterviewAuthFragment;
import com.dalnevan.medicalInterview.interviewResult.MedicalInterviewResultFragment;
import com.dalnevan.medicalInterview.photoChecking.MedicalInterviewPhotoCheckingFragment;
import com.dalnevan.medicalInterview.sms.MedicalInterviewSmsFragment;
import com.dalnevan.widget.PinView;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import stubs.server.FesServer;

/**
 * The medical interview as a user goes through it from home's row: explanation, the personal-info
 * form whose address comes from the post code, the SMS code (after asking for it again), the face
 * photo from the camera, the photo check and upload, and the result with the photo and the clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class, qualifiers = "h800dp")
public class MedicalInterviewFlowFromHomeTest {

    @Before
    public void chooseTheServersFestival() {
        new SharedPreferencesFestivalManager(RuntimeEnvironment.getApplication()).saveFestivalIdToPref(FesIdentify.FES_IDENTIFY_2020);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private static Fragment shownScreen(MedicalInterviewAuthenticatorActivity flow) {
        Fragment container = flow.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        NavHostFragment host = (NavHostFragment) container.getChildFragmentManager().findFragmentById(R.id.nav_host_medical_interview);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T awaitScreen(MedicalInterviewAuthenticatorActivity flow, Class<T> type) {
        await(() -> type.isInstance(shownScreen(flow)) && shownScreen(flow).getView() != null);
        return (T) shownScreen(flow);
    }

    /** Taps a view whose click listener ignores taps less than a second after the last one. */
    private static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        AsUser.tap(view);
    }

    /** Taps the field (it takes the focus, as under a finger), then types the text. */
    private static void type(EditText field, String text) {
        tap(field);
        field.setText(text);
    }

    /** Waits, drawing a frame on each try (the test moves the clock once frames are paused). */
    private static void awaitFrames(BooleanSupplier condition) {
        await(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    private static void connectEPlus() {
        DataMapper.getInstance().action().confirmConnectEPlus("token-from-eplus", ok -> Unit.INSTANCE);
        await(() -> {
            ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
            return DataMapper.getInstance().listen().connectEPlusStatus().getValue() == ConnectEPlusStatus.CONNECTED;
        });
    }

    /**
     * This install's user on the stand-in (by the app's access token): earlier tests' installs stay on
     * the shared stand-in, some with an interview of their own.
     */
    private static FesServer.User interviewee() {
        return LocalServersApplication.server().user(com.dalnevan.dataMapper.helper.AppAccessTokenKt.getAccessToken(
                com.dalnevan.dataMapper.helper.AppAccessToken.INSTANCE.preference(RuntimeEnvironment.getApplication())));
    }

    @Test
    public void theInterviewEndsOnTheResultWithTheFacePhotoAndTheClock() throws Exception {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity main = c.get();
            await(() -> DataMapper.getInstance().listen().fesInfo().getValue() != null);
            connectEPlus();
            // The 2020 festival's ticket row offers the interview while its window is open.
            Intent started = LotteryEntriesFromTheAppTest.opened(main, () -> LotteryEntriesFromTheAppTest.homeRow(main,
                    row -> row instanceof HomeTicketV2Model && ((HomeTicketV2Model) row).getShowMedicalInterview(),
                    R.id.medicalInterview).findViewById(R.id.medicalInterview));

            try (ActivityController<MedicalInterviewAuthenticatorActivity> f =
                         Robolectric.buildActivity(MedicalInterviewAuthenticatorActivity.class, started).setup()) {
                MedicalInterviewAuthenticatorActivity flow = f.get();

                // MI40: explanation, then on to the form.
                FragmentMedicalInterviewExplainationBinding explanation =
                        DataBindingUtil.getBinding(awaitScreen(flow, MedicalInterviewExplanationFragment.class).requireView());
                assertEquals(flow.getString(R.string.mi40_text_sub_title), AsUser.read(explanation.tvSubTitle));
                tap(explanation.btNext);

                // MI321: the post code fills prefecture and city; the rest is typed.
                FragmentMedicalInterviewAuthBinding form =
                        DataBindingUtil.getBinding(awaitScreen(flow, MedicalInterviewAuthFragment.class).requireView());
                // The form is filled from the server's record (none yet) once e+ is connected.
                await(() -> form.getViewModel().getFetchUserInfoEvent().getValue() instanceof Result.Success);
                type(form.edtPostCode, "2310023");
                await(() -> "神奈川県".contentEquals(form.edtPrefecture.getText()));
                assertEquals("神奈川県", AsUser.read(form.edtPrefecture));
                assertEquals("横浜市中区 山下町", AsUser.read(form.edtCity));
                type(form.edtLastName, "Yamada");
                type(form.edtFirstName, "Hanako");
                type(form.edtLastNameKana, "ヤマダ");
                type(form.edtFirstNameKana, "ハナコ");
                type(form.edtAddress, "1-1");
                type(form.edtEmail, "hanako.example.com");
                type(form.edtPhoneNumber, "09011112222");
                tap(form.btnNextToApplyLottery);
                // The server refuses the e-mail in the form's language; the user closes the message and mends it.
                await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
                AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
                assertEquals("メールアドレスの形式が正しくありません。", AsUser.read(refused.findViewById(android.R.id.message)));
                tap(refused.getButton(DialogInterface.BUTTON_NEGATIVE));
                type(form.edtEmail, "hanako@example.com");
                tap(form.btnNextToApplyLottery);

                // MI322: ask for the code again, then type the code the new SMS carries.
                FragmentMedicalInterviewSmsBinding sms =
                        DataBindingUtil.getBinding(awaitScreen(flow, MedicalInterviewSmsFragment.class).requireView());
                String firstCode = LocalServersApplication.server().otpOf(interviewee());
                tap(sms.tvChangePhoneNumber);
                DialogFragment resend = (DialogFragment) shownScreen(flow).getParentFragmentManager()
                        .findFragmentByTag("ResendSmsDialogFragment");
                tap(resend.requireView().findViewById(R.id.bt_ok));
                await(() -> !firstCode.equals(LocalServersApplication.server().otpOf(interviewee())));
                String code = LocalServersApplication.server().otpOf(interviewee());
                for (int i = 0; i < PinView.PIN_LENGTH; i++) {
                    sms.pinview.getListEditText().get(i).setText(code.substring(i, i + 1));
                }

                // MI323: add face → camera → shot.
                tap(awaitScreen(flow, MedicalInterviewAddFaceFragment.class).requireView().findViewById(R.id.bt_next));
                FragmentMedicalInterviewCameraBinding camera =
                        DataBindingUtil.getBinding(awaitScreen(flow, MedicalInterviewCameraFragment.class).requireView());
                tap(camera.btnShot);

                // Photo check: the confirm button asks for all three ticks, then sends the photo.
                FragmentMedicalInterviewPhotoCheckingBinding check =
                        DataBindingUtil.getBinding(awaitScreen(flow, MedicalInterviewPhotoCheckingFragment.class).requireView());
                tap(check.lnCheckbox1);
                tap(check.lnCheckbox2);
                tap(check.lnCheckbox3);
                tap(check.btNext);
                DialogFragment confirm = (DialogFragment) shownScreen(flow).getParentFragmentManager()
                        .findFragmentByTag("ConfirmSendPhotoDialogFragment");
                assertEquals("氏名 : Yamada Hanako", AsUser.read(confirm.requireView().findViewById(R.id.tv_name)));
                // MI501's shine starts again each time it ends, for as long as the screen shows: from
                // here frames are drawn only as the test moves the clock, so that idling ends.
                ShadowChoreographer.setPaused(true);
                tap(confirm.requireView().findViewById(R.id.bt_ok));

                // MI501: the name, the uploaded face photo and the running clock.
                awaitFrames(() -> shownScreen(flow) instanceof MedicalInterviewResultFragment && shownScreen(flow).getView() != null);
                FragmentMedicalInterviewResultBinding result = DataBindingUtil.getBinding(shownScreen(flow).requireView());
                awaitFrames(() -> result.imageView.getDrawable() != null);
                assertEquals("Yamada Hanako", AsUser.read(result.tvName));
                assertFalse(AsUser.read(result.tvClock).isEmpty());
                FesServer.User user = interviewee();
                assertTrue(user.phoneVerified);
                assertTrue(user.medical.get("image_key").getAsString().startsWith(LocalServersApplication.server().baseUrl()));
                assertNotEquals(firstCode, code);
                assertFalse(flow.isFinishing());
                // The result's view goes (its clock stops) before the activities close.
                flow.getSupportFragmentManager().beginTransaction()
                        .remove(flow.getSupportFragmentManager().findFragmentById(R.id.fl_container)).commitNow();
            }
        }
    }
}
