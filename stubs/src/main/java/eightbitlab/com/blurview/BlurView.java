/*
 * Stand-in for eightbitlab.com.blurview.BlurView (the BlurView library is served by no registry
 * here). Own code written from the app's callers: a FrameLayout that, once set up with a root view,
 * draws a blurred, downscaled copy of what the root shows behind it, then an overlay colour, then
 * its own children. With auto-update on it re-captures on every pre-draw; otherwise only when
 * setupWith runs or the view is laid out again.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout implements BlurViewFacade {

    private static final int DOWNSCALE = 8;

    private ViewGroup root;
    private BlurAlgorithm algorithm;
    private Drawable frameClearDrawable;
    private float radius = 16f;
    private boolean autoUpdate = true;
    private int overlayColor = 0;
    private Bitmap blurred;
    private boolean capturing;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    private final ViewTreeObserver.OnPreDrawListener preDraw = () -> {
        if (autoUpdate && !capturing) {
            capture();
        }
        return true;
    };

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        this.root = rootView;
        if (algorithm == null) {
            algorithm = new RenderScriptBlur(getContext());
        }
        capture();
        return this;
    }

    /** Draws the root into a small bitmap, leaving this view out, and blurs it. */
    private void capture() {
        if (root == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int w = Math.max(1, getWidth() / DOWNSCALE);
        int h = Math.max(1, getHeight() / DOWNSCALE);
        if (blurred == null || blurred.getWidth() != w || blurred.getHeight() != h) {
            blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        int[] rootLoc = new int[2];
        int[] myLoc = new int[2];
        root.getLocationInWindow(rootLoc);
        getLocationInWindow(myLoc);
        Canvas canvas = new Canvas(blurred);
        if (frameClearDrawable != null) {
            frameClearDrawable.setBounds(0, 0, w, h);
            frameClearDrawable.draw(canvas);
        } else {
            blurred.eraseColor(0);
        }
        canvas.scale(1f / DOWNSCALE, 1f / DOWNSCALE);
        canvas.translate(rootLoc[0] - myLoc[0], rootLoc[1] - myLoc[1]);
        capturing = true;
        int visibility = getVisibility();
        try {
            // This view is hidden while the root draws, so it does not blur itself.
            setVisibility(View.INVISIBLE);
            root.draw(canvas);
        } catch (RuntimeException ignored) {
            // A view that cannot draw into a software canvas leaves the frame as it is.
        } finally {
            setVisibility(visibility);
            capturing = false;
        }
        blurred = algorithm.blur(blurred, radius / DOWNSCALE);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDraw);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        capture();
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            return;
        }
        if (blurred != null) {
            canvas.drawBitmap(blurred, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        }
        if (overlayColor != 0) {
            canvas.drawColor(overlayColor);
        }
        super.draw(canvas);
    }

    @Override
    public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
        this.algorithm = algorithm;
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.radius = radius;
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        this.autoUpdate = enabled;
        return this;
    }

    @Override
    public BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        return this;
    }

    @Override
    public BlurViewFacade setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
        invalidate();
        return this;
    }
}
