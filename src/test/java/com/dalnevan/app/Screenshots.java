/*
 * Renders an activity's decor view into an ARGB_8888 bitmap and saves it as a PNG; capture must
 * run after layout, and writePng takes its bitmap.
 */
package com.dalnevan.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Draws an activity's whole window (decor view) into a PNG under target/screenshots. Needs @GraphicsMode(NATIVE). */
public final class Screenshots {
    private Screenshots() {}

    public static Bitmap capture(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's current size, so a view not yet laid out (width or
        // height 0) makes createBitmap throw.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        return bmp;
    }

    public static File writePng(Bitmap bmp, String name) throws IOException {
        File out = new File("target/screenshots", name);
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out.getAbsoluteFile();
    }
}
