/*
 * Stand-in for com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl (SwipeLayout library, not
 * served here; the misspelt names are the library's). Own code from the callers: remembers which
 * adapter positions are open (opened in code or by a drag), restores that state when a row is
 * bound, and closes every row.
 */
package com.daimajia.swipe.implments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;

import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public class SwipeItemRecyclerMangerImpl {

    private final RecyclerView.Adapter<?> adapter;
    private final Set<Integer> openPositions = new HashSet<>();
    private final WeakHashMap<SwipeLayout, Integer> boundLayouts = new WeakHashMap<>();

    public SwipeItemRecyclerMangerImpl(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void bindView(View view, int position) {
        SwipeLayout layout = findSwipeLayout(view, position);
        if (layout == null) {
            return;
        }
        Integer before = boundLayouts.put(layout, position);
        if (before != null && before == position) {
            // The same row bound again (its data changed): it stays as the user's drag left it.
            if (layout.getOpenStatus() == SwipeLayout.Status.Open) {
                openPositions.add(position);
            } else {
                openPositions.remove(position);
            }
        }
        if (openPositions.contains(position)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
    }

    private SwipeLayout findSwipeLayout(View view, int position) {
        if (adapter instanceof SwipeAdapterInterface) {
            View found = view.findViewById(((SwipeAdapterInterface) adapter).getSwipeLayoutResourceId(position));
            if (found instanceof SwipeLayout) {
                return (SwipeLayout) found;
            }
        }
        return view instanceof SwipeLayout ? (SwipeLayout) view : null;
    }

    public void openItem(int position) {
        openPositions.add(position);
        for (java.util.Map.Entry<SwipeLayout, Integer> e : boundLayouts.entrySet()) {
            if (e.getValue() == position) {
                e.getKey().open(true);
            }
        }
    }

    public void closeItem(int position) {
        openPositions.remove(position);
        for (java.util.Map.Entry<SwipeLayout, Integer> e : boundLayouts.entrySet()) {
            if (e.getValue() == position) {
                e.getKey().close(true);
            }
        }
    }

    public boolean isOpen(int position) {
        return openPositions.contains(position);
    }

    public void closeAllItems() {
        openPositions.clear();
        for (SwipeLayout layout : boundLayouts.keySet()) {
            layout.close(true);
        }
    }
}
