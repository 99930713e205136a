/*
 * Stand-in for Google Play services' fused location provider (a device service: Play services does
 * not run on the build machine or under Robolectric). It is the library's own
 * FusedLocationProviderClient with the calls the app makes answered from the platform's
 * LocationManager (under Robolectric, ShadowLocationManager is the device): a high-accuracy request
 * listens to the GPS provider, any other to the network provider, with the request's interval and
 * smallest displacement, and each fix reaches the callback as a LocationResult on the looper given
 * (the calling thread's when none). The last location is the provider's last known fix.
 */
package stubs.device;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FusedLocationDevice extends FusedLocationProviderClient {

    private final LocationManager locations;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    public FusedLocationDevice(Context context) {
        super(context);
        locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public Task<Location> getLastLocation() {
        try {
            return Tasks.forResult(locations.getLastKnownLocation(LocationManager.GPS_PROVIDER));
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = location ->
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        try {
            locations.requestLocationUpdates(provider, request.getInterval(), request.getSmallestDisplacement(),
                    listener, looper != null ? looper : Looper.myLooper());
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
        listeners.put(callback, listener);
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locations.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
