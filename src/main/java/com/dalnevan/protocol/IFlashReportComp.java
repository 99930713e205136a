/*
 * Ties the flash report list to COMP.FLASH_REPORT by default, so implementers supply only
 * getViewFragment.
 */
package com.dalnevan.protocol;

import com.dalnevan.protocol.base.COMP;
import com.dalnevan.protocol.base.IBaseComp;

/** The flash report list. */
public interface IFlashReportComp extends IBaseComp {
    @Override
    default COMP getCompIdentify() {
        return COMP.FLASH_REPORT;
    }
}
