package jp.symetix.edsdk.common.core.room;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.LiveData;
import com.dalnevan.app.LocalServersApplication;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import jp.symetix.edsdk.common.core.model.entity.RegionAddress;
import jp.symetix.edsdk.common.core.model.response.RegionResponse;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The sale SDK's region list as SdkRepository.fetchRegion stores it: each answer replaces the stored list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the app's own start fetches the regions too, at its own time
public class SaleDaoRegionsTest {

    private static List<RegionAddress> regions(SaleDao dao) {
        LiveData<List<RegionAddress>> live = dao.getListRegions();
        live.observeForever(list -> { });
        for (long end = System.currentTimeMillis() + LocalServersApplication.WAIT_MILLIS; live.getValue() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return live.getValue();
    }

    @Test
    public void aNewRegionListReplacesTheStoredOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A database of its own: the app's one outlives a test in this JVM, and the region fetches of
        // earlier tests' app starts may land in it at any time.
        SaleDao dao = androidx.room.Room.inMemoryDatabaseBuilder(app, CommonDatabase.class).build().saleDao();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.insertAllRegionAddressesApi(Arrays.asList(
                new RegionResponse("13", "東京都", "Tokyo", "関東", "東日本"),
                new RegionResponse("27", "大阪府", "Osaka", "近畿", "西日本")), cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.insertAllRegionAddressesApi(Collections.singletonList(
                new RegionResponse("01", "北海道", "Hokkaido", "北海道", "東日本")), cont));
        List<RegionAddress> stored = regions(dao);
        assertEquals(1, stored.size());
        assertEquals(new RegionAddress("01", "北海道", "Hokkaido", "北海道", "東日本"), stored.get(0));
    }
}
