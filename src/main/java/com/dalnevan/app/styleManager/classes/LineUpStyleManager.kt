package com.dalnevan.app.styleManager.classes

import com.dalnevan.app.styleManager.interfaces.ILineUpStyleManager
import com.dalnevan.app.styleManager.style.statusBarStyle.IAppStatusBarFactory
import com.dalnevan.lineup.styles.LineUpViewStyle
import com.dalnevan.protocol.base.COMP

/** The line-up tab's style: the line-up status bar, the tab colours are the style's defaults. */
class LineUpStyleManager(private val appStatusBarFactory: IAppStatusBarFactory) : ILineUpStyleManager {
    override fun getLineUpStyle(): LineUpViewStyle {
        return LineUpViewStyle(
            statusBarStyle = appStatusBarFactory.getAppStatusBarStyle(COMP.LINEUP),
        )
    }
}
