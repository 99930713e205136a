/*
 * Routes each COMP screen identifier to a strategy object that acts as that screen's container and
 * listener. Every strategy is built once in the constructor around the same IAppPatternAction, so
 * all screen callbacks end up on that one action object. getCompListener therefore hands back the
 * same instance on each call for a given COMP. applyStrategy later pushes a new layout config and
 * SDK flag into the three strategies that received them at construction.
 */
package com.dalnevan.appPattern.strategyManager

import android.content.Context
import com.dalnevan.appPattern.IAppPatternAction
import com.dalnevan.appPattern.patternManager.appLayoutManager.compConfig.AppLayoutConfig
import com.dalnevan.appPattern.strategyManager.patternStrategy.ArtistDetailStrategy
import com.dalnevan.appPattern.strategyManager.patternStrategy.BuyTicketStrategy
import com.dalnevan.appPattern.strategyManager.patternStrategy.CustomMapCatalogDetailStrategy
import com.dalnevan.appPattern.strategyManager.patternStrategy.FlashReportStrategy
import com.dalnevan.appPattern.strategyManager.patternStrategy.FoodDetailStrategy
import com.dalnevan.appPattern.strategyManager.patternStrategy.HomeStrategy
import com.dalnevan.appPattern.strategyManager.patternStrategy.LineUpStrategy
import com.dalnevan.appPattern.strategyManager.patternStrategy.MapStrategy
import com.dalnevan.appPattern.strategyManager.patternStrategy.PlayerStrategy
import com.dalnevan.appPattern.strategyManager.patternStrategy.PromoterStrategy
import com.dalnevan.appPattern.strategyManager.patternStrategy.SNSStrategy
import com.dalnevan.appPattern.strategyManager.patternStrategy.SelectFestivalStrategy
import com.dalnevan.appPattern.strategyManager.patternStrategy.SettingStrategy
import com.dalnevan.appPattern.strategyManager.patternStrategy.StageDetailStrategy
import com.dalnevan.appPattern.strategyManager.patternStrategy.TimeTableStrategy
import com.dalnevan.appPattern.strategyManager.patternStrategy.WebViewStrategy
import com.dalnevan.protocol.base.COMP
import com.dalnevan.protocol.base.IBaseListener

/**
 * The constructor's appLayoutConfig may be null and goes only to HomeStrategy. isUseSDK defaults
 * to true and reaches HomeStrategy, PlayerStrategy and SettingStrategy.
 */
internal class StrategyManager(context: Context, appLayoutConfig: AppLayoutConfig?, appPatternAction: IAppPatternAction, isUseSDK: Boolean = true) {

    private val artistDetailStrategy: ArtistDetailStrategy = ArtistDetailStrategy(appPatternAction)
    private val customMapCatalogDetailStrategy: CustomMapCatalogDetailStrategy = CustomMapCatalogDetailStrategy(appPatternAction)
    private val flashReportStrategy: FlashReportStrategy = FlashReportStrategy(appPatternAction)
    private val foodDetailStrategy: FoodDetailStrategy = FoodDetailStrategy(appPatternAction)
    private val homeStrategy: HomeStrategy = HomeStrategy(appLayoutConfig, appPatternAction, isUseSDK)
    private val lineUpStrategy: LineUpStrategy = LineUpStrategy(appPatternAction)
    private val mapStrategy: MapStrategy = MapStrategy(appPatternAction)
    private val playerStrategy: PlayerStrategy = PlayerStrategy(appPatternAction, isUseSDK)
    private val promoterStrategy: PromoterStrategy = PromoterStrategy(appPatternAction)
    private val settingStrategy: SettingStrategy = SettingStrategy(appPatternAction, isUseSDK)
    private val snsStrategy: SNSStrategy = SNSStrategy(appPatternAction)
    private val stageDetailStrategy: StageDetailStrategy = StageDetailStrategy(appPatternAction)
    private val timeTableStrategy: TimeTableStrategy = TimeTableStrategy(appPatternAction)
    private val webViewStrategy: WebViewStrategy = WebViewStrategy(context, appPatternAction)
    private val selectFestivalStrategy: SelectFestivalStrategy = SelectFestivalStrategy(context, appPatternAction)
    /**
     * Promoter and flash-report web views get their own WebViewStrategy instances instead of
     * reusing webViewStrategy. Each of the three web-view COMP values therefore maps to a distinct
     * object.
     */
    private val promoterWebViewStrategy: WebViewStrategy = WebViewStrategy(context,appPatternAction)
    private val flashReportWebViewStrategy: WebViewStrategy = WebViewStrategy(context,appPatternAction)
    private val buyTicketStrategy: BuyTicketStrategy = BuyTicketStrategy(appPatternAction)

    /**
     * Returns the strategy that matches comp, typed as IBaseListener, or null for any COMP value
     * not listed. For example, COMP.PROMOTER_WEBVIEW yields promoterWebViewStrategy, while an
     * unlisted value falls to else and yields null, so callers must handle a missing listener.
     */
    fun getCompListener(comp: COMP) : IBaseListener? {
        return when (comp) {
            COMP.ARTIST_DETAIL -> artistDetailStrategy
            COMP.CUSTOM_CATEGORY -> customMapCatalogDetailStrategy
            COMP.FLASH_REPORT -> flashReportStrategy
            COMP.FOOD_DETAIL -> foodDetailStrategy
            COMP.HOME -> homeStrategy
            COMP.LINEUP -> lineUpStrategy
            COMP.MAP -> mapStrategy
            COMP.PLAYER -> playerStrategy
            COMP.PROMOTER -> promoterStrategy
            COMP.SETTING -> settingStrategy
            COMP.SNS -> snsStrategy
            COMP.STAGE_DETAIL -> stageDetailStrategy
            COMP.TIMETABLE -> timeTableStrategy
            COMP.WEB_VIEW -> webViewStrategy
            COMP.PROMOTER_WEBVIEW ->promoterWebViewStrategy
            COMP.FLASH_REPORT_WEBVIEW ->flashReportWebViewStrategy
            COMP.SELECT_FESTIVAL -> selectFestivalStrategy
            COMP.BUY_TICKET -> buyTicketStrategy
            else -> null
        }
    }

    /**
     * Re-applies configuration after construction. HomeStrategy receives both the layout config
     * and the SDK flag, while PlayerStrategy and SettingStrategy receive only the flag. The
     * remaining strategies took neither at construction and are left untouched.
     */
    fun applyStrategy(appConfig: AppLayoutConfig, isUseSDK: Boolean) {
        homeStrategy.applyAppConfig(appConfig, isUseSDK)
        playerStrategy.applyAppConfig(isUseSDK)
        settingStrategy.applyAppConfig(isUseSDK)
    }
}
