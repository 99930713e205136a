/*
 * Builds the festival selection screen style. It combines the factory's status bar style for
 * COMP.SELECT_FESTIVAL, a header title read from string resources through the context, and layout
 * sizes converted from dp to pixels by DimenUtils.
 */
package com.dalnevan.app.styleManager.classes

import android.content.Context
import android.graphics.Color

import com.dalnevan.app.R
import com.dalnevan.app.styleManager.interfaces.ISelectFestivalStyleManager
import com.dalnevan.app.styleManager.style.statusBarStyle.IAppStatusBarFactory
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.protocol.base.COMP
import com.dalnevan.selectFestival.styles.SelectFestivalStyle

class SelectFestivalStyleManager(
    private val context: Context,
    private val appStatusBarFactory: IAppStatusBarFactory
) : ISelectFestivalStyleManager {
    override fun getSelectFestivalStyle(): SelectFestivalStyle {
        val appStatusBarStyle = appStatusBarFactory.getAppStatusBarStyle(COMP.SELECT_FESTIVAL)
        val titleHeader = context.getString(R.string.select_festival_screen_header_title)
        // Only the title text size stays a raw float, while the heights and padding are pixel
        // values. The divider color is parsed from hex text, and Color.parseColor throws an
        // exception on malformed text.
        return SelectFestivalStyle(
            statusBarStyle = appStatusBarStyle,
            headerTitle = titleHeader,
            headerHeight = DimenUtils.dpToPx(64),
            headerTitleTextSize = 17f,
            dividerLineColor = Color.parseColor("#C6C6C6"),
            dividerHeight = DimenUtils.dpToPx(0.5f),
            paddingListItem = DimenUtils.dpToPx(8),
            iconClose = R.drawable.ic_close_select_festival
        )
    }
}
