package com.dalnevan.protocol.listener;

/** User actions of the FoodDetail comp, handled by the host. */
public interface IFoodDetailClickListener {
    void addTrackingFoodDetailScreen(String foodPointName);
    void onClickedToBack();
    void onClickToOpenWebView(String url);
    void updateStatusBarColor(Boolean isLight);
}
