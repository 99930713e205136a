/*
 * Serves as the single entry point for every screen's visual style by building one specialised
 * style manager per screen area and forwarding each getter to the matching one. All nineteen
 * sub-managers are created eagerly when this object is constructed, from the same context and
 * status bar factory, so one instance holds every screen's style source for its lifetime. A single
 * swipe style manager is created first and shared by the artist, my-artist, time table and area
 * map managers. Callers only see the IStyleManager getters; nothing here caches or changes the
 * returned styles, so any reuse or rebuilding of a style object is decided by the sub-manager
 * behind that getter.
 */
package com.dalnevan.app.styleManager

import android.content.Context

import com.dalnevan.app.styleManager.classes.AreaMapStyleManager
import com.dalnevan.app.styleManager.classes.ArtistDetailViewStyleManager
import com.dalnevan.app.styleManager.classes.ArtistViewStyleManager
import com.dalnevan.app.styleManager.classes.BuyTicketStyleManager
import com.dalnevan.app.styleManager.classes.CustomCategoryDetailViewStyleManager
import com.dalnevan.app.styleManager.classes.FlashReportStyleManager
import com.dalnevan.app.styleManager.classes.FoodDetailViewStyleManager
import com.dalnevan.app.styleManager.classes.HomeStyleManager
import com.dalnevan.app.styleManager.classes.LineUpStyleManager
import com.dalnevan.app.styleManager.classes.MyArtistViewStyleManager
import com.dalnevan.app.styleManager.classes.PlayerStyleManager
import com.dalnevan.app.styleManager.classes.PromoterStyleManager
import com.dalnevan.app.styleManager.classes.SelectFestivalStyleManager
import com.dalnevan.app.styleManager.classes.SettingStyleManager
import com.dalnevan.app.styleManager.classes.SnsStyleManager
import com.dalnevan.app.styleManager.classes.StageMapDetailViewStyleManager
import com.dalnevan.app.styleManager.classes.SwipeViewStyleManager
import com.dalnevan.app.styleManager.classes.TimeTableStyleManager
import com.dalnevan.app.styleManager.classes.WebViewStyleManager
import com.dalnevan.app.styleManager.interfaces.IAreaMapStyleManager
import com.dalnevan.app.styleManager.interfaces.IArtistDetailViewStyleManager
import com.dalnevan.app.styleManager.interfaces.IArtistViewStyleManager
import com.dalnevan.app.styleManager.interfaces.IBuyTicketStyleManager
import com.dalnevan.app.styleManager.interfaces.ICustomCategoryDetailViewStyleManager
import com.dalnevan.app.styleManager.interfaces.IFlashReportStyleManager
import com.dalnevan.app.styleManager.interfaces.IFoodDetailViewStyleManager
import com.dalnevan.app.styleManager.interfaces.IHomeStyleManager
import com.dalnevan.app.styleManager.interfaces.ILineUpStyleManager
import com.dalnevan.app.styleManager.interfaces.IMyArtistViewStyleManager
import com.dalnevan.app.styleManager.interfaces.IPlayerStyleManager
import com.dalnevan.app.styleManager.interfaces.IPromoterStyleManager
import com.dalnevan.app.styleManager.interfaces.ISelectFestivalStyleManager
import com.dalnevan.app.styleManager.interfaces.ISettingStyleManager
import com.dalnevan.app.styleManager.interfaces.ISnsStyleManager
import com.dalnevan.app.styleManager.interfaces.IStageMapDetailViewStyleManager
import com.dalnevan.app.styleManager.interfaces.ISwipeViewStyleManager
import com.dalnevan.app.styleManager.interfaces.ITimeTableStyleManager
import com.dalnevan.app.styleManager.interfaces.IWebViewStyleManager
import com.dalnevan.app.styleManager.style.statusBarStyle.IAppStatusBarFactory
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

/**
 * Both constructor arguments are kept and handed to the sub-managers below; the context is passed
 * only to those whose constructors take it, and the status bar factory to every manager except the
 * swipe and player ones.
 */
class StyleManager(
    private val context: Context,
    private val appStatusBarFactory: IAppStatusBarFactory
) : IStyleManager {

    /**
     * Must stay declared above the four managers that receive it, because Kotlin runs property
     * initializers in declaration order; moved below them, those constructors would receive a
     * not-yet-initialized field, which is null at runtime despite the non-null type. Because one
     * instance is shared, any state it keeps is seen by all four of those managers.
     */
    private val swipeStyleManager: ISwipeViewStyleManager = SwipeViewStyleManager()
    /**
     * The sub-managers from here down take only the dependencies their constructors ask for, so
     * adding a new screen means adding a field here, choosing its arguments, and adding a
     * forwarding getter below.
     */
    private val homeStyleManager: IHomeStyleManager = HomeStyleManager(context, appStatusBarFactory)
    private val lineUpStyleManager: ILineUpStyleManager = LineUpStyleManager(appStatusBarFactory)
    /**
     * Receives the shared swipe manager but not the status bar factory, unlike the my-artist, time
     * table and area map managers that also take the swipe manager.
     */
    private val artistStyleManager: IArtistViewStyleManager = ArtistViewStyleManager(context, swipeStyleManager)
    private val myArtistStyleManager: IMyArtistViewStyleManager = MyArtistViewStyleManager(context, appStatusBarFactory, swipeStyleManager)
    private val timeTableStyleManager: ITimeTableStyleManager = TimeTableStyleManager(context, appStatusBarFactory, swipeStyleManager)
    private val areaMapStyleManager: IAreaMapStyleManager = AreaMapStyleManager(context, appStatusBarFactory, swipeStyleManager)
    /**
     * The flash report, promoter, web view, stage map detail, food detail, artist detail, custom
     * category and SNS managers are built from the status bar factory alone, without the context.
     */
    private val flashReportStyleManager: IFlashReportStyleManager = FlashReportStyleManager(appStatusBarFactory)
    private val promoterStyleManager: IPromoterStyleManager = PromoterStyleManager(appStatusBarFactory)
    private val webViewStyleManager: IWebViewStyleManager = WebViewStyleManager(appStatusBarFactory)
    private val settingStyleManager: ISettingStyleManager = SettingStyleManager(context, appStatusBarFactory)
    private val buyTicketStyleManager: IBuyTicketStyleManager = BuyTicketStyleManager(context, appStatusBarFactory)
    private val stageMapDetailStyleManager: IStageMapDetailViewStyleManager = StageMapDetailViewStyleManager(appStatusBarFactory)
    private val foodDetailStyleManager: IFoodDetailViewStyleManager = FoodDetailViewStyleManager(appStatusBarFactory)
    private val artistDetailStyleManager: IArtistDetailViewStyleManager = ArtistDetailViewStyleManager(appStatusBarFactory)
    private val customCategoryStyleManager: ICustomCategoryDetailViewStyleManager = CustomCategoryDetailViewStyleManager(appStatusBarFactory)
    private val snsStyleManager: ISnsStyleManager = SnsStyleManager(appStatusBarFactory)
    /**
     * The only manager built from the context alone, without the status bar factory; it backs all
     * five player-related getters at the end of this class.
     */
    private val playerStyleManager: IPlayerStyleManager = PlayerStyleManager(context)
    private val selectFestivalStyleManager: ISelectFestivalStyleManager = SelectFestivalStyleManager(context, appStatusBarFactory)

    /**
     * Each getter forwards the call to its sub-manager and returns the result unchanged; this
     * class adds no defaults or checks, so a failure inside a sub-manager reaches the caller
     * directly.
     */
    override fun getHomeStyle(): HomeViewStyle {
        return homeStyleManager.getHomeStyle()
    }

    override fun getLineUpStyle(): LineUpViewStyle {
        return lineUpStyleManager.getLineUpStyle()
    }

    override fun getArtistViewStyle(): ArtistViewStyle {
        return artistStyleManager.getArtistViewStyle()
    }

    override fun getMyArtistViewStyle(): MyArtistViewStyle {
        return myArtistStyleManager.getMyArtistViewStyle()
    }

    override fun getTimeTableStyle(): TimeTableCompStyle {
        return timeTableStyleManager.getTimeTableStyle()
    }

    override fun getAreaMapStyle(): AreaMapViewStyle {
        return areaMapStyleManager.getAreaMapStyle()
    }

    /**
     * The flash report manager supplies two styles, the body style here and the header style
     * below, so both come from one shared source.
     */
    override fun getFlashReportStyle(): FlashReportStyle {
        return flashReportStyleManager.getFlashReportStyle()
    }

    override fun getFlashReportHeaderStyle(): FlashReportHeaderStyle {
        return flashReportStyleManager.getFlashReportHeaderStyle()
    }

    /**
     * Like the flash report pair, the promoter body and header styles both come from the one
     * promoter manager.
     */
    override fun getPromoterStyle(): PromoterStyle {
        return promoterStyleManager.getPromoterStyle()
    }

    override fun getPromoterHeaderStyle(): PromoterHeaderStyle  {
        return promoterStyleManager.getPromoterHeaderStyle()
    }

    override fun getWebViewStyle(): WebViewStyle {
        return webViewStyleManager.getWebViewStyle()
    }

    override fun getSettingStyle(): SettingStyle {
        return settingStyleManager.getSettingStyle()
    }

    override fun getBuyTicketStyle(): BuyTicketStyle {
        return buyTicketStyleManager.getBuyTicketStyle()
    }

    override fun getStageMapDetailViewStyle(): StageMapDetailViewStyle {
        return stageMapDetailStyleManager.getStageMapDetailViewStyle()
    }

    override fun getFoodDetailViewStyle(): FoodDetailViewStyle {
        return foodDetailStyleManager.getFoodDetailViewStyle()
    }

    override fun getArtistDetailViewStyle(): ArtistDetailViewStyle {
        return artistDetailStyleManager.getArtistDetailViewStyle()
    }

    override fun getCustomCategoryDetailViewStyle(): CustomCategoryDetailViewStyle {
        return customCategoryStyleManager.getCustomCategoryDetailViewStyle()
    }

    override fun getSnsViewStyle(): SnsViewStyle {
        return snsStyleManager.getSnsViewStyle()
    }

    /**
     * This getter and the four that follow are all served by the one player manager, covering the
     * bar, full view, combined view, seek bar and notification styles.
     */
    override fun getPlayerBarViewStyle(): PlayerBarViewStyle {
        return playerStyleManager.getPlayerBarViewStyle()
    }

    override fun getPlayerFullViewStyle(): PlayerFullViewStyle {
        return playerStyleManager.getPlayerFullViewStyle()
    }

    /**
     * The only getter that takes an argument: marginBottom is passed through as given, with no
     * range check or adjustment here, so any limit on its value is up to the player manager.
     */
    override fun getPlayerViewStyle(marginBottom: Int): PlayerViewStyle {
        return playerStyleManager.getPlayerViewStyle(marginBottom)
    }

    override fun getSeekBarStyle(): SeekBarStyle {
        return playerStyleManager.getSeekBarStyle()
    }

    override fun getPlayerNotificationStyle(): PlayerNotificationStyle {
        return playerStyleManager.getPlayerNotificationStyle()
    }

    /**
     * The last getter forwards to the select-festival manager, which, like the home, setting and
     * buy-ticket managers, was built from both the context and the status bar factory.
     */
    override fun getSelectFestivalStyle(): SelectFestivalStyle {
        return selectFestivalStyleManager.getSelectFestivalStyle()
    }
}
