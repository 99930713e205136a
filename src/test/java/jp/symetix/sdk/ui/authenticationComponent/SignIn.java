package jp.symetix.sdk.ui.authenticationComponent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.AsUser;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.dataMapper.DataMapper;

import jp.symetix.sdk.R;
import jp.symetix.sdk.manager.SdkManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The steps the sign-in tests share: the app's start, and the SDK's login screen as the host opens it. */
public final class SignIn {
    private SignIn() {
    }

    /**
     * Waits until this start of the app has started the sale SDK against the stand-in (the SDK manager
     * is a process singleton: an earlier test's start left it initialised, with that test's application).
     */
    public static void awaitSdk() {
        LocalServersApplication.await(() -> DataMapper.getInstance().action().getConnectEPlusKeyLocal() != null
                && SdkManager.INSTANCE.isSdkInitialized()
                && SdkManager.INSTANCE.getApplication() == org.robolectric.RuntimeEnvironment.getApplication()
                && SdkManager.INSTANCE.getBaseSaleUrl().equals(LocalServersApplication.saleServer().baseUrl()));
        SdkManager.INSTANCE.isLoginScreenShown().set(false);
    }

    /** The host's e+ sign-in opens the SDK's login screen (left open for the caller). */
    public static ActivityController<AuthenticationActivity> openLoginScreen(AppMainActivity activity) {
        activity.openLoginEPlusSDK();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), login.getComponent().getClassName());
        ActivityController<AuthenticationActivity> screen = Robolectric.buildActivity(AuthenticationActivity.class, login).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Signs in with email and password on the SDK's login screen. */
    public static void withPassword(AppMainActivity activity, String email, String password) {
        try (ActivityController<AuthenticationActivity> login = openLoginScreen(activity)) {
            withPassword(login.get(), email, password);
        }
    }

    /** Signs in with email and password on the open login screen, which then closes. */
    public static void withPassword(AuthenticationActivity screen, String email, String password) {
        ((TextView) screen.findViewById(R.id.tie_user)).setText(email);
        ((TextView) screen.findViewById(R.id.tie_password)).setText(password);
        shadowOf(Looper.getMainLooper()).idle();
        AsUser.tap(screen.findViewById(R.id.bt_login));
        LocalServersApplication.await(screen::isFinishing);
    }
}
