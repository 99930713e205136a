package com.dalnevan.protocol.base;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter of a comp's list of BaseViewHolder rows. The rows' item type differs per row, so the
 * holder type is left raw: subclasses bind either one item type or several holder kinds.
 */
@SuppressWarnings("rawtypes")
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /** Subclasses bind their rows; the base binds nothing. */
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull BaseViewHolder holder, int position) {
    }
}
