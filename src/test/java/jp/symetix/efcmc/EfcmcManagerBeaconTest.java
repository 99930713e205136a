/*
 * Checks that initialising the SDK with beacons on passes the beacons it loads to the host's
 * beacon protocol, with a range and an interval. The callback copies what it gets under the list's
 * lock. The test runs the main looper until the list fills, then checks the count, the first id,
 * and the exact range and interval.
 */
package jp.symetix.efcmc;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import com.dalnevan.app.R;
import jp.symetix.efcmc.core.model.Beacon;
import jp.symetix.efcmc.interfaces.EfcmcBeaconProtocol;
import jp.symetix.efcmc.interfaces.EfcmcTokenProtocol;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host turns beacons on before init when the stamp rally runs (ENABLE_STAMP_RALLY, off): the
 * SDK loads the festival's beacons and hands them over to the host's beacon protocol.
 */
@RunWith(RobolectricTestRunner.class)
public class EfcmcManagerBeaconTest {

  @Test
  public void initHandsTheBeaconsOfTheApiToTheHost() throws Exception {
    List<Beacon> beacons = new ArrayList<>();
    // Index 0 takes the range and index 1 the interval; an array lets the lambda write them.
    double[] rangeAndInterval = new double[2];
    EfcmcBeaconProtocol host = (list, range, interval) -> {
      synchronized (beacons) {
        beacons.addAll(list);
        rangeAndInterval[0] = range;
        rangeAndInterval[1] = interval;
      }
    };
    Application app = RuntimeEnvironment.getApplication();
    EfcmcManager.INSTANCE.setTurnOnBeacon(true);
    EfcmcManager.INSTANCE.initEfcmc(app, app.getString(R.string.efcmc_client_id), app.getString(R.string.efcmc_client_secret),
        R.drawable.ic_small_push_notification_2021, EfcmcFromApp.<EfcmcTokenProtocol>appField("ePlusUserToken"), host, Unit.INSTANCE);

    // A false result keeps the main looper idling until a delivery arrives or the wait times out.
    EfcmcTestHost.await(() -> {
      synchronized (beacons) {
        return !beacons.isEmpty();
      }
    });
    synchronized (beacons) {
      assertEquals(2, beacons.size());
      assertEquals("2F234454-CF6D-4A0F-ADF2-F4911BA9FFA6", beacons.get(0).getBeaconId());
      assertEquals(10.0, rangeAndInterval[0], 0.0);
      assertEquals(3_600_000.0, rangeAndInterval[1], 0.0);
    }
  }
}
