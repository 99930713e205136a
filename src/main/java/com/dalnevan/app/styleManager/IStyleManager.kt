/*
 * Declares the contract for a single source of view styles across the feature modules. It has one
 * getter per screen or component: home, festival selection, web view, area map and its detail
 * views, line-up and artist views, timetable, promoter, ticket purchase, the player parts, flash
 * report, settings and SNS. Callers depend on this interface, so a screen's look can change by
 * swapping the implementation without touching the feature code. The contract does not say whether
 * a getter returns a shared or a fresh style object.
 */
package com.dalnevan.app.styleManager

import com.dalnevan.buyTicket.styles.BuyTicketStyle
import com.dalnevan.flashReport.styles.FlashReportHeaderStyle
import com.dalnevan.flashReport.styles.FlashReportStyle
import com.dalnevan.home.style.HomeViewStyle
import com.dalnevan.lineup.artistDetail.styles.ArtistDetailViewStyle
import com.dalnevan.lineup.styles.ArtistViewStyle
import com.dalnevan.lineup.styles.LineUpViewStyle
import com.dalnevan.lineup.styles.MyArtistViewStyle
import com.dalnevan.map.style.AreaMapViewStyle
import com.dalnevan.map.view.customCategoryDetail.style.CustomCategoryDetailViewStyle
import com.dalnevan.map.view.foodDetail.style.FoodDetailViewStyle
import com.dalnevan.map.view.stageDetail.style.StageMapDetailViewStyle
import com.dalnevan.player.styles.PlayerBarViewStyle
import com.dalnevan.player.styles.PlayerFullViewStyle
import com.dalnevan.player.styles.PlayerNotificationStyle
import com.dalnevan.player.styles.PlayerViewStyle
import com.dalnevan.player.styles.SeekBarStyle
import com.dalnevan.promoter.styles.PromoterHeaderStyle
import com.dalnevan.promoter.styles.PromoterStyle
import com.dalnevan.selectFestival.styles.SelectFestivalStyle
import com.dalnevan.setting.style.SettingStyle
import com.dalnevan.sns.style.SnsViewStyle
import com.dalnevan.timetable.styles.TimeTableCompStyle
import com.dalnevan.webView.style.WebViewStyle

interface IStyleManager {
    fun getHomeStyle(): HomeViewStyle
    fun getSelectFestivalStyle(): SelectFestivalStyle
    fun getWebViewStyle(): WebViewStyle
    /**
     * The area map style is separate from the three map detail styles below, so each detail screen
     * can be styled on its own.
     */
    fun getAreaMapStyle(): AreaMapViewStyle
    fun getLineUpStyle(): LineUpViewStyle
    fun getArtistViewStyle(): ArtistViewStyle
    fun getArtistDetailViewStyle(): ArtistDetailViewStyle
    fun getMyArtistViewStyle(): MyArtistViewStyle
    fun getStageMapDetailViewStyle(): StageMapDetailViewStyle
    fun getCustomCategoryDetailViewStyle(): CustomCategoryDetailViewStyle
    fun getFoodDetailViewStyle(): FoodDetailViewStyle
    fun getTimeTableStyle(): TimeTableCompStyle
    /**
     * Promoter and flash report each split a header style from the body style, so the two can be
     * themed apart.
     */
    fun getPromoterHeaderStyle(): PromoterHeaderStyle
    fun getPromoterStyle(): PromoterStyle
    fun getBuyTicketStyle(): BuyTicketStyle
    /**
     * The seek bar, bar, full and notification player styles are separate getters; an
     * implementation must supply each of them.
     */
    fun getSeekBarStyle(): SeekBarStyle
    fun getPlayerBarViewStyle(): PlayerBarViewStyle
    fun getPlayerFullViewStyle(): PlayerFullViewStyle
    /**
     * This is the only getter that takes an argument, so the returned style can depend on the
     * caller's bottom margin rather than being one fixed value.
     */
    fun getPlayerViewStyle(marginBottom: Int): PlayerViewStyle
    fun getPlayerNotificationStyle(): PlayerNotificationStyle
    fun getFlashReportHeaderStyle(): FlashReportHeaderStyle
    fun getFlashReportStyle(): FlashReportStyle
    fun getSettingStyle(): SettingStyle
    fun getSnsViewStyle(): SnsViewStyle
}
