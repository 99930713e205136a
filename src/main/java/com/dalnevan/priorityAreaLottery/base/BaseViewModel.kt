/*
 * Base view model that gives subclasses theme colors as ready-made fields. Each field is taken
 * from StyleCenter's listen().color() accessors once, when the view model is constructed. Screens
 * can then bind to the view model instead of calling the StyleCenter singleton themselves.
 */
package com.dalnevan.priorityAreaLottery.base

import androidx.lifecycle.ViewModel
import com.dalnevan.style_center.StyleCenter

open class BaseViewModel : ViewModel() {

    val backgroundColor = StyleCenter.getInstance().listen().color().background()

    val colorActiveBlack = StyleCenter.getInstance().listen().color().activeBlack()

    val colorPanel = StyleCenter.getInstance().listen().color().panel()

    val colorPanelHighLight = StyleCenter.getInstance().listen().color().panelHighLight()

    val colorPrimaryLink = StyleCenter.getInstance().listen().color().primaryLink()

    val colorActiveGrey = StyleCenter.getInstance().listen().color().activeGrey()

    val colorActiveBlackSub = StyleCenter.getInstance().listen().color().activeBlackSub()

    val colorPrimaryLinkHighLight = StyleCenter.getInstance().listen().color().primaryLinkHighLight()

    val colorInActive = StyleCenter.getInstance().listen().color().inactive()
    val destructiveColor = StyleCenter.getInstance().listen().color().destructive()

}
