package jp.symetix.sdk.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.lifecycle.LiveData;
import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.dataMapper.DataMapper;
import java.time.LocalDate;
import java.util.List;
import jp.symetix.edsdk.common.core.model.entity.Holiday;
import jp.symetix.edsdk.common.core.model.entity.MasterConfig;
import jp.symetix.edsdk.common.core.model.entity.RegionAddress;
import jp.symetix.sdk.core.repository.SdkRepository;
import jp.symetix.sdk.di.AppInjector;
import jp.symetix.sdk.ui.authenticationComponent.SignIn;
import jp.symetix.sdk.ui.purchaseHistoryComponent.PurchaseHistoryActivity;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubs.server.SaleServer;

/**
 * The sale SDK as the app starts it: the festival app's e+ connect key starts SdkManager.initSdk
 * against the sale stand-in, and the host's "purchase history" action starts the SDK's
 * purchase history screen; what the SDK fetches at its start is stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServersApplication.class)
public class SaleSdkFromAppTest {

    /**
     * Lets the app's background loads and their main-thread callbacks run until the connect key is
     * stored and this start of the app has started the SDK (a process singleton that an earlier
     * test's start left initialised, with that test's application and key).
     */
    private static Pair<String, String> awaitConnectKey() {
        LocalServersApplication.await(() -> DataMapper.getInstance().action().getConnectEPlusKeyLocal() != null
                && SdkManager.INSTANCE.isSdkInitialized() && SdkManager.INSTANCE.getApplication() == RuntimeEnvironment.getApplication());
        return DataMapper.getInstance().action().getConnectEPlusKeyLocal();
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

    @Test
    public void theSdkStoresTheServersConfigurationAndOnTheNextStartTheUsersPermission() throws Exception {
        SaleServer sale = LocalServersApplication.saleServer();
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            Pair<String, String> key = awaitConnectKey();
            SdkRepository sdk = AppInjector.INSTANCE.getAppComponent().getSdkRepository();
            LiveData<List<RegionAddress>> regions = sdk.getListRegionLocal();
            LiveData<List<Holiday>> holidays = sdk.fetchLocalHolidays();
            regions.observeForever(r -> { });
            holidays.observeForever(h -> { });
            String newYear = (LocalDate.now().getYear() + 1) + "-01-01";
            LocalServersApplication.await(() -> regions.getValue() != null && regions.getValue().size() == 47
                    && holidays.getValue() != null && holidays.getValue().stream().anyMatch(h -> h.getDate().equals(newYear)));
            assertTrue(regions.getValue().stream().anyMatch(r -> "東京都".equals(r.getName())));
            MasterConfig privacy = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> sdk.getMasterConfigByKey("privacy_url", continuation));
            assertEquals(sale.baseUrl().replace("/api/v2/", "/site/privacy"), privacy.getValue());

            // A signed-in user whose profile lacks birth year and gender may not buy in one click;
            // once the server's profile is complete, the next start of the SDK stores the permission.
            String email = "config" + System.nanoTime() + "@example.com";
            sale.addUser(email, "passw0rd!", String.format("070%08d", System.nanoTime() % 100_000_000L), "田中", "次郎", null, null);
            SignIn.awaitSdk();
            SignIn.withPassword(activity, email, "passw0rd!");
            assertTrue(AppInjector.INSTANCE.getAppComponent().getSpUtils().getUserPermission().isDeny());
            sale.user(email).addProperty("birth_year", "1992");
            sale.user(email).addProperty("gender", "1");
            ((LocalServersApplication) activity.getApplication()).initSaleSdk(key.getFirst(), key.getSecond());
            LocalServersApplication.await(() -> AppInjector.INSTANCE.getAppComponent().getSpUtils().getUserPermission().isAllow());
        }
    }
}
