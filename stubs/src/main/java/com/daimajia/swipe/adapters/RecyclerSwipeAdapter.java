/*
 * Stand-in for com.daimajia.swipe.adapters.RecyclerSwipeAdapter (SwipeLayout library, not served
 * here). Own code from the callers: a RecyclerView adapter holding a row manager (mItemManger)
 * that keeps which rows are open across binds.
 */
package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> implements SwipeAdapterInterface {

    public SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);

    public void closeAllItems() {
        mItemManger.closeAllItems();
    }
}
