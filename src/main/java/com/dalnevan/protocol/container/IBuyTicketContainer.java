/*
 * Gives the buy-ticket comp its listener plus parts the host builds. These are an optional detail
 * fragment, an optional header view, a default frame height, and an optional event selection
 * fragment made for a frame id, a type, a data string and a scroll flag.
 */
package com.dalnevan.protocol.container;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.dalnevan.protocol.base.IBaseListener;
import com.dalnevan.protocol.listener.IBuyTicketListener;

/** What the host gives the BuyTicket comp: its listener and lifecycle owner. */
public interface IBuyTicketContainer extends IBaseListener {
    @Nullable Fragment getBottomSheetDetailView();
    @Nullable View getHeaderView();
    int getDefaultFrameHeight();
    IBuyTicketListener getBuyTicketListener();
    @Nullable Fragment getEventSelectionFragmentExt(int frameId, String type, String dataArray, boolean isScrollEnabled);
}
