/*
 * Stand-in for the BlurView library's blur algorithm contract (eightbitlab BlurView is served by
 * no registry here). Own code: blurs a bitmap by a radius and returns the result.
 */
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    Bitmap blur(Bitmap bitmap, float blurRadius);

    void destroy();
}
