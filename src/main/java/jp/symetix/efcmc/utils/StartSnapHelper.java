/*
 * Snaps a RecyclerView so that an item lines up with the padded start edge instead of the centre.
 * findSnapView picks the target: for a LinearLayoutManager, getStartView chooses the first visible
 * item or the one after it. calculateDistanceToFinalSnap then measures how far that item's start
 * sits from the padded start on each scrollable axis. The OrientationHelpers used by both steps
 * are created once and cached in the two fields.
 */
package jp.symetix.efcmc.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class StartSnapHelper extends LinearSnapHelper {

    /**
     * Lazily built by the getters below and reused for every later measurement.
     */
    private OrientationHelper mVerticalHelper;
    private OrientationHelper mHorizontalHelper;


    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {

        // An axis the manager cannot scroll keeps 0; index 0 is x and index 1 is y.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Horizontal wins whenever that axis can scroll, otherwise the vertical helper is used;
        // non-linear managers keep LinearSnapHelper's centre snapping.
        if (layoutManager instanceof LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                return getStartView(layoutManager, getHorizontalHelper(layoutManager));
            } else {
                return getStartView(layoutManager, getVerticalHelper(layoutManager));
            }
        }
        return super.findSnapView(layoutManager);
    }

    private int distanceToStart(View targetView, OrientationHelper helper) {
        // Positive means the item lies past the padded start and the list scrolls forward: a start
        // of 150 with 16 padding gives 134, while a start of -60 gives -76 and scrolls back.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    // Snaps to the first visible item when at least half of it is shown, otherwise to the next one.
    private View getStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            int firstChild = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            boolean isLastItem = ((LinearLayoutManager) layoutManager)
                    .findLastCompletelyVisibleItemPosition()
                    == layoutManager.getItemCount() - 1;
            // No target is returned when nothing is visible, as in an empty list, or when the last
            // item is already fully shown, so the end of the list is not pulled back.
            if (firstChild == RecyclerView.NO_POSITION || isLastItem) {
                return null;
            }
            View child = layoutManager.findViewByPosition(firstChild);

            // Keeps the first item while at least half its size still lies past coordinate 0: with
            // size 200, an end at 120 keeps it and an end at 80 moves to the next item. The end >
            // 0 check excludes an item fully scrolled off.
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2 && helper.getDecoratedEnd(child) > 0
                    ) {
                return child;
            } else {
                if (((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition()
                        == layoutManager.getItemCount() - 1) {
                    return null;
                } else {
                    return layoutManager.findViewByPosition(firstChild + 1);
                }
            }
        }
        return super.findSnapView(layoutManager);
    }

    @NonNull
    private OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        // Built on the first request and then reused, so it stays bound to the layout manager
        // passed that first time.
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }

    @NonNull
    private OrientationHelper getHorizontalHelper(
            @NonNull RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }
}
