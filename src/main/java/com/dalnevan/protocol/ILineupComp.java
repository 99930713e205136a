/*
 * Identifies the line-up tab as COMP.LINEUP and adds calls the host makes to drop search focus,
 * change its tab to AR10 and update its height.
 */
package com.dalnevan.protocol;

import com.dalnevan.protocol.base.COMP;
import com.dalnevan.protocol.base.IBaseComp;

/** The line-up tab. */
public interface ILineupComp extends IBaseComp {
    @Override
    default COMP getCompIdentify() {
        return COMP.LINEUP;
    }

    void unFocusSearch();

    void changeTabToAR10();

    void updateHeightChanged();
}
