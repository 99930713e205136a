/*
 * Holds the layout and text values for the home page's priority-lottery area: row height,
 * background and shadow, main picture, the title, the lottery-list title with its touch area, and
 * the go button with its icon and size. The primary constructor takes every value by name, and the
 * two secondary constructors map the parameter sets of other area configs onto it. For example, in
 * the first, titleWidthRatio 0.4 gives mainGuideline 0.4 and lotteryListGuideline 1 - 0.4 = 0.6,
 * while the second passes historyDetailTextWeight through unchanged. Both secondary constructors
 * leave blur, elevation and button width and height at their defaults, and the second also leaves
 * lotteryListMarginEnd at 0. writeToParcel writes every property in a fixed order, and CREATOR
 * rebuilds the object by reading them back in that same order, with the nested HomeBaseStyle
 * written and read in place between height and bgResource.
 */
package com.dalnevan.home.style

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.common.utils.DimenUtils

/**
 * 首页优先彩样式
 * @param title 主标题
 * @param lotteryListTitle 彩种列表标题
 * @param goTTBTitle 按钮标题
 * @param bgShadowResourceBlur 阴影模糊大小
 * @param elevation 整块View阴影大小，单位：px
 * @param titleMarginStart 主标题View的start margin，单位：px
 * @param titleMarginEnd 主标题View的end margin，单位：px
 * @param lotteryListMarginEnd 彩种列表View的end margin，单位：px
 * @param touchStart touch_left
 * @param touchTop touch_top
 * @param touchEnd touch_right
 * @param touchBottom touch_bottom
 * @param lotteryListTitleTextSize 彩种列表标题字号
 * @param goTTBTitleTextSize 按钮标题字号
 * @param goTTBButtonWidth 按钮宽度
 * @param goTTBButtonHeight 按钮高度
 */
data class HomePriorityAreaLotteryStyle(
    var height: Int, // px
    var baseStyle: HomeBaseStyle = HomeBaseStyle(),
    var bgResource: Int,
    var bgShadowResource: Int,
    var bgShadowResourceBlur: Int = 10,
    var elevation: Float = DimenUtils.dpToPxFloat(6f),
    var mainResource: Int,
    var mainGuideline: Float,
    var title: String,
    var titleTextLetterSpacing: Float,
    var titleTextColor: Int,
    var titleTextFont: Int,
    var titleTextSize: Float,
    var titleAlignRight: Boolean,
    var titleMarginEnd: Int, // px
    var titleMarginStart: Int = 0, // px
    var lotteryListTitle: String,
    var lotteryListCenter: Boolean,
    var lotteryListGuideline: Float,
    var lotteryListAlignRight: Boolean, // 是否靠右边对齐
    var lotteryListMarginEnd: Int = 0, // px
    var touchStart: Int,
    var touchTop: Int,
    var touchEnd: Int,
    var touchBottom: Int,
    var lotteryListTitleTextColor: Int,
    var lotteryListTitleTextFont: Int,
    var lotteryListTitleTextSize: Float,
    var goTTBTitleBgResource: Int,
    var goTTBTitleIconResource: Int,
    var goTTBTitle: String,
    var goTTBMarginEnd: Int, // px
    var goTTBTitleMarginStart: Int, // px
    var goTTBIconMarginStart: Int, // px
    var goTTBTitleTextColor: Int,
    var goTTBTitleTextFont: Int,
    var goTTBTitleTextSize: Float,
    var goTTBButtonWidth: Int = DimenUtils.dpToPx(74), // px
    var goTTBButtonHeight: Int = DimenUtils.dpToPx(35), // px
) : Parcelable {

    /**
     * The festival configs' priority-lottery area, named as the ticket area's: the row's height and
     * box, main picture, background and shadow, the title (titleWidthRatio of the width), the
     * lottery-list button (titleMsgHistory) and the apply button with its icon.
     */
    constructor(
        height: Int, homeBaseStyle: HomeBaseStyle,
        resButtonBuyMain: Int, resButtonWaitBgMain: Int, disableAlpha: Float, resButtonBuySub: Int,
        textTitleBuySize: Float, titleWidthRatio: Float, textTitleColorBuy: Int, titleMsgBuy: String,
        titleMsgHistory: String, textTitleSizeBuy: Float, fontTitleBuy: Int, isBottomDisplay: Boolean,
        historyBottomDescriptionSize: Int, historyTopDescriptionSize: Int, isButtonTimeHomeTicketV2: Boolean,
        strokeWidthButtonBuy: Float, enableStrokeButtonBuy: Boolean,
        paddingRight: Int, paddingLeft: Int, paddingBottomTicket: Int, paddingTopTicket: Int, paddingBottomPrivate: Int,
        fontSizePersonButton: Float, persionButtonColor: Int, fontPersionButton: Int,
        resPersonButtonBg: Int, resPersonButtonIc: Int, textTitleBuy: String,
        textSizeDescription: Int, textSizeChargeFee: Int, spaceViewHeight: Int,
        titleBuyColor: Int, fontBuyTitle: Int, textTitleSize: Float
    ) : this(
        height = height,
        baseStyle = homeBaseStyle,
        bgResource = resButtonBuySub,
        bgShadowResource = resButtonWaitBgMain,
        mainResource = resButtonBuyMain,
        mainGuideline = titleWidthRatio,
        title = titleMsgBuy,
        titleTextLetterSpacing = 0f,
        titleTextColor = textTitleColorBuy,
        titleTextFont = fontTitleBuy,
        titleTextSize = textTitleSizeBuy,
        titleAlignRight = isBottomDisplay,
        titleMarginEnd = paddingRight,
        titleMarginStart = paddingLeft,
        lotteryListTitle = titleMsgHistory,
        lotteryListCenter = isButtonTimeHomeTicketV2,
        lotteryListGuideline = 1f - titleWidthRatio,
        lotteryListAlignRight = false,
        lotteryListMarginEnd = paddingRight,
        touchStart = paddingLeft,
        touchTop = paddingTopTicket,
        touchEnd = paddingRight,
        touchBottom = paddingBottomTicket,
        lotteryListTitleTextColor = persionButtonColor,
        lotteryListTitleTextFont = fontPersionButton,
        lotteryListTitleTextSize = fontSizePersonButton,
        goTTBTitleBgResource = resPersonButtonBg,
        goTTBTitleIconResource = resPersonButtonIc,
        goTTBTitle = textTitleBuy,
        goTTBMarginEnd = paddingRight,
        goTTBTitleMarginStart = spaceViewHeight,
        goTTBIconMarginStart = spaceViewHeight,
        goTTBTitleTextColor = titleBuyColor,
        goTTBTitleTextFont = fontBuyTitle,
        goTTBTitleTextSize = textTitleSize
    )

    /**
     * The 2020 festival config's priority-lottery area, named as its ticket area: the row's box and
     * height, background and shadow, the title (ticketTitleTextWeight of the width), the
     * lottery-list button (historyText; historyDetailTextWeight places it) and the apply button
     * with its icon. The sizes this style takes from its layout are not kept.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        layoutHeight: Int, layoutStyle: HomeBaseStyle,
        layoutDrawableLeft: Int, layoutShadowResId: Int, layoutShadowMarginBottom: Float, layoutBackgroundResource: Int,
        ticketWeight: Float, ticketTitle: String, ticketTitleTextWeight: Float, ticketTitleTextColor: Int,
        ticketTitleTextFontId: Int, ticketTitleTextSize: Float, ticketTitleIconVisibility: Boolean,
        ticketTitleTextWidth: Int, ticketTitleTextHeight: Int,
        historyText: String, participantVisibility: Boolean, historyDetailTextWeight: Float, historyDetailVisibility: Boolean,
        historyLayoutPaddingLeft: Int, historyLayoutPaddingTop: Int, historyLayoutPaddingRight: Int, historyLayoutPaddingBottom: Int,
        historyDividedSize: Int, historyParticipantTextColor: Int, historyParticipantTextFontId: Int, historyParticipantTextSize: Float,
        buyLayoutBackground: Int, buyTitleIcon: Int, buyTitle: String,
        buyLayoutMarginTop: Int, buyLayoutMarginLeft: Int, buyLayoutMarginBottom: Int,
        buyTitleTextColor: Int, buyTitleTextFontId: Int, buyTitleTextSize: Float
    ) : this(
        height = layoutHeight,
        baseStyle = layoutStyle,
        bgResource = layoutBackgroundResource,
        bgShadowResource = layoutShadowResId,
        mainResource = layoutDrawableLeft,
        mainGuideline = ticketTitleTextWeight,
        title = ticketTitle,
        titleTextLetterSpacing = 0f,
        titleTextColor = ticketTitleTextColor,
        titleTextFont = ticketTitleTextFontId,
        titleTextSize = ticketTitleTextSize,
        titleAlignRight = false,
        titleMarginEnd = historyLayoutPaddingRight,
        titleMarginStart = historyLayoutPaddingLeft,
        lotteryListTitle = historyText,
        lotteryListCenter = false,
        lotteryListGuideline = historyDetailTextWeight,
        lotteryListAlignRight = false,
        touchStart = historyLayoutPaddingLeft,
        touchTop = historyLayoutPaddingTop,
        touchEnd = historyLayoutPaddingRight,
        touchBottom = historyLayoutPaddingBottom,
        lotteryListTitleTextColor = historyParticipantTextColor,
        lotteryListTitleTextFont = historyParticipantTextFontId,
        lotteryListTitleTextSize = historyParticipantTextSize,
        goTTBTitleBgResource = buyLayoutBackground,
        goTTBTitleIconResource = buyTitleIcon,
        goTTBTitle = buyTitle,
        goTTBMarginEnd = historyLayoutPaddingRight,
        goTTBTitleMarginStart = buyLayoutMarginLeft,
        goTTBIconMarginStart = buyLayoutMarginLeft,
        goTTBTitleTextColor = buyTitleTextColor,
        goTTBTitleTextFont = buyTitleTextFontId,
        goTTBTitleTextSize = buyTitleTextSize
    )
    /**
     * Returns 0, the value that flags no special contents, such as file descriptors, in the
     * parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written with no names or tags, so each value is known only by its position.
     * createFromParcel must read the same kinds in the same order, and adding, removing or
     * reordering a field here without the same change there shifts every later read. Every
     * property is written, including those with defaults, so a copy keeps values that were changed
     * after construction.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(height)
        // The base style writes its own fields straight into this parcel rather than through
        // writeParcelable, so no class name is stored. The reader therefore calls
        // HomeBaseStyle.CREATOR directly at this same position. What HomeBaseStyle writes must
        // match what its creator reads, or bgResource and everything after it come out wrong.
        baseStyle.writeToParcel(parcel, 0)
        parcel.writeInt(bgResource)
        parcel.writeInt(bgShadowResource)
        // Blur is an Int and elevation a Float, and the reader uses readInt and readFloat in the
        // matching slots; reading a slot as the other kind reinterprets its bytes rather than
        // converting the value.
        parcel.writeInt(bgShadowResourceBlur)
        parcel.writeFloat(elevation)
        parcel.writeInt(mainResource)
        parcel.writeFloat(mainGuideline)
        // title is a non-null String, so writeString stores a real string here, and the reader's
        // readString()!! gets it back rather than null; lotteryListTitle and goTTBTitle follow the
        // same rule.
        parcel.writeString(title)
        parcel.writeFloat(titleTextLetterSpacing)
        parcel.writeInt(titleTextColor)
        parcel.writeInt(titleTextFont)
        parcel.writeFloat(titleTextSize)
        // Each Boolean is stored as an Int, 1 for true and 0 for false, and read back with
        // readInt() != 0, so any nonzero value counts as true; lotteryListCenter and
        // lotteryListAlignRight are handled the same way.
        parcel.writeInt(if (titleAlignRight) 1 else 0)
        parcel.writeInt(titleMarginEnd)
        parcel.writeInt(titleMarginStart)
        parcel.writeString(lotteryListTitle)
        parcel.writeInt(if (lotteryListCenter) 1 else 0)
        parcel.writeFloat(lotteryListGuideline)
        parcel.writeInt(if (lotteryListAlignRight) 1 else 0)
        parcel.writeInt(lotteryListMarginEnd)
        // The four touch values go out as start, top, end, bottom, which is the order in which the
        // reader fills touchStart through touchBottom.
        parcel.writeInt(touchStart)
        parcel.writeInt(touchTop)
        parcel.writeInt(touchEnd)
        parcel.writeInt(touchBottom)
        parcel.writeInt(lotteryListTitleTextColor)
        parcel.writeInt(lotteryListTitleTextFont)
        parcel.writeFloat(lotteryListTitleTextSize)
        parcel.writeInt(goTTBTitleBgResource)
        parcel.writeInt(goTTBTitleIconResource)
        parcel.writeString(goTTBTitle)
        parcel.writeInt(goTTBMarginEnd)
        parcel.writeInt(goTTBTitleMarginStart)
        parcel.writeInt(goTTBIconMarginStart)
        parcel.writeInt(goTTBTitleTextColor)
        parcel.writeInt(goTTBTitleTextFont)
        parcel.writeFloat(goTTBTitleTextSize)
        // Button width and height come last even though they have defaults. Writing them means the
        // px values computed from 74dp and 35dp at construction travel as they are, instead of
        // being computed again from the defaults on the reading side.
        parcel.writeInt(goTTBButtonWidth)
        parcel.writeInt(goTTBButtonHeight)
    }

    /**
     * Holds the creator that Android's parcel code uses to rebuild this style from a Parcel.
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomePriorityAreaLotteryStyle> {
            // Kotlin evaluates named arguments in the order they are written at the call site, not
            // in parameter order, so the order of this list is the read order and must mirror
            // writeToParcel. Because every parameter is passed, no default value is evaluated on
            // this path.
            override fun createFromParcel(parcel: Parcel): HomePriorityAreaLotteryStyle {
                // 注意读取顺序一定要和写入顺序一致
                return HomePriorityAreaLotteryStyle(
                    height = parcel.readInt(),
                    baseStyle = HomeBaseStyle.CREATOR.createFromParcel(parcel) as HomeBaseStyle,
                    bgResource = parcel.readInt(),
                    bgShadowResource = parcel.readInt(),
                    bgShadowResourceBlur = parcel.readInt(),
                    elevation = parcel.readFloat(),
                    mainResource = parcel.readInt(),
                    mainGuideline = parcel.readFloat(),
                    title = parcel.readString()!!,
                    titleTextLetterSpacing = parcel.readFloat(),
                    titleTextColor = parcel.readInt(),
                    titleTextFont = parcel.readInt(),
                    titleTextSize = parcel.readFloat(),
                    titleAlignRight = parcel.readInt() != 0,
                    titleMarginEnd = parcel.readInt(),
                    titleMarginStart = parcel.readInt(),
                    lotteryListTitle = parcel.readString()!!,
                    lotteryListCenter = parcel.readInt() != 0,
                    lotteryListGuideline = parcel.readFloat(),
                    lotteryListAlignRight = parcel.readInt() != 0,
                    lotteryListMarginEnd = parcel.readInt(),
                    touchStart = parcel.readInt(),
                    touchTop = parcel.readInt(),
                    touchEnd = parcel.readInt(),
                    touchBottom = parcel.readInt(),
                    lotteryListTitleTextColor = parcel.readInt(),
                    lotteryListTitleTextFont = parcel.readInt(),
                    lotteryListTitleTextSize = parcel.readFloat(),
                    goTTBTitleBgResource = parcel.readInt(),
                    goTTBTitleIconResource = parcel.readInt(),
                    goTTBTitle = parcel.readString()!!,
                    goTTBMarginEnd = parcel.readInt(),
                    goTTBTitleMarginStart = parcel.readInt(),
                    goTTBIconMarginStart = parcel.readInt(),
                    goTTBTitleTextColor = parcel.readInt(),
                    goTTBTitleTextFont = parcel.readInt(),
                    goTTBTitleTextSize = parcel.readFloat(),
                    goTTBButtonWidth = parcel.readInt(),
                    goTTBButtonHeight = parcel.readInt()
                )
            }

            // Returns an array of the requested size with every slot null, for the parcel code to
            // fill when it reads an array or list of these styles.
            override fun newArray(size: Int): Array<HomePriorityAreaLotteryStyle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
