package com.dalnevan.protocol.container;

import com.dalnevan.protocol.base.IBaseListener;
import com.dalnevan.protocol.listener.ICustomCategoryDetailClickListener;

/** What the host gives the CustomCategoryDetail comp: its listener and lifecycle owner. */
public interface ICustomCategoryDetailContainer extends IBaseListener {
    ICustomCategoryDetailClickListener getCustomCategoryDetailClickListener();
}
