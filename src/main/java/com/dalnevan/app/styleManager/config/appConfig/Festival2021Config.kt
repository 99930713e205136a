/*
 * Supplies every style value for one festival theme by implementing IFesConfig: home screen,
 * settings, social header, map and player. Each override builds a new model on every call. Sizes
 * are turned from dp into pixels with DimenUtils, and color resources into color ints through the
 * held Context, so the results reflect resources and display metrics at call time. getHoConfig is
 * the main entry point. It sets flat home fields and hands each home area (ticket, buttons, goods,
 * event banner, priority lottery) to a private builder. The button builder in turn combines three
 * keyed maps. The Context is the only state kept between calls.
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

/**
 * The Context is the only field, and every color lookup goes through it, so it must stay usable
 * for as long as any config method is called.
 */
class Festival2021Config(private val context: Context) : IFesConfig {

    /**
     * Resolves a color resource id to a packed ARGB int through ContextCompat, which applies the
     * context's theme where the platform supports it. An id with no matching resource throws
     * Resources.NotFoundException, so every color id passed below must exist in the app's
     * resources.
     */
    private fun getColor(@ColorRes color: Int): Int {
        return ContextCompat.getColor(context, color)
    }

    /**
     * The expression body builds a new HoConfig on every call and resolves every color and
     * dimension again, so nothing is cached. The four area styles near the end are built by the
     * private methods below, in argument order starting with the ticket area. The flags turn on
     * the button, ticket, goods, event banner and priority lottery areas and leave festival
     * selection, the play button and smart tickets off. The background translation is negative: 32
     * dp converted to pixels, then negated.
     */
    override fun getHoConfig(): HoConfig =
        HoConfig(
            hoEnableSelectFestivalFunction = false,
            hoVisibleSelectFestivalButton = false,
            hoVisiblePlayButton = false,
            hoButton = true,
            hoTicket = true,
            hoGoods = true,
            hoEventBanner = true,
            hoUseSmartTicket = false,
            vivaPrimary = getColor(R.color.color_viva21_ho_primary),
            hoBgResource = R.drawable.home_bg_2021,
            hoLogoResource = R.drawable.ic_logo_2021,
            logoScaleType = ImageView.ScaleType.CENTER_INSIDE,
            logoMarginStart = DimenUtils.dpToPx(12f),
            logoMarginEnd = DimenUtils.dpToPx(12f),
            logoMarginBottom = DimenUtils.dpToPx(26),
            distanceBehindHalf = DimenUtils.dpToPx(65),
            useHoBgTranslation = true,
            hoBgTranslationY = -DimenUtils.dpToPxFloat(32f),

            settingResource = R.drawable.ic_home_setting,
            settingColor = getColor(R.color.color_viva21_ho_setting_icon),
            settingMarginTop = DimenUtils.dpToPx(24f),
            fesBgColor = getColor(R.color.color_viva21_ho_fes_bg),
            fesTextColor = getColor(R.color.color_viva21_ho_fes_text),
            fesIconColor = getColor(R.color.color_viva21_ho_fes_icon),
            fesTextTitle = "Sample Fest 2019",

            piBgColor = getColor(R.color.color_viva21_ho_pi_bg),
            piTextColor = getColor(R.color.color_viva21_ho_pi_text),
            piIconColor = getColor(R.color.color_viva21_ho_pi_icon),
            piResource = R.drawable.ic_bell,

            flTextTitle = "FLASH REPORT",
            flTitleSize = 16f,
            flTitleFont = R.font.sf_pro_display_bold,
            flDetailFont = R.font.sf_pro_text_semibold,
            flTitleColor = getColor(R.color.color_viva21_ho_fl_title),
            flSubTitleColor = getColor(R.color.color_viva21_ho_fl_sub_title),
            flBgColor = getColor(R.color.color_viva21_ho_fl_bg),
            flItemTitleColor = getColor(R.color.color_viva21_ho_fl_item_title),
            flItemSubTitleColor = getColor(R.color.color_viva21_ho_fl_sub_item_title),
            flItemLineColor = getColor(R.color.color_viva21_ho_fl_item_line),
            bgBuyButton = R.drawable.bg_buy_button,
            bgHistoryButton = R.drawable.bg_history_button,

            arTextTitle = "LINEUP",
            arTitleSize = 16f,
            arTitleFont = R.font.sf_pro_display_bold,
            arTitleColor = getColor(R.color.color_viva21_ho_ar_title),
            arItemTitleColor = getColor(R.color.color_viva21_ho_ar_item_title),
            arItemTitleFont = R.font.sf_pro_text_semibold,

            arItemTitleSize = 10f,
            arItemIconPlay = R.drawable.ic_play,
            arItemNoArtist = R.drawable.shape_loading_artist_2020,

            swBgColor = getColor(R.color.color_viva21_ho_sw_bg),
            swStickyBgColor = getColor(R.color.color_viva21_ho_sw_sticky_bg),
            swIconColor = getColor(R.color.color_viva21_ho_sw_icon),
            swPrevious = R.drawable.ic_home_swipe_left,
            swNext = R.drawable.ic_home_swipe_right,
            swTextTileColor = getColor(R.color.color_viva21_ho_sw_title),
            swTitleFont = R.font.sf_pro_text_bold,
            swLineColor = getColor(R.color.color_viva21_ho_sw_line),
            swDisableColor = getColor(R.color.color_viva21_ho_sw_disable),

            hoTicketAreaStyle = getHomeTicketV2AreaStyle(),
            hoButtonAreaStyle = getHomeDynamicButtonV3AreaStyle(),
            hoGoodsAreaStyle = getHomeGoodsV3AreaStyle(),
            hoBannerEventAreaStyle = getHomeBannerEventAreaStyle(),

            hoShowPriorityAreaLottery = true,
            hoPriorityAreaLotteryStyle = getHomePriorityAreaLotteryStyle(),

            )

    /**
     * Builds the ticket area style. Main height is 131 dp and the secondary row is 62 dp. The 7 dp
     * marginLR is used for three values: the base style's side padding, its side margin, and
     * paddingRight. Changing it therefore moves all three, while paddingLeft stays a separate 10
     * dp.
     */
    private fun getHomeTicketV2AreaStyle(): HomeTicketV2AreaStyle {
        val heightMain = DimenUtils.dpToPx(131)
        val heightSub = DimenUtils.dpToPx(62)
        val marginLR = DimenUtils.dpToPx(7)
        // Unlike the other builders, this base style passes its values by name, so it does not
        // depend on HomeBaseStyle's parameter order.
        val homeBaseStyle =
            HomeBaseStyle(paddingTop = DimenUtils.dpToPx(10), paddingLR = marginLR, marginLR = marginLR)

        // Plain float sizes (16f, 14f, 1.0f) are passed unconverted, while the description,
        // charge-fee and history description sizes go through dpToPx and arrive as pixels, so keep
        // each field in the unit it already uses. The four private corner radii and the private
        // and ticket paddings all equal 10 dp but are separate calls, so each can be tuned alone.
        // enableRes and inactiveAnswerRes point at the same selector; notAnsweredRes is a
        // different one.
        return HomeTicketV2AreaStyle(
            height = heightMain,
            heightSub = heightSub,
            homeBaseStyle = homeBaseStyle,
            resButtonBuyMain = R.drawable.main_ticketv2_button_2021,
            resButtonWaitBgMain = R.drawable.bg_shadow_ticketv2_button_2020,
            disableAlpha = 0.0f,
            resButtonBuySub = R.drawable.bg_ticketv2_button_2020,
            textTitleBuySize = 1.0f,
            titleWidthRatio = 0.125f,
            textTitleColorBuy = getColor(R.color.color_festival21_ticket_title_text),
            titleMsgBuy = "チケット",
            textTitleSizeHistory = 14f,
            fontTitleHistory = R.font.sf_pro_display_semibold,
            textTitleColorHistory = getColor(R.color.color_festival21_history_title_text),
            titleMsgHistory = "本人確認",
            textTitleSizeBuy = 16f,
            fontTitleBuy = R.font.sf_pro_display_bold,
            isBottomDisplay = false,
            historyBottomDescriptionSize = DimenUtils.dpToPx(175),
            historyTopDescriptionSize = DimenUtils.dpToPx(10),
            radiusLeftTopPrivate = DimenUtils.dpToPx(10),
            radiusLeftBottomPrivate = DimenUtils.dpToPx(10),
            radiusRightTopPrivate = DimenUtils.dpToPx(10),
            radiusRightBottomPrivate = DimenUtils.dpToPx(10),
            paddingTopPrivate = DimenUtils.dpToPx(10),
            enableRes = R.drawable.selector_mi_not_answers,
            notAnsweredRes = R.drawable.selector_mi_not_answered,
            inactiveAnswerRes = R.drawable.selector_mi_not_answers,
            isEnablePanel = false,
            panelMessage = "表示",
            isButtonTimeHomeTicketV2 = false,
            strokeWidthButtonBuy = 0.55f,
            enableStrokeButtonBuy = true,
            paddingRight = marginLR,
            paddingLeft = DimenUtils.dpToPx(10),
            paddingBottomTicket = DimenUtils.dpToPx(10),
            paddingTopTicket = DimenUtils.dpToPx(10),
            paddingBottomPrivate = DimenUtils.dpToPx(10),
            fontSizePersonButton = 14f,
            persionButtonColor = getColor(R.color.color_festival21_history_title_text),
            fontPersionButton = R.font.sf_pro_display_semibold,
            resPersonButtonBg = R.drawable.bg_ticketv2_detail_button_2020,
            resPersonButtonIc = R.drawable.ic_ticketv2_detail_button_2020,
            textTitleBuy = "購入",
            textSizeDescription = DimenUtils.dpToPx(15),
            textSizeChargeFee = DimenUtils.dpToPx(17),
            spaceViewHeight = DimenUtils.dpToPx(6),
            titleBuyColor = getColor(R.color.color_festival20_buy_title_text),
            fontBuyTitle = R.font.sf_pro_display_bold,
            textTitleSize = 16f,
            isEmptyText = true
        )
    }

    /**
     * Builds the dynamic button area, 78 dp tall. The four base style values are passed by
     * position: 15 dp, 10 dp, then the 7 dp top and bottom margins. What each slot means follows
     * HomeBaseStyle's constructor order, so reordering that constructor would change this layout
     * without a compile error.
     */
    private fun getHomeDynamicButtonV3AreaStyle(): HomeDynamicButtonV3AreaStyle {
        val buttonMarginLR = DimenUtils.dpToPx(15)
        val buttonMarginTop = DimenUtils.dpToPx(7)
        val buttonMarginBottom = DimenUtils.dpToPx(7)
        val buttonV3Area = HomeBaseStyle(
            buttonMarginLR, DimenUtils.dpToPx(10f), buttonMarginTop,
            buttonMarginBottom
        )

        // mapButtonHomeStyleV3 gets an empty map. The other three maps come from the helpers
        // below, and the padding and outer-rect maps use the same integer keys, 1 through 8.
        return HomeDynamicButtonV3AreaStyle(
            buttonV3Area = buttonV3Area,
            height = DimenUtils.dpToPx(78),
            backgroundArea = R.drawable.bg_buttonv2_area,
            backgroundAreaShadow = R.drawable.bg_shadow_buttonv2_area,
            mapButtonStyleV3 = getHashButtonsV3(),
            mapButtonHomeStyleV3 = HashMap(),
            mapButtonHomePaddingV3 = getHashPaddingV3(),
            mapButtonHomeOutRectV3 = getHashOutRectV3()
        )
    }

    /**
     * Registers exactly one entry, under the key "button". Its landscape images are 40 dp (left)
     * and 74 dp (right). Title sizes 9 and 10 are passed unconverted, while spacing and paddings
     * are converted to pixels.
     */
    private fun getHashButtonsV3(): HashMap<String, HomeButtonItemV3Style> {
        val hashMap = HashMap<String, HomeButtonItemV3Style>()
        val heightImageLM = DimenUtils.dpToPx(40)
        val heightImageRM = DimenUtils.dpToPx(74)
        hashMap["button"] = HomeButtonItemV3Style(
            bgNormal = R.drawable.bg_buttonv2_at_home,
            resIconNoImage = R.drawable.ic_button_no_image_2021,
            textColor = getColor(R.color.color_festival21_buttons_text),
            displayFont = R.font.sf_pro_text_semibold,
            textTitleSize = 9f,
            textSubTitleSize = 10f,
            spaceBetweenTitle = DimenUtils.dpToPx(8f),
            paddingVerTitleTop = DimenUtils.dpToPx(0f),
            paddingVerTitleBottom = DimenUtils.dpToPx(3f),
            heightLandscapeLeftImage = heightImageLM,
            heightLandscapeRightImage = heightImageRM,
        )

        return hashMap
    }

    /**
     * Builds outer spacing for keys 1 through 8. Every entry uses 6 dp for vertical and horizontal
     * and 4 dp for left; only topOffset varies. It is 0 dp for key 1, 76 dp for key 2, 35 dp for
     * keys 3, 5 and 6, and 6 dp for keys 4, 7 and 8. getHashPaddingV3 subtracts half of this same
     * offset for the matching key, so a changed topOffset should be mirrored there.
     */
    private fun getHashOutRectV3(): HashMap<Int, HomeButtonItemV3OutRect> {
        val homeButtonItemV3OutRectHashMap = HashMap<Int, HomeButtonItemV3OutRect>()

        val outLeft = DimenUtils.dpToPx(4)
        val outTopNumberOne = DimenUtils.dpToPx(0)
        val outBottomNumberOne = DimenUtils.dpToPx(6)
        homeButtonItemV3OutRectHashMap[1] = HomeButtonItemV3OutRect(
            vertical = outBottomNumberOne, horizontal = outBottomNumberOne, left = outLeft, topOffset = outTopNumberOne
        )

        val outTopNumberTwo = DimenUtils.dpToPx(76)
        homeButtonItemV3OutRectHashMap[2] = HomeButtonItemV3OutRect(
            vertical = outBottomNumberOne, horizontal = outBottomNumberOne, left = outLeft, topOffset = outTopNumberTwo
        )

        val outTopNumberThree = DimenUtils.dpToPx(35)
        homeButtonItemV3OutRectHashMap[3] =
            HomeButtonItemV3OutRect(
                vertical = outBottomNumberOne,
                horizontal = outBottomNumberOne,
                left = outLeft,
                topOffset = outTopNumberThree
            )

        // Key 4 reads outBottomNumberOne and key 8 reads this value. Both are 6 dp, so the two
        // entries come out equal; they only differ if one of the two sizes is changed.
        val outTopNumberFourFour = DimenUtils.dpToPx(6)
        homeButtonItemV3OutRectHashMap[4] =
            HomeButtonItemV3OutRect(
                vertical = outBottomNumberOne,
                horizontal = outBottomNumberOne,
                left = outLeft,
                topOffset = outBottomNumberOne
            )

        homeButtonItemV3OutRectHashMap[5] =
            HomeButtonItemV3OutRect(
                vertical = outBottomNumberOne,
                horizontal = outBottomNumberOne,
                left = outLeft,
                topOffset = outTopNumberThree
            )

        // This has the same 35 dp as outTopNumberThree but is a separate value, so key 6 can be
        // changed without touching keys 3 and 5.
        val outTopNumberSix = DimenUtils.dpToPx(35)
        homeButtonItemV3OutRectHashMap[6] =
            HomeButtonItemV3OutRect(
                vertical = outBottomNumberOne,
                horizontal = outBottomNumberOne,
                left = outLeft,
                topOffset = outTopNumberSix
            )

        // Key 7 gets its own 6 dp value, equal to the offset of keys 4 and 8 but independent of
        // them.
        val outTopNumberSeven = DimenUtils.dpToPx(6)
        homeButtonItemV3OutRectHashMap[7] =
            HomeButtonItemV3OutRect(
                vertical = outBottomNumberOne,
                horizontal = outBottomNumberOne,
                left = outLeft,
                topOffset = outTopNumberSeven
            )

        homeButtonItemV3OutRectHashMap[8] =
            HomeButtonItemV3OutRect(
                vertical = outBottomNumberOne,
                horizontal = outBottomNumberOne,
                left = outLeft,
                topOffset = outTopNumberFourFour
            )

        return homeButtonItemV3OutRectHashMap
    }

    /**
     * Computes left and right padding for keys 1 through 8; left always equals right. Each value
     * is a base size minus half of a second size, both converted to pixels first. Worked at one
     * pixel per dp: key 1 is 110 - 0/2 = 110, key 2 is 67 - 76/2 = 29, keys 4, 7 and 8 are 21 -
     * 6/2 = 18, and keys 3, 5 and 6 are 32.5 - 35/2, about 15 before rounding. The halved amounts
     * match each key's topOffset in getHashOutRectV3.
     */
    private fun getHashPaddingV3(): HashMap<Int, HomeButtonV3PaddingInfo> {
        val homeButtonV3PaddingInfoHashMap = HashMap<Int, HomeButtonV3PaddingInfo>()
        // Subtracting half of zero leaves the full 110 dp, matching key 1's zero topOffset.
        val leftRightFirstOne =
            DimenUtils.dpToPx(110) - (DimenUtils.dpToPx(0) / 2)
        val paddingVertical = DimenUtils.dpToPx(21) - (DimenUtils.dpToPx(6) / 2)
        val leftRightFirstTwo =
            DimenUtils.dpToPx(67) - (DimenUtils.dpToPx(76) / 2)
        // Mixes a float dp (32.5f) with an integer dp. Half of 35 dp is taken after conversion, so
        // any rounding in either conversion carries into the result.
        val paddingHorizontal = DimenUtils.dpToPx(32.5f) - (DimenUtils.dpToPx(35) / 2)

        homeButtonV3PaddingInfoHashMap[1] = HomeButtonV3PaddingInfo(
            left = leftRightFirstOne,
            right = leftRightFirstOne
        )

        homeButtonV3PaddingInfoHashMap[2] = HomeButtonV3PaddingInfo(
            left = leftRightFirstTwo,
            right = leftRightFirstTwo
        )

        homeButtonV3PaddingInfoHashMap[3] = HomeButtonV3PaddingInfo(
            left = paddingHorizontal,
            right = paddingHorizontal
        )

        homeButtonV3PaddingInfoHashMap[4] = HomeButtonV3PaddingInfo(
            left = paddingVertical,
            right = paddingVertical
        )

        homeButtonV3PaddingInfoHashMap[5] = HomeButtonV3PaddingInfo(
            left = paddingHorizontal,
            right = paddingHorizontal
        )

        homeButtonV3PaddingInfoHashMap[6] = HomeButtonV3PaddingInfo(
            left = paddingHorizontal,
            right = paddingHorizontal
        )

        homeButtonV3PaddingInfoHashMap[7] = HomeButtonV3PaddingInfo(
            left = paddingVertical,
            right = paddingVertical
        )

        homeButtonV3PaddingInfoHashMap[8] = HomeButtonV3PaddingInfo(
            left = paddingVertical,
            right = paddingVertical
        )

        return homeButtonV3PaddingInfoHashMap
    }

    /**
     * Builds the goods area. Its 174 dp main height is also used for heightReceive, and the buy
     * padding height is 115 dp. The base style values are positional: 0 dp, 10 dp, then the 7 dp
     * side margin twice. The history, receive and history-title text sizes go through dpToPx and
     * reach the style as pixels, unlike the unconverted 16f and 14f title sizes.
     */
    private fun getHomeGoodsV3AreaStyle(): HomeGoodsV3AreaStyle {
        val heightMain = DimenUtils.dpToPx(174)
        val paddingHeightBuy = DimenUtils.dpToPx(115)
        val marginLR = DimenUtils.dpToPx(7)
        val marginTB = DimenUtils.dpToPx(0)

        val homeBaseStyle = HomeBaseStyle(
            marginTB, DimenUtils.dpToPx(10),
            marginLR, marginLR
        )
        return HomeGoodsV3AreaStyle(
            height = heightMain,
            homeBaseStyle = homeBaseStyle,
            backgroundShadow = R.drawable.bg_shadow_goodsv3_2020,
            disableAlpha = 0.0f,
            resButtonBuyMain = R.drawable.main_goodsv3_button_2021,
            resButtonBgBuySub = R.drawable.bg_goodsv3_detail_2020,
            titleMsgBuy = "グッズ",
            titleWidthRatio = 0.125f,
            textTitleColorBuy = getColor(R.color.color_festival20_ticket_title_text),
            textTitleSizeBuy = 16f,
            fontTitleMainGoodV3 = R.font.sf_pro_display_bold,
            heightReceive = DimenUtils.dpToPx(174),
            marginTopTitleReceive = DimenUtils.dpToPx(10),
            textTitleBuy = "受取",
            textTitleHistory = "履歴",
            textTitleSizeHistory = DimenUtils.dpToPx(5),
            textReceiveTitleSize = DimenUtils.dpToPx(10.5f),
            textHistoryTitleSize = DimenUtils.dpToPx(10.5f),
            spaceViewHeight = DimenUtils.dpToPx(10.5f),
            paddingBottomPrivate = DimenUtils.dpToPx(10.5f),
            textTitleColorHistory = getColor(R.color.color_festival21_history_title_text),
            fontPersionButton = R.font.sf_pro_display_semibold,
            fontSizePersonButton = 14f,
            resPersonButtonBg = R.drawable.bg_ticketv2_detail_button_2020,
            resPersonButtonIc = R.drawable.ic_ticketv2_detail_button_2020,
            textTitleBuyButton = "購入",
            textTitleSizeDescription = DimenUtils.dpToPx(15),
            textTitleSizeChargeFee = DimenUtils.dpToPx(17),
            spaceBuyHeight = DimenUtils.dpToPx(6),
            fontTitleBuy = R.font.sf_pro_display_semibold,
            titleBuyColor = getColor(R.color.color_festival21_buy_title_text),
            textTitleSize = 16f,
            paddingHeightBuy = paddingHeightBuy
        )
    }

    /**
     * Builds the event banner area from two positional base styles. The outer one gets 15 dp, 0
     * dp, then the 7 dp value twice. The inner banner one gets 0 dp, 10 dp, 0 dp and 0 dp. The
     * banner itself is 62 dp tall.
     */
    private fun getHomeBannerEventAreaStyle(): HomeBannerEventAreaStyle {
        val margin = DimenUtils.dpToPx(15)
        val marginTB = DimenUtils.dpToPx(7)
        val paddingExcept = DimenUtils.dpToPx(0)
        val paddingTop = DimenUtils.dpToPx(10)
        val homeBaseStyle = HomeBaseStyle(
            margin, paddingExcept,
            marginTB, marginTB
        )
        val heightBanner = DimenUtils.dpToPx(62)
        val paddingNoImage = DimenUtils.dpToPx(0)
        val bannerBaseStyle = HomeBaseStyle(
            paddingNoImage, paddingTop,
            paddingNoImage, paddingNoImage
        )
        // titleWidthRatio here receives a pixel float from dpToPxFloat(6f). The ticket and goods
        // areas instead pass a bare factor such as 0.125f to their field of the same name.
        val widthRegin = DimenUtils.dpToPxFloat(6f)
        val homeRealArea = HomeBannerEventStyle(
            height = heightBanner,
            resImgNoImage = R.drawable.ic_event_banner_no_image_2021,
            homeBaseStyle = bannerBaseStyle,
            backgroundShadow = R.drawable.bg_shadow_stamp_rally_2020,
            titleWidthRatio = widthRegin,
            resButtonMain = R.drawable.main_goodsv3_button_2021,
            resButtonBg = R.drawable.bg_stamp_rally_2020
        )

        return HomeBannerEventAreaStyle(
            homeBaseStyle = homeBaseStyle,
            homeBannerEventStyle = homeRealArea
        )
    }

    /**
     * Builds the priority lottery area. Each value is gathered into a local first and then passed
     * by name. The base style is positional: 0, then 10 dp, the 7 dp side margin and the 7 dp
     * top/bottom margin. The main height is 62 dp.
     */
    private fun getHomePriorityAreaLotteryStyle(): HomePriorityAreaLotteryStyle {
        val heightMain = DimenUtils.dpToPx(62)
        val marginLR = DimenUtils.dpToPx(7)
        val marginTB = DimenUtils.dpToPx(7)
        val padding = DimenUtils.dpToPx(10)
        val homeBaseStyle = HomeBaseStyle(
            0, padding,
            marginLR, marginTB
        )
        //Buy
        val resButtonBuyMain = R.drawable.main_lottery_ticket_button_2021
        val resButtonWaitBgMain = R.drawable.bg_shadow_ticketv2_button_2020

        val resButtonBuySub = R.drawable.bg_ticketv2_button_2020
        val titleWidthRatio = 0.14285715f
        val textTitleColorBuy = getColor(R.color.color_festival21_ticket_title_text)

        // The embedded newline makes this title two lines. Its size, 14, is passed unconverted.
        val textTitleMsgBuyV2 = "事前スタンディング\nエリア申込み"
        val textTitleSizeBuyV2 = 14f
        val fontTitleMsgBuyV2 = R.font.sf_pro_display_bold

        //History
        val titleMsgHistory = "申込状況"

        // Passed as the history bottom and top description sizes: 175 dp and 10 dp, the same as in
        // the ticket area.
        val heightBannerIn = DimenUtils.dpToPx(175)
        val paddingNoImage = DimenUtils.dpToPx(10)

        //Person Button
        val resPersonButtonBg = R.drawable.bg_ticketv2_detail_button_2020
        val resPersonButtonIc = R.drawable.ic_ticketv2_detail_button_2020
        val fontSizePersonButton = 14f
        val persionButtonColor = getColor(R.color.color_festival21_history_title_text)
        val fontPersionButton = R.font.sf_pro_display_semibold

        //Buy
        val isEnableTitleMsgBuy = false
        // isEnableTitleMsgBuy, set to false above, feeds both isBottomDisplay and
        // isButtonTimeHomeTicketV2, so flipping it changes both fields at once.
        val titleBuyColor = getColor(R.color.color_festival21_buy_title_text)
        val strokeWidthButtonBuy = 0.55f
        val enableStrokeButtonBuy = true
        val paddingRight = DimenUtils.dpToPx(7)
        val paddingLeft = DimenUtils.dpToPx(10)
        val paddingBottomTicket = DimenUtils.dpToPx(10)
        val paddingTopTicket = DimenUtils.dpToPx(10)

        val spaceViewHeight = DimenUtils.dpToPx(6)
        val textSizeDescription = DimenUtils.dpToPx(15)
        val textSizeChargeFee = DimenUtils.dpToPx(17)

        // Of the private-prefixed fields, only paddingBottomPrivate is passed here. No corner
        // radii, answer selectors, panel fields or isEmptyText are given, unlike the ticket area
        // call.
        return HomePriorityAreaLotteryStyle(
            height = heightMain,
            homeBaseStyle = homeBaseStyle,
            resButtonBuyMain = resButtonBuyMain,
            resButtonWaitBgMain = resButtonWaitBgMain,
            disableAlpha = 0f,
            resButtonBuySub = resButtonBuySub,
            textTitleBuySize = 1.0f,
            titleWidthRatio = titleWidthRatio,
            textTitleColorBuy = textTitleColorBuy,
            titleMsgBuy = textTitleMsgBuyV2,
            titleMsgHistory = titleMsgHistory,
            textTitleSizeBuy = textTitleSizeBuyV2,
            fontTitleBuy = fontTitleMsgBuyV2,
            isBottomDisplay = isEnableTitleMsgBuy,
            historyBottomDescriptionSize = heightBannerIn,
            historyTopDescriptionSize = paddingNoImage,
            isButtonTimeHomeTicketV2 = isEnableTitleMsgBuy,
            strokeWidthButtonBuy = strokeWidthButtonBuy,
            enableStrokeButtonBuy = enableStrokeButtonBuy,
            paddingRight = paddingRight,
            paddingLeft = paddingLeft,
            paddingBottomTicket = paddingBottomTicket,
            paddingTopTicket = paddingTopTicket,
            paddingBottomPrivate = DimenUtils.dpToPx(10),
            fontSizePersonButton = fontSizePersonButton,
            persionButtonColor = persionButtonColor,
            fontPersionButton = fontPersionButton,
            resPersonButtonBg = resPersonButtonBg,
            resPersonButtonIc = resPersonButtonIc,
            textTitleBuy = "応募",
            textSizeDescription = textSizeDescription,
            textSizeChargeFee = textSizeChargeFee,
            spaceViewHeight = spaceViewHeight,
            titleBuyColor = titleBuyColor,
            fontBuyTitle = R.font.sf_pro_display_semibold,
            textTitleSize = 16f
        )
    }

    /**
     * Only snsHeader is set; any other SnsConfig field keeps its constructor default.
     */
    override fun getSnsConfig(): SnsConfig {
        return SnsConfig(
            snsHeader = true,
        )
    }

    /**
     * Only isMapEnabled is set; any other MapConfig field keeps its default.
     */
    override fun getMapConfig(): MapConfig {
        return MapConfig(
            isMapEnabled = true,
        )
    }


    /**
     * Setting colors are resolved again on every call. stSelectFestival pairs a false flag with a
     * label string. stFestivalUrls gets a new mutable list per call, so a caller changing it does
     * not affect later calls.
     */
    override fun getSettingConfig() = SettingConfig(
        headerColor = getColor(R.color.color_viva21_setting_header),
        bgColor = getColor(R.color.color_viva21_setting_bg),
        itemBgColor = getColor(R.color.color_viva21_setting_item_bg),
        textPrimaryColor = getColor(R.color.color_viva21_setting_text_primary),
        textSecondaryColor = getColor(R.color.color_viva21_setting_text_secondary),
        lineColor = getColor(R.color.color_viva21_setting_line),
        headerLineColor = getColor(R.color.color_viva21_setting_header_line),
        stVisibleHistorySdk = false,
        stSelectFestival = kotlin.Pair(false, "SAMPLE FEST 2020 へ"),
        stFestivalUrls = getSettingUrlConfig(),
    )

    /**
     * Only buyTicket is set, to true; any other PlayerConfig field keeps its default.
     */
    override fun getPlayerConfig() = PlayerConfig(
        buyTicket = true
    )

    /**
     * Returns six links in insertion order: the official site, the message page, three social
     * accounts, and finally the terms page. Each SettingUrl takes three positional values: a key
     * starting with st_, a display label, and a URL.
     */
    private fun getSettingUrlConfig() = mutableListOf<SettingUrl>().apply {
        add(
            SettingUrl(
                "st_official_site",
                "Official site",
                "https://samplefest.example/2021/"
            )
        )
        add(
            SettingUrl(
                "st_message_url",
                "message",
                "https://samplefest.example/2021/about/message.html"
            )
        )
        // Written on one line, but it has the same three-part shape as the other entries.
        add(SettingUrl("st_twitter", "Twitter", "https://twitter.com/samplefest"))
        add(
            SettingUrl(
                "st_facebook",
                "Facebook",
                "https://www.facebook.com/samplefest"
            )
        )
        add(
            SettingUrl(
                "st_instagram",
                "Instagram",
                "https://www.instagram.com/samplefest/"
            )
        )
        // The terms entry is added last. Its label is the only non-English one in the list.
        add(SettingUrl("st_term_url", "利用規約", "https://promoter-info.samplefest.example/rules"))
    }

}
