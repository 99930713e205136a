/*
 * Stand-in for the device's Bluetooth LE radio as the AltBeacon library (android-beacon-library)
 * sees it; there is no radio under Robolectric. The run or the test places beacons (UUID, major,
 * minor and the distance in metres the radio would estimate) and calls scan(): like one cycle of
 * the library's scan service, it reports each monitored region that a placed beacon enters or
 * leaves to the MonitorNotifiers, and for each ranged region the placed beacons inside it to the
 * RangeNotifiers. Installed as the library's BeaconSimulator, so the library treats Bluetooth LE as
 * present.
 */
package stubs.device;

import android.content.Context;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.simulator.BeaconSimulator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BeaconRadio implements BeaconSimulator {
    private static final BeaconRadio INSTANCE = new BeaconRadio();

    private final Map<String, Beacon> placed = new LinkedHashMap<>();
    private final Set<String> insideRegions = new HashSet<>();

    private BeaconRadio() {
    }

    /** Makes this radio the library's source of beacons and returns it, with no beacon placed. */
    public static BeaconRadio install() {
        BeaconManager.setBeaconSimulator(INSTANCE);
        INSTANCE.clear();
        return INSTANCE;
    }

    /** Puts a beacon at the given distance (metres), or moves it there. */
    public synchronized void place(String uuid, int major, int minor, double distance) {
        placed.put(key(uuid, major, minor), new PlacedBeacon(uuid, major, minor, distance));
    }

    public synchronized void remove(String uuid, int major, int minor) {
        placed.remove(key(uuid, major, minor));
    }

    public synchronized void clear() {
        placed.clear();
        insideRegions.clear();
    }

    @Override
    public synchronized List<Beacon> getBeacons() {
        return new ArrayList<>(placed.values());
    }

    /** One scan cycle: monitoring changes, then ranging results, on the calling thread. */
    public void scan(Context context) {
        BeaconManager manager = BeaconManager.getInstanceForApplication(context);
        List<Beacon> beacons = getBeacons();
        for (Region region : new ArrayList<>(manager.getMonitoredRegions())) {
            boolean inside = !matching(region, beacons).isEmpty();
            String id = region.getUniqueId();
            if (inside && insideRegions.add(id)) {
                for (MonitorNotifier notifier : new ArrayList<>(manager.getMonitoringNotifiers())) {
                    notifier.didEnterRegion(region);
                    notifier.didDetermineStateForRegion(MonitorNotifier.INSIDE, region);
                }
            } else if (!inside && insideRegions.remove(id)) {
                for (MonitorNotifier notifier : new ArrayList<>(manager.getMonitoringNotifiers())) {
                    notifier.didExitRegion(region);
                    notifier.didDetermineStateForRegion(MonitorNotifier.OUTSIDE, region);
                }
            }
        }
        for (Region region : new ArrayList<>(manager.getRangedRegions())) {
            List<Beacon> seen = matching(region, beacons);
            for (RangeNotifier notifier : new ArrayList<>(manager.getRangingNotifiers())) {
                notifier.didRangeBeaconsInRegion(new ArrayList<>(seen), region);
            }
        }
    }

    private static List<Beacon> matching(Region region, List<Beacon> beacons) {
        List<Beacon> result = new ArrayList<>();
        for (Beacon beacon : beacons) {
            if (region.matchesBeacon(beacon)) result.add(beacon);
        }
        return result;
    }

    private static String key(String uuid, int major, int minor) {
        return uuid.toLowerCase() + "/" + major + "/" + minor;
    }

    /** An iBeacon whose distance is the one placed, not estimated from its signal. */
    private static final class PlacedBeacon extends Beacon {
        PlacedBeacon(String uuid, int major, int minor, double distance) {
            mIdentifiers = new ArrayList<>(Arrays.asList(
                    Identifier.parse(uuid), Identifier.fromInt(major), Identifier.fromInt(minor)));
            mDistance = distance;
            mTxPower = -59;
            mRssi = (int) Math.round(-59 - 20 * Math.log10(Math.max(distance, 0.1)));
            mBeaconTypeCode = 0x0215;
            mManufacturer = 0x004c;
            mBluetoothName = "beacon " + major + "-" + minor;
        }
    }
}
