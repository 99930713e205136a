package jp.symetix.efcmc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The host turns beacons on before init: the SDK loads the festival's beacons and hands them over. */
@RunWith(RobolectricTestRunner.class)
public class EfcmcManagerBeaconTest {

  @Test
  public void initHandsTheBeaconsOfTheApiToTheHost() throws Exception {
    EfcmcTestHost.start();

    EfcmcTestHost.await(() -> {
      synchronized (EfcmcTestHost.beacons) {
        return !EfcmcTestHost.beacons.isEmpty();
      }
    });

    synchronized (EfcmcTestHost.beacons) {
      assertEquals(2, EfcmcTestHost.beacons.size());
      assertEquals("2F234454-CF6D-4A0F-ADF2-F4911BA9FFA6", EfcmcTestHost.beacons.get(0).getBeaconId());
      assertEquals(10.0, EfcmcTestHost.beaconRange, 0.0);
      assertEquals(3_600_000L, EfcmcTestHost.beaconInterval);
    }
  }
}
