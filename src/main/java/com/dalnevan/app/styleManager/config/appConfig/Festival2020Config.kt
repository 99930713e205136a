/*
 * Supplies one fixed set of feature switches and visual styles for the home, SNS, map, settings
 * and player screens through the IFesConfig interface. Each override builds a new model object
 * from literal values, colors resolved through the Context passed to the constructor, and pixel
 * sizes produced by DimenUtils. getHoConfig is the largest: besides its own fields, it calls
 * private builders for the ticket, button, goods, banner and lottery areas, and the button builder
 * in turn assembles three maps from further helpers. The Context is the only stored state and
 * nothing is cached, so the getters can be called in any order and any number of times.
 */
package com.dalnevan.app.styleManager.config.appConfig

import android.content.Context
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.dalnevan.app.R
import com.dalnevan.app.styleManager.config.IFesConfig
import com.dalnevan.common.utils.DimenUtils
import com.dalnevan.home.style.HomeBannerEventAreaStyle
import com.dalnevan.home.style.HomeBannerEventStyle
import com.dalnevan.home.style.HomeBaseStyle
import com.dalnevan.home.style.HomeButtonItemV3OutRect
import com.dalnevan.home.style.HomeButtonItemV3Style
import com.dalnevan.home.style.HomeButtonV3PaddingInfo
import com.dalnevan.home.style.HomeDynamicButtonV3AreaStyle
import com.dalnevan.home.style.HomeGoodsV3AreaStyle
import com.dalnevan.home.style.HomePriorityAreaLotteryStyle
import com.dalnevan.home.style.HomeTicketV2AreaStyle
import com.dalnevan.style_center.configs.models.HoConfig
import com.dalnevan.style_center.configs.models.MapConfig
import com.dalnevan.style_center.configs.models.PlayerConfig
import com.dalnevan.style_center.configs.models.SettingConfig
import com.dalnevan.style_center.configs.models.SettingUrl
import com.dalnevan.style_center.configs.models.SnsConfig

import kotlin.Pair

/**
 * Because nothing is cached, each getter call allocates a new config graph and resolves its colors
 * again; callers that need to compare configs should not rely on object identity.
 */
class Festival2020Config(private val context: Context) : IFesConfig {

    private fun getColor(@ColorRes color: Int): Int = ContextCompat.getColor(context, color)

    /**
     * Builds the home screen configuration in one constructor call. The comment headers split it
     * into plain flags and sizes, fes-mode colors and fonts, and the V2/V3 area styles. The area
     * styles come from the private builders below and are evaluated as arguments during this call.
     */
    override fun getHoConfig(): HoConfig {
        // Arguments are passed by name, so their order here need not match the HoConfig
        // constructor. Sizes in whole or fractional dp go through DimenUtils.dpToPx, and
        // hoBgTranslationY uses the float variant negated, so the value is 32dp expressed as a
        // negative pixel offset.
        return HoConfig(
            // ホーム設定
            hoEnableSelectFestivalFunction = true,
            hoVisibleSelectFestivalButton = false,
            hoVisiblePlayButton = false,
            hoButton = true,
            hoTicket = true,
            hoGoods = true,
            hoEventBanner = true,
            hoUseSmartTicket = false,
            vivaPrimary = getColor(R.color.color_viva20_ho_primary),
            hoBgResource = R.drawable.dummy,
            hoLogoResource = R.drawable.dummy,
            logoScaleType = ImageView.ScaleType.CENTER_INSIDE,
            logoMarginStart = DimenUtils.dpToPx(12f),
            logoMarginEnd = DimenUtils.dpToPx(12f),
            logoMarginBottom = DimenUtils.dpToPx(59f),
            distanceBehindHalf = DimenUtils.dpToPx(75),
            useHoBgTranslation = false,
            hoBgTranslationY = -DimenUtils.dpToPxFloat(32f),
            settingResource = R.drawable.ic_home_setting,
            settingColor = getColor(R.color.color_viva20_ho_setting_icon),
            settingMarginTop = DimenUtils.dpToPx(24f),

            // フェスモード設定
            fesBgColor = getColor(R.color.color_viva20_ho_fes_bg),
            fesTextColor = getColor(R.color.color_viva20_ho_fes_text),
            fesIconColor = getColor(R.color.color_viva20_ho_fes_icon),
            fesTextTitle = "Soundpark 2019",
            piBgColor = getColor(R.color.color_viva20_ho_pi_bg),
            piTextColor = getColor(R.color.color_viva20_ho_pi_text),
            piIconColor = getColor(R.color.color_viva20_ho_pi_icon),
            piResource = 0,
            flTextTitle = "FLASH REPORT",
            flTitleSize = 18f,
            flTitleFont = R.font.sf_pro_text_semibold,
            flDetailFont = R.font.sf_pro_text_semibold,
            flTitleColor = getColor(R.color.color_viva20_ho_fl_title),
            flSubTitleColor = getColor(R.color.color_viva20_ho_fl_sub_title),
            flBgColor = getColor(R.color.color_viva20_ho_fl_bg),
            flItemTitleColor = getColor(R.color.color_viva20_ho_fl_item_title),
            flItemSubTitleColor = getColor(R.color.color_viva20_ho_fl_sub_item_title),
            flItemLineColor = getColor(R.color.color_viva20_ho_fl_item_line),
            bgBuyButton = R.drawable.bg_buy_button,
            bgHistoryButton = R.drawable.bg_history_button,
            arTextTitle = "LINE UP",
            arTitleSize = 18f,
            arTitleFont = R.font.sf_pro_text_semibold,
            arTitleColor = getColor(R.color.color_viva20_ho_ar_title),
            arItemTitleColor = getColor(R.color.color_viva20_ho_ar_item_title),
            arItemTitleFont = R.font.sf_pro_text_semibold,
            arItemTitleSize = 10f,
            arItemIconPlay = R.drawable.ic_play,
            arItemNoArtist = R.drawable.shape_loading_artist_2020,
            swBgColor = getColor(R.color.color_viva20_ho_sw_bg),
            swStickyBgColor = getColor(R.color.color_viva20_ho_sw_sticky_bg),
            swIconColor = getColor(R.color.color_viva20_ho_sw_icon),
            swPrevious = R.drawable.ic_home_swipe_left,
            swNext = R.drawable.ic_home_swipe_right,
            swTextTileColor = getColor(R.color.color_viva20_ho_sw_title),
            swTitleFont = R.font.sf_pro_text_bold,
            swLineColor = getColor(R.color.color_viva20_ho_sw_line),
            swDisableColor = getColor(R.color.color_viva20_ho_sw_disable),

            // V2
            hoTicketAreaStyle = getHomeTicketV2AreaStyle(),

            // V3
            hoButtonAreaStyle = getHomeDynamicButtonV3AreaStyle(),

            hoGoodsAreaStyle = getHomeGoodsV3AreaStyle(),

            hoShowPriorityAreaLottery = true,
            hoBannerEventAreaStyle = getHomeBannerEventAreaStyle(),
            hoPriorityAreaLotteryStyle = getHomePriorityAreaLotteryStyle()
        )
    }

    /**
     * Ticket area of the V2 layout: a 131×62dp block with 11dp top and 7dp side margins, a title
     * row, a history section with 10dp padding on every side, and a buy section. Text colors come
     * from color resources, and the section labels are literal strings rather than string
     * resources, so translations are not applied to them.
     */
    private fun getHomeTicketV2AreaStyle() = HomeTicketV2AreaStyle(
        layoutWidth = DimenUtils.dpToPx(131),
        layoutHeight = DimenUtils.dpToPx(62),
        layoutStyle = HomeBaseStyle(
            marginTop = DimenUtils.dpToPx(11f),
            marginLeft = DimenUtils.dpToPx(7),
            marginRight = DimenUtils.dpToPx(7)
        ),
        layoutDrawableLeft = R.drawable.dummy,
        layoutShadowResId = R.drawable.bg_shadow_ticketv2_button_2020,
        layoutShadowMarginBottom = 0f,
        layoutBackgroundResource = R.drawable.bg_ticketv2_button_2020,
        ticketWeight = 1f,
        ticketTitle = "TICKET",
        ticketTitleTextWeight = 0.2777778f,
        ticketTitleTextColor = getColor(R.color.color_festival20_ticket_title_text),
        ticketTitleTextFontId = R.font.sf_pro_text_semibold,
        ticketTitleTextSize = 18f,
        ticketTitleIconVisibility = false,
        ticketTitleTextWidth = DimenUtils.dpToPx(175),
        ticketTitleTextHeight = DimenUtils.dpToPx(20),
        historyTitle = "本人確認",
        historyTitleTextColor = getColor(R.color.color_festival21_history_title_text),
        historyTitleTextFontId = R.font.sf_pro_display_semibold,
        historyTitleTextSize = 14f,
        historyLayoutPaddingLeft = DimenUtils.dpToPx(10),
        historyLayoutPaddingTop = DimenUtils.dpToPx(10),
        historyLayoutPaddingRight = DimenUtils.dpToPx(10),
        historyLayoutPaddingBottom = DimenUtils.dpToPx(10),
        historyDividedSize = DimenUtils.dpToPx(10),
        historyCircleImg = R.drawable.ic_ho_medical_interview,
        historyCircleCompleteImg = R.drawable.ic_ho_medical_interview_complete,
        historyLayoutBackground = R.drawable.bg_medical_interview_button_2021,
        historyText = "表示",
        participantVisibility = false,
        historyDetailTextWeight = 0.55f,
        historyDetailVisibility = true,
        historyLayoutMarginTop = DimenUtils.dpToPx(14),
        historyLayoutMarginLeft = DimenUtils.dpToPx(3),
        historyLayoutMarginRight = DimenUtils.dpToPx(10),
        historyLayoutMarginBottom = DimenUtils.dpToPx(3),
        historyParticipantMarginLeft = DimenUtils.dpToPx(10),
        historyParticipantTextColor = getColor(R.color.color_festival20_history_title_text),
        historyParticipantTextFontId = R.font.sf_pro_display_semibold,
        historyParticipantTextSize = 14f,
        buyLayoutBackground = R.drawable.bg_ticketv2_detail_button_2020,
        buyTitleIcon = R.drawable.ic_ticketv2_detail_button_2020,
        buyTitle = "購入",
        buyLayoutMarginTop = DimenUtils.dpToPx(16),
        buyLayoutMarginLeft = DimenUtils.dpToPx(17),
        buyLayoutMarginBottom = DimenUtils.dpToPx(6),
        buyTitleTextColor = getColor(R.color.color_festival20_buy_title_text),
        buyTitleTextFontId = R.font.sf_pro_display_semibold,
        buyTitleTextSize = 16f,
        ticketTitleTextAllCaps = true
    )

    /**
     * Assembles the V3 button area from three helper maps. The padding map and the out-rect map
     * both use the integer keys 1 to 4, so a key added to one should be added to the other. The
     * line-info map is passed empty. The area height is 86dp and the bottom margin is explicitly
     * 0.
     */
    private fun getHomeDynamicButtonV3AreaStyle() = HomeDynamicButtonV3AreaStyle(
        areaStyle = HomeBaseStyle(
            marginBottom = DimenUtils.dpToPx(0),
            marginTop = DimenUtils.dpToPx(15f),
            marginLeft = DimenUtils.dpToPx(7),
            marginRight = DimenUtils.dpToPx(7)
        ),
        areaHeight = DimenUtils.dpToPx(86),
        areaBackgroundDrawableId = R.drawable.bg_buttonv2_area,
        areaShadowResourceId = R.drawable.bg_shadow_buttonv2_area,
        hashButtonsV3 = getHashButtonsV3(),
        // Festivalで使用なし
        hashLineInfoV3 = hashMapOf(),
        hashPaddingV3 = getHashPaddingV3(),
        hashOutRectV3 = getHashOutRectV3()
    )

    /**
     * Holds a single style under the string key "button". A lookup with any other key finds
     * nothing in this map. The text is given a size of 9 with a maxTextSize of 10, and the icon is
     * 26dp square with 3dp between the icon and the text.
     */
    private fun getHashButtonsV3() = hashMapOf(
        Pair("button", HomeButtonItemV3Style(
            backgroundResourceId = R.drawable.bg_buttonv2_at_home,
            srcResourceId = R.drawable.ic_button_no_image,
            textColor = getColor(R.color.color_festival20_buttons_text),
            fontResource = R.font.sf_pro_text_semibold,
            textSize = 9f,
            maxTextSize = 10f,
            marginTop = DimenUtils.dpToPx(8f),
            marginBottom = DimenUtils.dpToPx(9f),
            compoundDrawablePadding = DimenUtils.dpToPx(3f),
            imageSize = DimenUtils.dpToPx(26)
        ))
    )

    /**
     * Out-rect values keyed 1 to 4. Left and right are 10dp for every key. Only the bottom
     * differs: 0, 28, 35 and 6dp for keys 1 to 4. These bottom values are the same numbers
     * subtracted in halves by getHashPaddingV3 for the matching key.
     */
    private fun getHashOutRectV3() = hashMapOf(
        Pair(1, HomeButtonItemV3OutRect(
            outRectLeft = DimenUtils.dpToPx(10),
            outRectRight = DimenUtils.dpToPx(10),
            outRectBottom = DimenUtils.dpToPx(0)
        )),
        Pair(2, HomeButtonItemV3OutRect(
            outRectLeft = DimenUtils.dpToPx(10),
            outRectRight = DimenUtils.dpToPx(10),
            outRectBottom = DimenUtils.dpToPx(28)
        )),
        Pair(3, HomeButtonItemV3OutRect(
            outRectLeft = DimenUtils.dpToPx(10),
            outRectRight = DimenUtils.dpToPx(10),
            outRectBottom = DimenUtils.dpToPx(35)
        )),
        Pair(4, HomeButtonItemV3OutRect(
            outRectLeft = DimenUtils.dpToPx(10),
            outRectRight = DimenUtils.dpToPx(10),
            outRectBottom = DimenUtils.dpToPx(6)
        ))
    )

    /**
     * Each side's padding is a base width minus half of that key's out-rect bottom value, with the
     * halving done on the already converted pixel value. Key 1 gives 110 − 0/2 = 110dp, key 2
     * gives 26 − 28/2 = 12dp, key 3 gives 32.5 − 35/2 = 15dp, and key 4 gives 21 − 6/2 = 18dp.
     * Left and right are always equal. If an out-rect bottom value changes, the matching
     * subtraction here should change with it.
     */
    private fun getHashPaddingV3() = hashMapOf(
        Pair(1, HomeButtonV3PaddingInfo(
            left = DimenUtils.dpToPx(110) - DimenUtils.dpToPx(0) / 2,
            right = DimenUtils.dpToPx(110) - DimenUtils.dpToPx(0) / 2
        )),
        Pair(2, HomeButtonV3PaddingInfo(
            left = DimenUtils.dpToPx(26) - DimenUtils.dpToPx(28) / 2,
            right = DimenUtils.dpToPx(26) - DimenUtils.dpToPx(28) / 2
        )),
        Pair(3, HomeButtonV3PaddingInfo(
            left = DimenUtils.dpToPx(32.5f) - DimenUtils.dpToPx(35) / 2,
            right = DimenUtils.dpToPx(32.5f) - DimenUtils.dpToPx(35) / 2
        )),
        Pair(4, HomeButtonV3PaddingInfo(
            left = DimenUtils.dpToPx(21) - DimenUtils.dpToPx(6) / 2,
            right = DimenUtils.dpToPx(21) - DimenUtils.dpToPx(6) / 2
        ))
    )

    /**
     * Goods area of the V3 layout: 174dp wide, with the same 15dp top and 7dp side margins as the
     * button area. The field names reuse the ticket vocabulary (ticketTitle, buy*), and a second
     * color, font and size triple with the suffix 2 styles the buy button separately from the
     * accept and history buttons.
     */
    private fun getHomeGoodsV3AreaStyle() = HomeGoodsV3AreaStyle(
        layoutWidth = DimenUtils.dpToPx(174),
        layoutStyle = HomeBaseStyle(
            marginBottom = DimenUtils.dpToPx(0),
            marginTop = DimenUtils.dpToPx(15f),
            marginLeft = DimenUtils.dpToPx(7),
            marginRight = DimenUtils.dpToPx(7)
        ),
        layoutShadowResId = R.drawable.bg_shadow_goodsv3_2020,
        layoutDrawableLeft = R.drawable.dummy,
        layoutBackgroundResource = R.drawable.bg_goodsv3_detail_2020,
        ticketTitle = "GOODS",
        ticketTitleTextWeight = 0.16666667f,
        ticketTitleTextColor = getColor(R.color.color_festival20_ticket_title_text),
        ticketTitleTextFontId = R.font.sf_pro_text_semibold,
        ticketTitleTextSize = 18f,
        ticketTitleTextWidth = DimenUtils.dpToPx(174),
        ticketTitleTextHeight = DimenUtils.dpToPx(20),
        buttonAcceptTitle = "受取",
        buttonHistoryTitle = "履歴",
        buttonLayoutMarginTop = DimenUtils.dpToPx(7),
        buttonLayoutMarginLeft = DimenUtils.dpToPx(10),
        buttonLayoutMarginRight = DimenUtils.dpToPx(10),
        buttonLayoutMarginBottom = DimenUtils.dpToPx(10),
        buttonLayoutHeight = DimenUtils.dpToPx(10),
        buyTitleTextColor = getColor(R.color.color_festival20_history_title_text),
        buyTitleTextFontId = R.font.sf_pro_display_semibold,
        buyTitleTextSize = 14f,
        buyLayoutBackground = R.drawable.bg_ticketv2_detail_button_2020,
        buyTitleIcon = R.drawable.ic_ticketv2_detail_button_2020,
        buyTitle = "購入",
        buyLayoutMarginTop = DimenUtils.dpToPx(16),
        buyLayoutMarginStart = DimenUtils.dpToPx(17),
        buyLayoutMarginEnd = DimenUtils.dpToPx(6),
        buyTitleTextColor2 = getColor(R.color.color_festival20_buy_title_text),
        buyTitleTextFontId2 = R.font.sf_pro_display_semibold,
        buyTitleTextSize2 = 16f,
        buyTitleWidth = DimenUtils.dpToPx(115)
    )

    /**
     * Event banner area with a 25dp top margin and a 62dp banner. The background corner radius
     * goes through dpToPxFloat, while the shadow corner radius goes through dpToPx, so the same
     * 6dp reaches the two fields as a float and an integer pixel value.
     */
    private fun getHomeBannerEventAreaStyle() = HomeBannerEventAreaStyle(
        style = HomeBaseStyle(
            marginBottom = DimenUtils.dpToPx(0),
            marginTop = DimenUtils.dpToPx(25),
            marginLeft = DimenUtils.dpToPx(7),
            marginRight = DimenUtils.dpToPx(7)
        ),
        bannerEventStyle = HomeBannerEventStyle(
            layoutHeight = DimenUtils.dpToPx(62),
            layoutBackgroundResource = R.drawable.ic_event_banner_no_image_2021,
            layoutShadowResId = R.drawable.bg_shadow_stamp_rally_2020,
            layoutBackgroundCornerRadius = DimenUtils.dpToPxFloat(6f),
            layoutShadowCornerRadius = DimenUtils.dpToPx(6f),
            layoutFgResource = R.drawable.bg_stamp_rally_2020
        )
    )

    /**
     * Priority lottery area, laid out like the ticket area: 62dp high, with 11dp top and 7dp side
     * margins, the same shadow and background drawables and an 18-point title. Its history padding
     * starts at 7dp instead of 10dp, and it has no history icons or margins. getHoConfig only
     * passes it along together with hoShowPriorityAreaLottery set to true.
     */
    private fun getHomePriorityAreaLotteryStyle() = HomePriorityAreaLotteryStyle(
        layoutHeight = DimenUtils.dpToPx(62),
        layoutStyle = HomeBaseStyle(
            marginTop = DimenUtils.dpToPx(11f),
            marginLeft = DimenUtils.dpToPx(7),
            marginRight = DimenUtils.dpToPx(7)
        ),
        layoutDrawableLeft = R.drawable.dummy,
        layoutShadowResId = R.drawable.bg_shadow_ticketv2_button_2020,
        layoutShadowMarginBottom = 0f,
        layoutBackgroundResource = R.drawable.bg_ticketv2_button_2020,
        ticketWeight = 1f,
        ticketTitle = "LOTTERY AREA",
        ticketTitleTextWeight = 0.11111111f,
        ticketTitleTextColor = getColor(R.color.color_festival20_ticket_title_text),
        ticketTitleTextFontId = R.font.sf_pro_text_semibold,
        ticketTitleTextSize = 18f,
        ticketTitleIconVisibility = false,
        ticketTitleTextWidth = DimenUtils.dpToPx(175),
        ticketTitleTextHeight = DimenUtils.dpToPx(20),
        historyText = "表示",
        participantVisibility = false,
        historyDetailTextWeight = 0.55f,
        historyDetailVisibility = true,
        historyLayoutPaddingLeft = DimenUtils.dpToPx(7),
        historyLayoutPaddingTop = DimenUtils.dpToPx(10),
        historyLayoutPaddingRight = DimenUtils.dpToPx(10),
        historyLayoutPaddingBottom = DimenUtils.dpToPx(10),
        historyDividedSize = DimenUtils.dpToPx(10),
        historyParticipantTextColor = getColor(R.color.color_festival20_history_title_text),
        historyParticipantTextFontId = R.font.sf_pro_display_semibold,
        historyParticipantTextSize = 14f,
        buyLayoutBackground = R.drawable.bg_ticketv2_detail_button_2020,
        buyTitleIcon = R.drawable.ic_ticketv2_detail_button_2020,
        buyTitle = "応募",
        buyLayoutMarginTop = DimenUtils.dpToPx(16),
        buyLayoutMarginLeft = DimenUtils.dpToPx(17),
        buyLayoutMarginBottom = DimenUtils.dpToPx(6),
        buyTitleTextColor = getColor(R.color.color_festival20_buy_title_text),
        buyTitleTextFontId = R.font.sf_pro_display_semibold,
        buyTitleTextSize = 16f
    )

    /**
     * Builds a new SnsConfig with snsHeader set to false on every call.
     */
    override fun getSnsConfig() = SnsConfig(
        snsHeader = false
    )

    /**
     * Builds a new MapConfig with isMapEnabled set to true.
     */
    override fun getMapConfig() = MapConfig(
        isMapEnabled = true
    )

    /**
     * Settings screen colors are resolved the same way as the home colors. stSelectFestival pairs
     * a visibility flag with a literal button label. The URL list is rebuilt on every call through
     * getSettingUrlConfig.
     */
    override fun getSettingConfig() = SettingConfig(
        headerColor = getColor(R.color.color_viva20_setting_header),
        bgColor = getColor(R.color.color_viva20_setting_bg),
        itemBgColor = getColor(R.color.color_viva20_setting_item_bg),
        textPrimaryColor = getColor(R.color.color_viva20_setting_text_primary),
        textSecondaryColor = getColor(R.color.color_viva20_setting_text_secondary),
        lineColor = getColor(R.color.color_viva20_setting_line),
        headerLineColor = getColor(R.color.color_viva20_setting_header_line),
        stVisibleHistorySdk = true,
        stSelectFestival = Pair(true, "SOUND PARK 2021 へ"),
        stFestivalUrls = getSettingUrlConfig()
    )

    /**
     * Builds a new PlayerConfig with buyTicket set to true.
     */
    override fun getPlayerConfig() = PlayerConfig(
        buyTicket = true
    )

    /**
     * Returns a mutable ArrayList typed as a read-only List of five SettingUrl entries. Each entry
     * takes, in order, a key string, a display label and a web address. Some labels are written
     * with Unicode escapes and others as literal text. Both forms produce ordinary String values.
     */
    private fun getSettingUrlConfig(): List<SettingUrl> {
        // The entries keep the order written here, so any screen that lists them in sequence shows
        // them in this order. The keys are plain strings, so a typo in one is not caught at
        // compile time.
        return arrayListOf(
            SettingUrl(
                "st_faq_url",
                "\u3053\u306e\u30a2\u30d7\u30ea\u306b\u3064\u3044\u3066\u306e\u304a\u554f\u3044\u5408\u308f\u305b",
                "https://info.soundpark-app.example/contact"
            ),
            SettingUrl(
                "st_outline_event_url",
                "SOUND PARK\u306b\u3064\u3044\u3066\u306e\u304a\u77e5\u3089\u305b",
                "https://soundpark.example/2020/about/"
            ),
            SettingUrl("st_message_url", "message", "https://soundpark.example/2020/about/message.html"),
            SettingUrl("st_notice_url", "notice", "https://soundpark.example/2020/notice/index.html"),
            SettingUrl("st_term_url", "利用規約", "https://info.soundpark-app.example/rules")
        )
    }
}
