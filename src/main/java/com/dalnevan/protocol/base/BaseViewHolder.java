package com.dalnevan.protocol.base;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner;

/**
 * A row of a comp's list: binds one item; its bindings follow the comp's lifecycle owner, so their
 * LiveData stop with the comp.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    @Nullable
    private final CompLifeCycleOwner myLifecycleOwner;

    public BaseViewHolder(@NonNull View itemView) {
        this(itemView, null);
    }

    public BaseViewHolder(@NonNull View itemView, @Nullable CompLifeCycleOwner parentLifecycleOwner) {
        super(itemView);
        this.myLifecycleOwner = parentLifecycleOwner;
    }

    @Nullable
    public LifecycleOwner getMyLifecycleOwner() {
        return myLifecycleOwner;
    }

    public abstract void bind(T item);

    /** A payload update of the favourite icon; rows that show one override it. */
    public void statusIconFavorite(boolean enable) {
    }
}
