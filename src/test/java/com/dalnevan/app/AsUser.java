package com.dalnevan.app;

import static org.junit.Assert.fail;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;

/**
 * Taps and reads as a user does: only what is shown on the screen, at its place on the screen.
 * A view is first scrolled into view, as a finger would; it is refused (the test fails, naming the
 * view and why) when it is not shown, has no size, or its centre lies outside its window. A tap is
 * a touch down and up at the view's centre, sent to the window, so whatever lies on top takes it.
 */
public final class AsUser {

    private AsUser() {
    }

    /** Taps the view's centre, once it is scrolled into view. */
    public static void tap(View view) {
        int[] centre = reach(view);
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, centre[0], centre[1], 0);
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, centre[0], centre[1], 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        ShadowLooper.idleMainLooper();
    }

    /** A finger's pull down from the top of the list, sent to its window as the touch screen would. */
    public static void pullDown(View list) {
        ShadowLooper.idleMainLooper();
        View root = list.getRootView();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + list.getHeight() * 0.1f;
        float step = list.getResources().getDisplayMetrics().density * 30;
        long start = SystemClock.uptimeMillis();
        touch(root, MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 8; i++) {
            touch(root, MotionEvent.obtain(start, start + i * 16, MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        touch(root, MotionEvent.obtain(start, start + 160, MotionEvent.ACTION_UP, x, y + 8 * step, 0));
    }

    /**
     * A finger's drag up by the given distance (dp) from the middle of the view's part that the
     * window shows, in the short moves a touch screen reports, then its lift; the frames after it
     * run, so that what the drag sets moving settles.
     */
    public static void dragUp(View view, int dp) {
        ShadowLooper.idleMainLooper();
        Rect shown = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(shown)) {
            fail(name(view) + " is not shown");
        }
        View root = view.getRootView();
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        float step = view.getResources().getDisplayMetrics().density * 4;
        int moves = dp / 4;
        long start = SystemClock.uptimeMillis();
        touch(root, MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= moves; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            touch(root, MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y - i * step, 0));
        }
        touch(root, MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y - moves * step, 0));
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    private static void touch(View root, MotionEvent event) {
        root.dispatchTouchEvent(event);
        event.recycle();
        ShadowLooper.idleMainLooper();
    }

    /** The text the view shows, once it is scrolled into view. */
    public static String read(TextView view) {
        reach(view);
        return view.getText().toString();
    }

    /** Scrolls the view into view and gives its centre in its window, or fails saying why not. */
    private static int[] reach(View view) {
        ShadowLooper.idleMainLooper();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        if (!view.isShown()) {
            fail(name(view) + " is not shown");
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            fail(name(view) + " has no size: " + view.getWidth() + "x" + view.getHeight());
        }
        View root = view.getRootView();
        int[] at = new int[2];
        int[] rootAt = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        int x = at[0] - rootAt[0] + view.getWidth() / 2;
        int y = at[1] - rootAt[1] + view.getHeight() / 2;
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            fail(name(view) + "'s centre (" + x + ", " + y + ") lies outside its window ("
                    + root.getWidth() + "x" + root.getHeight() + ")");
        }
        return new int[] {x, y};
    }

    private static String name(View view) {
        if (view.getId() != View.NO_ID) {
            try {
                return "view @id/" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                // an id made in code: named by its class below
            }
        }
        return "view " + view.getClass().getSimpleName() + " (no id)";
    }
}
