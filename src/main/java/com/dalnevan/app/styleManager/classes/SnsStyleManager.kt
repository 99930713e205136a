/*
 * Builds the SNS view style from the factory's status bar style for COMP.SNS and a default
 * DialogStyle, asking the factory again and creating a new dialog style on each call.
 */
package com.dalnevan.app.styleManager.classes

import com.dalnevan.app.styleManager.interfaces.ISnsStyleManager
import com.dalnevan.app.styleManager.style.statusBarStyle.IAppStatusBarFactory
import com.dalnevan.common.dialog.DialogStyle
import com.dalnevan.protocol.base.COMP
import com.dalnevan.sns.style.SnsViewStyle

class SnsStyleManager(private val appStatusBarFactory: IAppStatusBarFactory) : ISnsStyleManager {
    override fun getSnsViewStyle(): SnsViewStyle {
        return SnsViewStyle(
            statusBarStyle = appStatusBarFactory.getAppStatusBarStyle(COMP.SNS),
            dialogStyle = DialogStyle(),
        )
    }
}
