package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for daimajia's SwipeLayout (the library is not served): a row whose top child (the
 * surface) slides left by the width of the child below it (the bottom view, e.g. a delete
 * button) when opened. Opening and closing are immediate; swiping can be switched off.
 */
public class SwipeLayout extends FrameLayout {
  private boolean swipeEnabled = true;
  private boolean open;

  public SwipeLayout(Context context) {
    this(context, null);
  }

  public SwipeLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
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

  public boolean isOpen() {
    return open;
  }

  public View getSurfaceView() {
    return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
  }

  public View getBottomView() {
    return getChildCount() < 2 ? null : getChildAt(0);
  }

  public void open(boolean smooth) {
    if (!swipeEnabled) {
      return;
    }
    View surface = getSurfaceView();
    View bottom = getBottomView();
    if (surface != null && bottom != null) {
      surface.setTranslationX(-bottom.getWidth());
    }
    open = true;
  }

  public void close(boolean smooth) {
    View surface = getSurfaceView();
    if (surface != null) {
      surface.setTranslationX(0f);
    }
    open = false;
  }

  public void toggle(boolean smooth) {
    if (open) {
      close(smooth);
    } else {
      open(smooth);
    }
  }
}
