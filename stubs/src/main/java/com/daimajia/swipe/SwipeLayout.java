/*
 * Stand-in for com.daimajia.swipe.SwipeLayout (the SwipeLayout library is served by no registry
 * here). Own code written from the app's callers: a frame whose first child is the hidden
 * "bottom" view (e.g. a delete control) and whose last child is the "surface"; dragging the
 * surface sideways (or open()/close()) slides it to reveal the bottom view, which is hidden while
 * the surface is closed over it.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    public enum Status { Open, Close }

    private boolean swipeEnabled = true;
    private boolean open = false;
    private float downX;
    private float startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showBottomWhileSlid();
    }

    /** The bottom view shows only while the surface is slid aside, so a closed row shows its surface alone. */
    private void showBottomWhileSlid() {
        View bottom = getBottomView();
        if (bottom != null) {
            bottom.setVisibility(getSurfaceView().getTranslationX() != 0f ? VISIBLE : INVISIBLE);
        }
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
        if (!enabled) {
            close(false);
        }
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public Status getOpenStatus() {
        return open ? Status.Open : Status.Close;
    }

    /** The view slid aside: the last child. */
    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** The view revealed under the surface: the first child when there are two or more. */
    public View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private float openOffset() {
        View bottom = getBottomView();
        return bottom == null ? 0f : -bottom.getWidth();
    }

    public void open() {
        open(true);
    }

    public void open(boolean smooth) {
        if (!swipeEnabled) {
            return;
        }
        open = true;
        moveSurface(openOffset(), smooth);
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        open = false;
        moveSurface(0f, smooth);
    }

    public void toggle(boolean smooth) {
        if (open) {
            close(smooth);
        } else {
            open(smooth);
        }
    }

    private void moveSurface(float x, boolean smooth) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        surface.animate().cancel();
        if (x != 0f && getBottomView() != null) {
            getBottomView().setVisibility(VISIBLE);
        }
        if (smooth) {
            surface.animate().translationX(x).setDuration(200).withEndAction(this::showBottomWhileSlid).start();
        } else {
            surface.setTranslationX(x);
            showBottomWhileSlid();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || getBottomView() == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = getSurfaceView().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > 16 * getResources().getDisplayMetrics().density) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || getBottomView() == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = getSurfaceView().getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = Math.max(openOffset(), Math.min(0f, startTranslation + ev.getX() - downX));
                getSurfaceView().setTranslationX(x);
                showBottomWhileSlid();
                dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Past half of the bottom view's width the row snaps open, otherwise closed.
                    if (getSurfaceView().getTranslationX() < openOffset() / 2) {
                        open(true);
                    } else {
                        close(true);
                    }
                    dragging = false;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
