/*
 * Ties the web page screen to COMP.WEB_VIEW by default, so implementers supply only
 * getViewFragment.
 */
package com.dalnevan.protocol;

import com.dalnevan.protocol.base.COMP;
import com.dalnevan.protocol.base.IBaseComp;

/** A web page screen. */
public interface IWebViewComp extends IBaseComp {
    @Override
    default COMP getCompIdentify() {
        return COMP.WEB_VIEW;
    }
}
