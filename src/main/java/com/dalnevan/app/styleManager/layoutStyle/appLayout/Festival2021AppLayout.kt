/*
 * Supplies the festival app shell with its 2021 look, using the same structure as
 * Festival2020AppLayout: a map of five tab builders with enable flags from the FESTIVAL21
 * AppConfigs pairs, a constant layout config and a login popup style. The tab icons, labels and
 * color selector use 2021 resources. The ripple and every popup resource use the same viva20 and
 * 2020 names as the 2020 layout, so changing those resources affects both layouts. As with the
 * 2020 layout, tab labels and flags are fixed when the instance is created.
 */
package com.dalnevan.app.styleManager.layoutStyle.appLayout

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dalnevan.app.AppConfigs
import com.dalnevan.app.R
import com.dalnevan.appPattern.builder.TabBuilder
import com.dalnevan.appPattern.patternManager.appLayoutManager.IFesAppLayout
import com.dalnevan.appPattern.patternManager.appLayoutManager.compConfig.AppLayoutConfig
import com.dalnevan.appPattern.patternManager.appLayoutManager.compConfig.HomeLayoutConfig
import com.dalnevan.appPattern.patternManager.appLayoutManager.compConfig.SnsLayoutConfig
import com.dalnevan.appPattern.styles.TabItemStyle
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.common.widget.login.style.PopupLoginViewStyle
import com.dalnevan.protocol.base.COMP

class Festival2021AppLayout(private val context: Context) : IFesAppLayout {
    /**
     * Keys are builders and values are enable flags; the pair's second element becomes the tab
     * order and the first decides inclusion. Since the map keeps insertion order, the returned
     * tabs follow this listing, so moving a line here reorders the tabs.
     */
    private val bottomTabsConfig = mapOf(
        getHomeBuilder(AppConfigs.FESTIVAL21_ENABLE_HOME_TAB.second) to AppConfigs.FESTIVAL21_ENABLE_HOME_TAB.first,
        getLineUpBuilder(AppConfigs.FESTIVAL21_ENABLE_LINEUP_TAB.second) to AppConfigs.FESTIVAL21_ENABLE_LINEUP_TAB.first,
        getTimeTableBuilder(AppConfigs.FESTIVAL21_ENABLE_TIMETABLE_TAB.second) to AppConfigs.FESTIVAL21_ENABLE_TIMETABLE_TAB.first,
        getAreaMapBuilder(AppConfigs.FESTIVAL21_ENABLE_MAP_TAB.second) to AppConfigs.FESTIVAL21_ENABLE_MAP_TAB.first,
        getSnSBuilder(AppConfigs.FESTIVAL21_ENABLE_SNS_TAB.second) to AppConfigs.FESTIVAL21_ENABLE_SNS_TAB.first
    )

    /**
     * Always a new object with home set true and sns set false; no configuration value feeds into
     * it.
     */
    override fun getAppLayoutConfig(): AppLayoutConfig {
        return AppLayoutConfig(
            HomeLayoutConfig(true),
            SnsLayoutConfig(false)
        )
    }

    /**
     * Copies only the enabled builders into a new mutable list, so callers may change the list
     * without touching the map, though the builder objects themselves are shared between calls. If
     * all five flags are false the list is empty.
     */
    override fun getTabBuilders(): MutableList<TabBuilder> {
        val list = mutableListOf<TabBuilder>()
        bottomTabsConfig.forEach { (builder, isEnable) ->
            if (isEnable)
                list.add(builder)
        }
        return list
    }

    /**
     * Values are identical to the 2020 popup style. Only the fields passed through getColor become
     * color ints; blurColor stays a raw resource id, and the dp values are converted to pixels on
     * each call.
     */
    override fun getPopupLoginViewStyle(): PopupLoginViewStyle {
        return PopupLoginViewStyle(
            tintIconCloseColor = getColor(R.color.color_viva20_ho_popup_login_icon_close),
            textTitleColor = getColor(R.color.color_viva20_ho_popup_login_text_title),
            textDesColor = getColor(R.color.color_viva20_ho_popup_login_text_des),
            bgButtonLoginColor = getColor(R.color.color_viva20_primary),
            textLaterColor = getColor(R.color.color_viva20_ho_popup_login_text_later),
            mainImage = R.drawable.dummy,
            isBlurView = false,
            blurColor = R.color.transparent,
            bgContainer = R.drawable.bg_popup_login_2020,
            bgViewPanel = R.drawable.bg_popup_login_panel_2020,
            viewPanelHeight = DimenUtils.dpToPx(120f),
            paddingTopBtnLogin = DimenUtils.dpToPx(24f),
            fontTextTitle = R.font.sf_pro_text_semibold,
            fontTextDes = R.font.sf_pro_text_semibold,
            fontTextButton = R.font.sf_pro_text_bold,
            fontTextLater = R.font.sf_pro_text_regular,
            popupElevation = DimenUtils.dpToPx(1.5f)
        )
    }

    /**
     * Color lookup goes through the context given at construction, so it uses that context's theme
     * and configuration.
     */
    private fun getColor(@ColorRes color: Int): Int = ContextCompat.getColor(context, color)

    /**
     * Every builder below takes the order from its map entry and builds its own TabItemStyle. Only
     * the component, icon selector and label string change between them; the label is resolved
     * here, at construction time.
     */
    private fun getHomeBuilder(order: Int) = TabBuilder(
        COMP.HOME,
        order,
        TabItemStyle(
            R.drawable.selector_tab_home_2021,
            context.getString(R.string.main_tab_home_2021),
            R.layout.item_tabbar,
            R.dimen.app_bottom_bar_text_size,
            R.color.selector_color_tab_2021,
            R.font.sf_pro_text_semibold,
            R.drawable.ripple_tab_item_2020
        )
    )

    private fun getLineUpBuilder(order: Int) = TabBuilder(
        COMP.LINEUP,
        order,
        TabItemStyle(
            R.drawable.selector_tab_lineup_2021,
            context.getString(R.string.main_tab_lineup_2021),
            R.layout.item_tabbar,
            R.dimen.app_bottom_bar_text_size,
            R.color.selector_color_tab_2021,
            R.font.sf_pro_text_semibold,
            R.drawable.ripple_tab_item_2020
        )
    )

    private fun getTimeTableBuilder(order: Int) = TabBuilder(
        COMP.TIMETABLE,
        order,
        TabItemStyle(
            R.drawable.selector_tab_timetable_2021,
            context.getString(R.string.main_tab_timetable_2021),
            R.layout.item_tabbar,
            R.dimen.app_bottom_bar_text_size,
            R.color.selector_color_tab_2021,
            R.font.sf_pro_text_semibold,
            R.drawable.ripple_tab_item_2020
        )
    )

    /**
     * The map tab uses COMP.MAP, and the same construction pattern as the other tabs.
     */
    private fun getAreaMapBuilder(order: Int) = TabBuilder(
        COMP.MAP,
        order,
        TabItemStyle(
            R.drawable.selector_tab_map_2021,
            context.getString(R.string.main_tab_map_2021),
            R.layout.item_tabbar,
            R.dimen.app_bottom_bar_text_size,
            R.color.selector_color_tab_2021,
            R.font.sf_pro_text_semibold,
            R.drawable.ripple_tab_item_2020
        )
    )

    /**
     * Built last in the map, so when enabled this tab always comes at the end of the list.
     */
    private fun getSnSBuilder(order: Int) = TabBuilder(
        COMP.SNS,
        order,
        TabItemStyle(
            R.drawable.selector_tab_sns_2021,
            context.getString(R.string.main_tab_sns_2021),
            R.layout.item_tabbar,
            R.dimen.app_bottom_bar_text_size,
            R.color.selector_color_tab_2021,
            R.font.sf_pro_text_semibold,
            R.drawable.ripple_tab_item_2020
        )
    )
}
