package com.dalnevan.protocol.base;

import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner;

/** What every container gives its comp: a lifecycle owner tied to the host. */
public interface IBaseListener {
    CompLifeCycleOwner getLifeCycleOwner(IBaseComp comp);
}
