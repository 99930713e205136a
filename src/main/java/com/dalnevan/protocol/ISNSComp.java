/*
 * Ties the SNS tab to COMP.SNS, so implementers supply only getViewFragment.
 */
package com.dalnevan.protocol;

import com.dalnevan.protocol.base.COMP;
import com.dalnevan.protocol.base.IBaseComp;

/** The SNS tab. */
public interface ISNSComp extends IBaseComp {
    @Override
    default COMP getCompIdentify() {
        return COMP.SNS;
    }
}
