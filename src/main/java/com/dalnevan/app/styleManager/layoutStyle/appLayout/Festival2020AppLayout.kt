/*
 * Supplies the festival app shell with its 2020 look: which bottom tabs appear, a fixed layout
 * config and the style of the login popup. At construction it builds five tab builders, each
 * paired with an enable flag and an order number taken from AppConfigs pairs, and resolves every
 * tab label string at that moment. getTabBuilders later filters this fixed map, so flags are read
 * only once per instance, while the popup style and layout config are rebuilt on every call.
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

class Festival2020AppLayout(private val context: Context) : IFesAppLayout {

    /**
     * Each AppConfigs entry is a pair read as (enabled, order): first becomes the map value and
     * second the order passed to the builder. This initializer calls builders declared further
     * down, which works because context is a constructor property and is already set. mapOf keeps
     * insertion order, so getTabBuilders yields home, lineup, timetable, map, sns in that
     * sequence, whatever the order numbers are.
     */
    private val bottomTabsConfig = mapOf(
        getHomeBuilder(AppConfigs.FESTIVAL20_ENABLE_HOME_TAB.second) to AppConfigs.FESTIVAL20_ENABLE_HOME_TAB.first,
        getLineUpBuilder(AppConfigs.FESTIVAL20_ENABLE_LINEUP_TAB.second) to AppConfigs.FESTIVAL20_ENABLE_LINEUP_TAB.first,
        getTimeTableBuilder(AppConfigs.FESTIVAL20_ENABLE_TIMETABLE_TAB.second) to AppConfigs.FESTIVAL20_ENABLE_TIMETABLE_TAB.first,
        getAreaMapBuilder(AppConfigs.FESTIVAL20_ENABLE_MAP_TAB.second) to AppConfigs.FESTIVAL20_ENABLE_MAP_TAB.first,
        getSnSBuilder(AppConfigs.FESTIVAL20_ENABLE_SNS_TAB.second) to AppConfigs.FESTIVAL20_ENABLE_SNS_TAB.first
    )

    /**
     * A new config is built on each call with the same two constant flags; nothing in this class
     * varies it.
     */
    override fun getAppLayoutConfig(): AppLayoutConfig {
        return AppLayoutConfig(
            HomeLayoutConfig(true),
            SnsLayoutConfig(false)
        )
    }

    /**
     * Returns a fresh list on each call, but it holds the same builder instances created at
     * construction. For example, with only the home and sns flags true the result is [home
     * builder, sns builder]; with every flag false it is empty.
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
     * The five colors go through getColor and arrive as resolved color ints, whereas mainImage,
     * blurColor, backgrounds and fonts are passed as resource ids, and the three sizes are
     * converted from dp to pixels by DimenUtils.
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
     * Resolves a color resource against the held context, so theme-dependent colors follow that
     * context; an unknown id makes ContextCompat throw Resources.NotFoundException.
     */
    private fun getColor(@ColorRes color: Int): Int = ContextCompat.getColor(context, color)

    /**
     * The five builders share the item layout, text size, color selector, font and ripple, and
     * differ only in component, icon selector and label; the label is read from resources once,
     * when the map is built.
     */
    private fun getHomeBuilder(order: Int) = TabBuilder(
        COMP.HOME,
        order,
        TabItemStyle(
            R.drawable.selector_tab_home_2020,
            context.getString(R.string.main_tab_home_2020),
            R.layout.item_tabbar,
            R.dimen.app_bottom_bar_text_size,
            R.color.selector_color_tab_2020,
            R.font.sf_pro_text_semibold,
            R.drawable.ripple_tab_item_2020
        )
    )

    private fun getLineUpBuilder(order: Int) = TabBuilder(
        COMP.LINEUP,
        order,
        TabItemStyle(
            R.drawable.selector_tab_lineup_2020,
            context.getString(R.string.main_tab_lineup_2020),
            R.layout.item_tabbar,
            R.dimen.app_bottom_bar_text_size,
            R.color.selector_color_tab_2020,
            R.font.sf_pro_text_semibold,
            R.drawable.ripple_tab_item_2020
        )
    )

    private fun getTimeTableBuilder(order: Int) = TabBuilder(
        COMP.TIMETABLE,
        order,
        TabItemStyle(
            R.drawable.selector_tab_timetable_2020,
            context.getString(R.string.main_tab_timetable_2020),
            R.layout.item_tabbar,
            R.dimen.app_bottom_bar_text_size,
            R.color.selector_color_tab_2020,
            R.font.sf_pro_text_semibold,
            R.drawable.ripple_tab_item_2020
        )
    )

    private fun getAreaMapBuilder(order: Int) = TabBuilder(
        COMP.MAP,
        order,
        TabItemStyle(
            R.drawable.selector_tab_map_2020,
            context.getString(R.string.main_tab_map_2020),
            R.layout.item_tabbar,
            R.dimen.app_bottom_bar_text_size,
            R.color.selector_color_tab_2020,
            R.font.sf_pro_text_semibold,
            R.drawable.ripple_tab_item_2020
        )
    )

    /**
     * Last entry in the map, so when enabled this tab is always the final one in the list.
     */
    private fun getSnSBuilder(order: Int) = TabBuilder(
        COMP.SNS,
        order,
        TabItemStyle(
            R.drawable.selector_tab_sns_2020,
            context.getString(R.string.main_tab_sns_2020),
            R.layout.item_tabbar,
            R.dimen.app_bottom_bar_text_size,
            R.color.selector_color_tab_2020,
            R.font.sf_pro_text_semibold,
            R.drawable.ripple_tab_item_2020
        )
    )
}
