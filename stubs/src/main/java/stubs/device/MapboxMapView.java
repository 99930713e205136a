/*
 * Stand-in for the Mapbox map view's renderer (a device-bound native OpenGL renderer: the Mapbox
 * SDK ships it only as Android native libraries, which neither the build machine nor Robolectric
 * can load). It is the SDK's own MapView (the real Java class, so the app's bindings and calls
 * stay as they are) with the native parts left out: no drawing surface and no file source, so no
 * MapboxMap is ever made and getMapAsync's callbacks wait for good. It shows as a plain map-coloured
 * area, and views the app places on it (markers, balloons) are laid out as on any FrameLayout.
 */
package stubs.device;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMapOptions;

public class MapboxMapView extends MapView {

    /** The colour of the empty map area: a pale land green. */
    public static final int MAP_AREA_COLOR = Color.rgb(0xE3, 0xEE, 0xD9);

    public MapboxMapView(Context context) {
        super(context);
    }

    public MapboxMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No renderer and no Mapbox account check: only the plain area. */
    @Override
    protected void initialize(Context context, MapboxMapOptions options) {
        setBackgroundColor(MAP_AREA_COLOR);
    }

    /** The real view starts the SDK's native file source here; there is none. */
    @Override
    public void onStart() {
    }
}
