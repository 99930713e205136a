/*
 * Stand-in for com.yarolegovich.discretescrollview.DiscreteScrollView (library served by no
 * registry here). Own code written from the app's callers: a horizontal RecyclerView that snaps
 * one item to the centre and tells ScrollStateChangeListeners when a scroll starts, moves and
 * ends, with the centred item's holder and adapter position.
 */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition,
                      @Nullable T currentHolder, @Nullable T newCurrent);
    }

    private final List<ScrollStateChangeListener<ViewHolder>> listeners = new ArrayList<>();
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private int currentPosition = NO_POSITION;
    private boolean scrolling;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The stub fixes a horizontal LinearLayoutManager with a PagerSnapHelper and does not
        // override setLayoutManager, so a caller could replace it. The library instead uses its
        // own layout manager, refuses any other one, and lets setOrientation switch the list to
        // vertical.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState != SCROLL_STATE_IDLE && !scrolling) {
                    scrolling = true;
                    int pos = getCurrentItem();
                    ViewHolder holder = holderAt(pos);
                    if (holder != null) {
                        for (ScrollStateChangeListener<ViewHolder> l : new ArrayList<>(listeners)) {
                            l.onScrollStart(holder, pos);
                        }
                    }
                } else if (newState == SCROLL_STATE_IDLE && scrolling) {
                    scrolling = false;
                    currentPosition = centredPosition();
                    ViewHolder holder = holderAt(currentPosition);
                    if (holder != null) {
                        for (ScrollStateChangeListener<ViewHolder> l : new ArrayList<>(listeners)) {
                            l.onScrollEnd(holder, currentPosition);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (listeners.isEmpty() || getWidth() == 0) {
                    return;
                }
                int from = getCurrentItem();
                int to = centredPosition();
                View centred = to == NO_POSITION ? null : getLayoutManager().findViewByPosition(to);
                float offset = 0f;
                if (centred != null) {
                    float centre = (centred.getLeft() + centred.getRight()) / 2f;
                    offset = (getWidth() / 2f - centre) / Math.max(1, centred.getWidth());
                }
                for (ScrollStateChangeListener<ViewHolder> l : new ArrayList<>(listeners)) {
                    l.onScroll(offset, from, to, holderAt(from), holderAt(to));
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewHolder> void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<T> listener) {
        listeners.add((ScrollStateChangeListener<ViewHolder>) (ScrollStateChangeListener<?>) listener);
    }

    /** The adapter position of the centred item. */
    public int getCurrentItem() {
        if (currentPosition == NO_POSITION) {
            currentPosition = centredPosition();
        }
        return currentPosition;
    }

    @Override
    public void scrollToPosition(int position) {
        currentPosition = position;
        super.scrollToPosition(position);
    }

    private int centredPosition() {
        LayoutManager lm = getLayoutManager();
        View snap = lm == null ? null : snapHelper.findSnapView(lm);
        return snap == null ? (currentPosition == NO_POSITION ? 0 : currentPosition) : getChildAdapterPosition(snap);
    }

    @Nullable
    private ViewHolder holderAt(int position) {
        return position == NO_POSITION ? null : findViewHolderForAdapterPosition(position);
    }
}
