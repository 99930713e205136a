package jp.symetix.sdk.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.dataMapper.DataMapper;
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryActivity;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The sale SDK as the app starts it: the festival app's e+ connect key starts SdkManager.initSdk
 * against the sale stand-in, and the host's "purchase history" action starts the SDK's
 * purchase history screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class)
public class SaleSdkFromAppTest {

    /** Lets the app's background loads and their main-thread callbacks run until the connect key is stored. */
    private static Pair<String, String> awaitConnectKey() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Pair<String, String> key = DataMapper.getInstance().action().getConnectEPlusKeyLocal();
            if (key != null) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                return key;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no connect key from the festival stand-in");
    }

    @Test
    public void theAppStartsTheSdkAndItsPurchaseHistoryActionStartsTheSdkScreen() throws Exception {
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            Pair<String, String> key = awaitConnectKey();
            // The SDK took the stand-in's address and the app's connect key as its client.
            assertEquals(LocalServersApplication.saleServer().baseUrl(), SdkManager.INSTANCE.getBaseSaleUrl());
            assertEquals(key.getFirst(), jp.symetix.sdk.core.api.RetrofitAuthenticationService.Companion.getBASIC_AUTH_USERNAME());

            activity.openPurchaseHistoryBuyTicketSDK();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(PurchaseHistoryActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(com.dalnevan.app.R.drawable.edsdk_bg_cover_qr_ticket, started.getIntExtra("PurchaseHistoryActivity.qr_ticket_image_default", 0));
        }
    }
}
