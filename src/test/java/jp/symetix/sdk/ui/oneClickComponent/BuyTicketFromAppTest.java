/*
 * Checks that the host's buy-ticket action opens the SDK's one-click purchase with events from the
 * sale server. The test waits until the app has its SDK key, the SDK uses the server's base URL
 * and the festival's ticket types are loaded. It then adds an event under the tour code of the
 * first ticket type. After the buy action, it builds the started OneClickActivity and waits until
 * the list shows that event's venue.
 */
package jp.symetix.sdk.ui.oneClickComponent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnevan.app.AppMainActivity;
import com.dalnevan.app.LocalServersApplication;
import com.dalnevan.dataMapper.DataMapper;
import com.dalnevan.dataMapper.models.TicketType;

import java.util.ArrayList;
import java.util.List;

import jp.symetix.sdk.manager.SdkManager;
import jp.symetix.sdk.ui.headerComponent.HeaderComponentView;
import jp.symetix.sdk.ui.mainComponent.OneClickActivity;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.SaleServer;

/**
 * The host's buy-ticket action (AppMainActivity.openBuyTicketSDK, behind the buy-ticket sheet whose
 * header the SDK draws) opens the SDK's one-click purchase on the tours that the current festival's
 * ticket types name, and it lists their events from the sale stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyTicketFromAppTest {

    @Test
    public void buyTicketOpensOneClickPurchaseOfTheFestivalsTours() {
        SaleServer sale = LocalServersApplication.saleServer();
        try (ActivityController<AppMainActivity> c = Robolectric.buildActivity(AppMainActivity.class).setup()) {
            AppMainActivity activity = c.get();
            // The ticket types load asynchronously, so the test waits until the list is present
            // and not empty before it reads its first element.
            LocalServersApplication.await(() -> DataMapper.getInstance().action().getConnectEPlusKeyLocal() != null
                    && sale.baseUrl().equals(SdkManager.INSTANCE.getBaseSaleUrl())
                    && DataMapper.getInstance().listen().ticketType().getValue() != null
                    && !DataMapper.getInstance().listen().ticketType().getValue().isEmpty());
            TicketType type = DataMapper.getInstance().listen().ticketType().getValue().get(0);
            // The tour id is the first code of the first ticket type, so the event added below
            // falls under a tour the purchase will ask for.
            String tourId = type.getCodes().get(0).getCode();
            sale.addEvent(tourId, "フェス通し券", "2027-08-01", "ひたち海浜公園", 8, 15000);

            // The SDK's header view is built for the activity, as the buy-ticket sheet does,
            // before the buy action runs.
            SdkManager.INSTANCE.getHeaderView(activity, new HeaderComponentView.HeaderConfig(), () -> Unit.INSTANCE);
            activity.openBuyTicketSDK();
            // The started intent is read from the application's shadow rather than from the
            // activity's.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(OneClickActivity.class.getName(), started.getComponent().getClassName());

            // The one-click screen is built from the captured intent, so it receives the same
            // tours the host passed.
            try (ActivityController<OneClickActivity> oneClick = Robolectric.buildActivity(OneClickActivity.class, started).setup()) {
                LocalServersApplication.await(() -> TicketSelectionFromAppTest.shows(
                        oneClick.get().getWindow().getDecorView(), "ひたち海浜公園", false));
            }
        }
    }
}
