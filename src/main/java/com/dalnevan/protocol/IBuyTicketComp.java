package com.dalnevan.protocol;

import com.dalnevan.protocol.base.COMP;
import com.dalnevan.protocol.base.IBaseComp;

/** The buy-ticket sheet: the festival's ticket events from the sale SDK and the ticket details. */
public interface IBuyTicketComp extends IBaseComp {
    @Override
    default COMP getCompIdentify() {
        return COMP.BUY_TICKET;
    }
}
