/*
 * Stand-in for the phone's camera (a device: none exists on the build machine or under
 * Robolectric). The app's camera screens ask it for a frame; it answers with a picture of the
 * requested size, one solid grey, as a camera pointed at a plain wall would.
 */
package stubs.device;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class CameraDevice {

    private CameraDevice() {
    }

    /** Takes one picture of width x height pixels. */
    public static Bitmap capture(int width, int height) {
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(158, 158, 158));
        return frame;
    }
}
