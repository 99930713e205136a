/*
 * Identifies the flash report web page as COMP.FLASH_REPORT_WEBVIEW by default, and implementers
 * also report which flash report id they show.
 */
package com.dalnevan.protocol;

import com.dalnevan.protocol.base.COMP;
import com.dalnevan.protocol.base.IBaseComp;

/** One flash report's web page. */
public interface IFlashReportWebViewComp extends IBaseComp {
    @Override
    default COMP getCompIdentify() {
        return COMP.FLASH_REPORT_WEBVIEW;
    }

    int getFlashReportId();
}
