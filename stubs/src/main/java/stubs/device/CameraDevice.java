/*
 * Stand-in for the phone's camera (a device: none exists on the build machine or under
 * Robolectric). The app's camera screens ask it for a frame. What is in front of the lens is a
 * scene a caller sets (pointAt), such as a ticket's QR code; with none, a capture is a picture of
 * the asked size in one solid grey, as a camera pointed at a plain wall would give.
 */
package stubs.device;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class CameraDevice {

    private static Bitmap scene;

    private CameraDevice() {
    }

    /** Puts a scene in front of the camera (null: the plain wall again). */
    public static synchronized void pointAt(Bitmap newScene) {
        scene = newScene;
    }

    /** Takes one picture: the scene in front of the camera, else width x height pixels of grey. */
    public static synchronized Bitmap capture(int width, int height) {
        if (scene != null) {
            return scene.copy(Bitmap.Config.ARGB_8888, false);
        }
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(158, 158, 158));
        return frame;
    }
}
