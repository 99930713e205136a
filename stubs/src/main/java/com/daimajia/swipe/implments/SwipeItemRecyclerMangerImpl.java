package com.daimajia.swipe.implments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for daimajia's manager of swipe rows in a RecyclerView: it remembers which positions
 * are open, so a recycled row shows the state of the position it now holds.
 */
public class SwipeItemRecyclerMangerImpl {
  private final Set<Integer> openPositions = new HashSet<>();
  private final RecyclerView.Adapter<?> adapter;

  public SwipeItemRecyclerMangerImpl(RecyclerView.Adapter<?> adapter) {
    this.adapter = adapter;
  }

  public void bindView(View view, int position) {
    if (!(view instanceof SwipeLayout)) {
      return;
    }
    SwipeLayout swipeLayout = (SwipeLayout) view;
    if (openPositions.contains(position)) {
      swipeLayout.open(false);
    } else {
      swipeLayout.close(false);
    }
  }

  public void openItem(int position) {
    openPositions.add(position);
    adapter.notifyItemChanged(position);
  }

  public void closeItem(int position) {
    openPositions.remove(position);
    adapter.notifyItemChanged(position);
  }

  public void closeAllItems() {
    openPositions.clear();
  }

  public boolean isOpen(int position) {
    return openPositions.contains(position);
  }
}
