/*
 * Builds the stage detail map style from the factory's status bar style, keyed by
 * COMP.STAGE_DETAIL, and a default DialogStyle.
 */
package com.dalnevan.app.styleManager.classes

import com.dalnevan.app.styleManager.interfaces.IStageMapDetailViewStyleManager
import com.dalnevan.app.styleManager.style.statusBarStyle.IAppStatusBarFactory
import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.map.view.stageDetail.style.StageMapDetailViewStyle
import com.dalnevan.protocol.base.COMP

class StageMapDetailViewStyleManager(private val appStatusBarFactory: IAppStatusBarFactory) : IStageMapDetailViewStyleManager  {
    override fun getStageMapDetailViewStyle(): StageMapDetailViewStyle {
        // Here the status bar style goes in as appStatusBarStyle, while the other managers pass
        // the same kind of value as statusBarStyle.
        return StageMapDetailViewStyle(
            appStatusBarStyle = appStatusBarFactory.getAppStatusBarStyle(COMP.STAGE_DETAIL),
            dialogStyle = DialogStyle()
        )
    }
}
