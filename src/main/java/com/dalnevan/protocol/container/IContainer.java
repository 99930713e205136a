package com.dalnevan.protocol.container;

import androidx.annotation.Nullable;
import com.dalnevan.protocol.base.COMP;
import com.dalnevan.protocol.base.IBaseListener;

/** A host that hands each comp its container (listener) by the comp's identity. */
public interface IContainer {
    @Nullable
    IBaseListener getCompListener(COMP comp);
}
