package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;

/**
 * Stand-in for daimajia's RecyclerSwipeAdapter: a RecyclerView adapter whose rows are swipe
 * layouts, with the manager that keeps their open state.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
  public SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);

  public abstract int getSwipeLayoutResourceId(int position);

  public void closeAllItems() {
    mItemManger.closeAllItems();
  }
}
