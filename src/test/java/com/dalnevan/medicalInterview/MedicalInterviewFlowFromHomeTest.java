package com.dalnevan.medicalInterview;

import static com.dalnevan.app.LocalServersApplication.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.appPattern.R;
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewAuthBinding;
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewCameraBinding;
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewPhotoCheckingBinding;
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewResultBinding;
import com.dalnevan.appPattern.databinding.FragmentMedicalInterviewSmsBinding;
import com.dalnevan.appPattern.saveFestivalManager.SharedPreferencesFestivalManager;
import com.dalnevan.dataMapper.DataMapper;
import com.dalnevan.dataMapper.datasource.ConnectEPlusStatus;
import com.dalnevan.dataMapper.repository.lottery.data.Result;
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
        new SharedPreferencesFestivalManager(RuntimeEnvironment.getApplication()).saveFestivalIdToPref(FesServer.FESTIVAL);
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
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitTicking(BooleanSupplier condition) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            for (int i = 0; i < 200 && !looper.isIdle(); i++) looper.runOneTask();
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void connectEPlus() {
        DataMapper.getInstance().action().confirmConnectEPlus("token-from-eplus", ok -> Unit.INSTANCE);
        await(() -> {
            ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
            return DataMapper.getInstance().listen().connectEPlusStatus().getValue() == ConnectEPlusStatus.CONNECTED;
        });
    }

    private static FesServer.User interviewee() {
        return LocalServersApplication.server().users().stream().filter(user -> user.medical.size() > 0).findFirst().orElse(null);
    }

    @Test
    public void theInterviewEndsOnTheResultWithTheFacePhotoAndTheClock() {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity main = c.get();
            await(() -> DataMapper.getInstance().listen().fesInfo().getValue() != null);
            connectEPlus();
            main.openMedicalInterviewScreen();
            Intent started = shadowOf(main).getNextStartedActivity();

            try (ActivityController<MedicalInterviewAuthenticatorActivity> f =
                         Robolectric.buildActivity(MedicalInterviewAuthenticatorActivity.class, started).setup()) {
                MedicalInterviewAuthenticatorActivity flow = f.get();

                // MI40: explanation, then on to the form.
                tap(awaitScreen(flow, MedicalInterviewExplanationFragment.class).requireView().findViewById(R.id.bt_next));

                // MI321: the post code fills prefecture and city; the rest is typed.
                FragmentMedicalInterviewAuthBinding form =
                        DataBindingUtil.getBinding(awaitScreen(flow, MedicalInterviewAuthFragment.class).requireView());
                // The form is filled from the server's record (none yet) once e+ is connected.
                await(() -> form.getViewModel().getFetchUserInfoEvent().getValue() instanceof Result.Success);
                form.edtPostCode.setText("2310023");
                await(() -> "Kanagawa".contentEquals(form.edtPrefecture.getText()));
                assertEquals("Yokohama Yamashita-cho", form.edtCity.getText().toString());
                form.edtLastName.setText("Yamada");
                form.edtFirstName.setText("Hanako");
                form.edtLastNameKana.setText("ヤマダ");
                form.edtFirstNameKana.setText("ハナコ");
                form.edtAddress.setText("1-1");
                form.edtEmail.setText("hanako@example.com");
                form.edtPhoneNumber.setText("09011112222");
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
                assertEquals("氏名 : Yamada Hanako", ((TextView) confirm.requireView().findViewById(R.id.tv_name)).getText().toString());
                ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
                confirm.requireView().findViewById(R.id.bt_ok).performClick();

                // MI501: the name, the uploaded face photo and the running clock. The clock ticks every
                // millisecond, so from here the main looper never idles: its tasks run a few at a time.
                awaitTicking(() -> shownScreen(flow) instanceof MedicalInterviewResultFragment && shownScreen(flow).getView() != null);
                FragmentMedicalInterviewResultBinding result = DataBindingUtil.getBinding(shownScreen(flow).requireView());
                assertEquals("Yamada Hanako", result.tvName.getText().toString());
                awaitTicking(() -> result.imageView.getDrawable() != null);
                awaitTicking(() -> result.tvClock.getText().length() > 0);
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
