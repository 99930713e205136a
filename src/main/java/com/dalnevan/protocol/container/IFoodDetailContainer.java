package com.dalnevan.protocol.container;

import com.dalnevan.protocol.base.IBaseListener;
import com.dalnevan.protocol.listener.IFoodDetailClickListener;

/** What the host gives the FoodDetail comp: its listener and lifecycle owner. */
public interface IFoodDetailContainer extends IBaseListener {
    IFoodDetailClickListener getFoodDetailClickListener();
}
