package com.dalnevan.protocol.listener;

/** User actions of the SelectFestival comp, handled by the host. */
public interface ISelectFestivalClickListener {
    void onFestivalSelected(String festivalId);
    void onSelectFestivalViewClose();
}
