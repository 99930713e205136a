/*
 * Ties the promoter news list to COMP.PROMOTER by default, so implementers supply only
 * getViewFragment.
 */
package com.dalnevan.protocol;

import com.dalnevan.protocol.base.COMP;
import com.dalnevan.protocol.base.IBaseComp;

/** The promoter news list. */
public interface IPromoterComp extends IBaseComp {
    @Override
    default COMP getCompIdentify() {
        return COMP.PROMOTER;
    }
}
