/*
 * Holds the layout and styling values for a ticket area made of a main picture, a title, a
 * medical-interview button, a history button and a buy button, and carries them between Android
 * components as a Parcelable. The two secondary constructors take other sets of parameters and map
 * them onto the primary constructor, deriving a few values on the way. writeToParcel and CREATOR
 * form one positional format: each field is written in one fixed order and read back in that same
 * order straight into the primary constructor's parameters. Adding, removing or reordering a field
 * therefore means changing the primary constructor, writeToParcel and createFromParcel together.
 */
package com.dalnevan.home.style

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.common.utils.DimenUtils

/**
 * Primary constructor holding every field as a mutable property, so data-class equality, hashCode
 * and copy cover all of them. Only bgShadowResourceBlur, elevation, titleMarginStart,
 * lotteryResetData, historyMarginEnd, buyButtonWidth and buyButtonHeight have defaults; the two dp
 * defaults are converted by DimenUtils each time the default is used. Both secondary constructors
 * set parentHeight to height plus the base style's top and bottom margins, so height 120 with
 * margins 8 and 12 gives 140. The first also sets historyGuideline to 1 minus mainGuideline, so a
 * ratio of 0.6 gives 0.4.
 */
data class HomeTicketV2AreaStyle(
    /**父容器高度*/
    var parentHeight: Int,
    /**模块高度*/
    var height: Int,
    /**通用属性*/
    var baseStyle: HomeBaseStyle = HomeBaseStyle(),
    /**背景图*/
    var bgResource: Int,
    /**背景阴影图*/
    var bgShadowResource: Int,
    /**背景阴影模糊半径*/
    var bgShadowResourceBlur: Int = 10,
    /**背景阴影高度*/
    var elevation: Float = DimenUtils.dpToPxFloat(6f),
    /**主图区域的背景图片*/
    var mainResource: Int,
    /**主图/病历的分割线百分比位置*/
    var mainGuideline: Float,
    /**标题*/
    var title: String,
    /**标题的字间距*/
    var titleTextLetterSpacing: Float,
    /**标题颜色*/
    var titleTextColor: Int,
    /**标题字体*/
    var titleTextFont: Int,
    /**标题字体大小*/
    var titleTextSize: Float,
    /**标题是否靠右边*/
    var titleAlignRight: Boolean,
    /**标题的右侧边距*/
    var titleMarginEnd: Int,
    /**标题的左侧边距*/
    var titleMarginStart: Int = 0,
    /**病历问诊标题*/
    var medicalInterviewTitle: String,
    /**病历标题颜色*/
    var medicalInterviewTextColor: Int,
    /**病历标题字体*/
    var medicalInterviewTextFont: Int,
    /**病历标题大小*/
    var medicalInterviewTextSize: Float,
    /**病历标题的右边距*/
    var medicalInterviewMarginEnd: Int,
    /**病历区域点击范围扩大*/
    var medicalInterviewTouchStart: Int,
    var medicalInterviewTouchTop: Int,
    var medicalInterviewTouchEnd: Int,
    var medicalInterviewTouchBottom: Int,
    /**病历icon*/
    var medicalInterviewIconResource: Int,
    /**已完成图标*/
    var medicalInterviewCompleteIconResource: Int,
    /**病历按钮的背景图片*/
    var medicalInterviewBgResource: Int,
    /**是否重置 抽奖型的数据*/
    var lotteryResetData: Boolean = false,
    /**历史就诊标题*/
    var historyTitle: String,
    /**历史就诊区域是否占满中间区域*/
    var historyCenter: Boolean,
    /**历史/病历的分割线百分比位置*/
    var historyGuideline: Float,
    /**历史就诊的标题是否靠右*/
    var historyAlignRight: Boolean,
    /**标题的右侧边距*/
    var historyMarginEnd: Int = 0,
    /**点击范围扩大*/
    var touchStart: Int,
    var touchTop: Int,
    var touchEnd: Int,
    var touchBottom: Int,
    /**历史标题字体颜色*/
    var historyTitleTextColor: Int,
    /**历史标题字体*/
    var historyTitleTextFont: Int,
    /**历史标题字体大小*/
    var historyTitleTextSize: Float,
    /**购票区域标题背景图*/
    var buyTitleBgResource: Int,
    /**标题icon*/
    var buyTitleIconResource: Int,
    /**购票标题*/
    var buyTitle: String,
    /**标题的右边距*/
    var buyMarginEnd: Int,
    /**标题距离左边距*/
    var buyTitleMarginStart: Int,
    /**图标距离左边距*/
    var buyIconMarginStart: Int,
    /**购票颜色*/
    var buyTitleTextColor: Int,
    /**购票标题字体*/
    var buyTitleTextFont: Int,
    /**购票标题字体大小*/
    var buyTitleTextSize: Float,
    /**购票按钮宽度*/
    var buyButtonWidth: Int = DimenUtils.dpToPx(74),
    /**购票按钮高度*/
    var buyButtonHeight: Int = DimenUtils.dpToPx(35),
    /**是否显示病历*/
    var showMedicalInterview: Boolean
) : Parcelable {

    /**
     * The festival configs' ticket area: the row's height and box, its main picture, background
     * and shadow, the ticket title (left part, titleWidthRatio of the width), the history button,
     * the medical-interview button (shown when isEnablePanel) and the buy button with its icon.
     */
    constructor(
        height: Int, heightSub: Int, homeBaseStyle: HomeBaseStyle,
        resButtonBuyMain: Int, resButtonWaitBgMain: Int, disableAlpha: Float, resButtonBuySub: Int,
        textTitleBuySize: Float, titleWidthRatio: Float, textTitleColorBuy: Int, titleMsgBuy: String,
        textTitleSizeHistory: Float, fontTitleHistory: Int, textTitleColorHistory: Int, titleMsgHistory: String,
        textTitleSizeBuy: Float, fontTitleBuy: Int, isBottomDisplay: Boolean,
        historyBottomDescriptionSize: Int, historyTopDescriptionSize: Int,
        radiusLeftTopPrivate: Int, radiusLeftBottomPrivate: Int, radiusRightTopPrivate: Int, radiusRightBottomPrivate: Int,
        paddingTopPrivate: Int, enableRes: Int, notAnsweredRes: Int, inactiveAnswerRes: Int,
        isEnablePanel: Boolean, panelMessage: String, isButtonTimeHomeTicketV2: Boolean,
        strokeWidthButtonBuy: Float, enableStrokeButtonBuy: Boolean,
        paddingRight: Int, paddingLeft: Int, paddingBottomTicket: Int, paddingTopTicket: Int, paddingBottomPrivate: Int,
        fontSizePersonButton: Float, persionButtonColor: Int, fontPersionButton: Int,
        resPersonButtonBg: Int, resPersonButtonIc: Int, textTitleBuy: String,
        textSizeDescription: Int, textSizeChargeFee: Int, spaceViewHeight: Int,
        titleBuyColor: Int, fontBuyTitle: Int, textTitleSize: Float, isEmptyText: Boolean
    ) : this(
        parentHeight = heightSub + homeBaseStyle.marginTop + homeBaseStyle.marginBottom,
        height = heightSub,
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
        medicalInterviewTitle = panelMessage,
        medicalInterviewTextColor = persionButtonColor,
        medicalInterviewTextFont = fontPersionButton,
        medicalInterviewTextSize = fontSizePersonButton,
        medicalInterviewMarginEnd = paddingRight,
        medicalInterviewTouchStart = paddingLeft,
        medicalInterviewTouchTop = paddingTopPrivate,
        medicalInterviewTouchEnd = paddingRight,
        medicalInterviewTouchBottom = paddingBottomPrivate,
        medicalInterviewIconResource = notAnsweredRes,
        medicalInterviewCompleteIconResource = enableRes,
        medicalInterviewBgResource = inactiveAnswerRes,
        historyTitle = titleMsgHistory,
        historyCenter = isButtonTimeHomeTicketV2,
        historyGuideline = 1f - titleWidthRatio,
        historyAlignRight = false,
        touchStart = paddingLeft,
        touchTop = paddingTopTicket,
        touchEnd = paddingRight,
        touchBottom = paddingBottomTicket,
        historyTitleTextColor = textTitleColorHistory,
        historyTitleTextFont = fontTitleHistory,
        historyTitleTextSize = textTitleSizeHistory,
        buyTitleBgResource = resPersonButtonBg,
        buyTitleIconResource = resPersonButtonIc,
        buyTitle = textTitleBuy,
        buyMarginEnd = paddingRight,
        buyTitleMarginStart = spaceViewHeight,
        buyIconMarginStart = spaceViewHeight,
        buyTitleTextColor = titleBuyColor,
        buyTitleTextFont = fontBuyTitle,
        buyTitleTextSize = textTitleSize,
        showMedicalInterview = isEnablePanel
    )

    /**
     * The 2020 festival config's ticket area: the row's box and height, background and shadow,
     * the ticket title (ticketTitleTextWeight of the width), the identity-check button
     * (historyTitle, shown when historyDetailVisibility; historyDetailTextWeight places it), the
     * history button (historyText) and the buy button with its icon. The sizes this style takes
     * from its layout (width, title box, weights, caps) are not kept.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        layoutWidth: Int, layoutHeight: Int, layoutStyle: HomeBaseStyle,
        layoutDrawableLeft: Int, layoutShadowResId: Int, layoutShadowMarginBottom: Float, layoutBackgroundResource: Int,
        ticketWeight: Float, ticketTitle: String, ticketTitleTextWeight: Float, ticketTitleTextColor: Int,
        ticketTitleTextFontId: Int, ticketTitleTextSize: Float, ticketTitleIconVisibility: Boolean,
        ticketTitleTextWidth: Int, ticketTitleTextHeight: Int,
        historyTitle: String, historyTitleTextColor: Int, historyTitleTextFontId: Int, historyTitleTextSize: Float,
        historyLayoutPaddingLeft: Int, historyLayoutPaddingTop: Int, historyLayoutPaddingRight: Int, historyLayoutPaddingBottom: Int,
        historyDividedSize: Int, historyCircleImg: Int, historyCircleCompleteImg: Int, historyLayoutBackground: Int,
        historyText: String, participantVisibility: Boolean, historyDetailTextWeight: Float, historyDetailVisibility: Boolean,
        historyLayoutMarginTop: Int, historyLayoutMarginLeft: Int, historyLayoutMarginRight: Int, historyLayoutMarginBottom: Int,
        historyParticipantMarginLeft: Int, historyParticipantTextColor: Int, historyParticipantTextFontId: Int,
        historyParticipantTextSize: Float,
        buyLayoutBackground: Int, buyTitleIcon: Int, buyTitle: String,
        buyLayoutMarginTop: Int, buyLayoutMarginLeft: Int, buyLayoutMarginBottom: Int,
        buyTitleTextColor: Int, buyTitleTextFontId: Int, buyTitleTextSize: Float, ticketTitleTextAllCaps: Boolean
    ) : this(
        parentHeight = layoutHeight + layoutStyle.marginTop + layoutStyle.marginBottom,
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
        titleMarginEnd = historyLayoutMarginRight,
        titleMarginStart = historyLayoutMarginLeft,
        medicalInterviewTitle = historyTitle,
        medicalInterviewTextColor = historyTitleTextColor,
        medicalInterviewTextFont = historyTitleTextFontId,
        medicalInterviewTextSize = historyTitleTextSize,
        medicalInterviewMarginEnd = historyLayoutMarginRight,
        medicalInterviewTouchStart = historyLayoutPaddingLeft,
        medicalInterviewTouchTop = historyLayoutPaddingTop,
        medicalInterviewTouchEnd = historyLayoutPaddingRight,
        medicalInterviewTouchBottom = historyLayoutPaddingBottom,
        medicalInterviewIconResource = historyCircleImg,
        medicalInterviewCompleteIconResource = historyCircleCompleteImg,
        medicalInterviewBgResource = historyLayoutBackground,
        historyTitle = historyText,
        historyCenter = false,
        historyGuideline = historyDetailTextWeight,
        historyAlignRight = false,
        historyMarginEnd = historyParticipantMarginLeft,
        touchStart = historyLayoutPaddingLeft,
        touchTop = historyLayoutPaddingTop,
        touchEnd = historyLayoutPaddingRight,
        touchBottom = historyLayoutPaddingBottom,
        historyTitleTextColor = historyParticipantTextColor,
        historyTitleTextFont = historyParticipantTextFontId,
        historyTitleTextSize = historyParticipantTextSize,
        buyTitleBgResource = buyLayoutBackground,
        buyTitleIconResource = buyTitleIcon,
        buyTitle = buyTitle,
        buyMarginEnd = historyLayoutMarginRight,
        buyTitleMarginStart = buyLayoutMarginLeft,
        buyIconMarginStart = buyLayoutMarginLeft,
        buyTitleTextColor = buyTitleTextColor,
        buyTitleTextFont = buyTitleTextFontId,
        buyTitleTextSize = buyTitleTextSize,
        showMedicalInterview = historyDetailVisibility
    )

    // Returns 0 because the written fields are only ints, floats, strings and the nested base
    // style, none of them a file descriptor.
    override fun describeContents(): Int = 0

    // Writes every field in the exact order createFromParcel reads them back, since the format
    // carries no names or tags. run makes the Parcel the receiver for the bare write calls, and
    // the function returns Unit because the last call does.
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(parentHeight)
        writeInt(height)
        // Writes the base style inline with its own writeToParcel and flags 0, so no class name
        // goes into the parcel. The read side must therefore call
        // HomeBaseStyle.CREATOR.createFromParcel at this exact position.
        baseStyle.writeToParcel(parcel, 0)
        writeInt(bgResource)
        writeInt(bgShadowResource)
        // Defaulted fields are still written, so a value changed after construction survives the
        // round trip, not just the default.
        writeInt(bgShadowResourceBlur)
        writeFloat(elevation)
        writeInt(mainResource)
        writeFloat(mainGuideline)
        // title is a non-null String, so what this method writes satisfies the non-null assertion
        // on the matching read.
        writeString(title)
        writeFloat(titleTextLetterSpacing)
        writeInt(titleTextColor)
        writeInt(titleTextFont)
        writeFloat(titleTextSize)
        // Booleans are stored as an int, 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        writeInt(if (titleAlignRight) 1 else 0)
        writeInt(titleMarginEnd)
        writeInt(titleMarginStart)
        // Second of the four strings in the format. Strings and numbers interleave, so the reads
        // must follow this exact sequence.
        writeString(medicalInterviewTitle)
        writeInt(medicalInterviewTextColor)
        writeInt(medicalInterviewTextFont)
        writeFloat(medicalInterviewTextSize)
        writeInt(medicalInterviewMarginEnd)
        writeInt(medicalInterviewTouchStart)
        writeInt(medicalInterviewTouchTop)
        writeInt(medicalInterviewTouchEnd)
        writeInt(medicalInterviewTouchBottom)
        writeInt(medicalInterviewIconResource)
        writeInt(medicalInterviewCompleteIconResource)
        writeInt(medicalInterviewBgResource)
        // Neither secondary constructor passes lotteryResetData, so it is false unless set later.
        // It is still written so that a later assignment is carried over.
        writeInt(if (lotteryResetData) 1 else 0)
        // The history title goes here, right before the history flags and guideline, matching the
        // constructor's parameter order.
        writeString(historyTitle)
        writeInt(if (historyCenter) 1 else 0)
        writeFloat(historyGuideline)
        writeInt(if (historyAlignRight) 1 else 0)
        // historyMarginEnd is written before the four touch values, matching its place between
        // historyAlignRight and touchStart in the constructor.
        writeInt(historyMarginEnd)
        writeInt(touchStart)
        writeInt(touchTop)
        writeInt(touchEnd)
        writeInt(touchBottom)
        writeInt(historyTitleTextColor)
        writeInt(historyTitleTextFont)
        writeFloat(historyTitleTextSize)
        writeInt(buyTitleBgResource)
        writeInt(buyTitleIconResource)
        // Fourth and last string in the format. The read side asserts it is non-null, like the
        // other three.
        writeString(buyTitle)
        writeInt(buyMarginEnd)
        writeInt(buyTitleMarginStart)
        writeInt(buyIconMarginStart)
        writeInt(buyTitleTextColor)
        writeInt(buyTitleTextFont)
        writeFloat(buyTitleTextSize)
        // The buy button size is written last among the ints, after the buy title values. When
        // built through a secondary constructor it holds the dp defaults converted at
        // construction, and those pixel values are copied as they are, with no new conversion on
        // read.
        writeInt(buyButtonWidth)
        writeInt(buyButtonHeight)
        // Last value in the format. A reader that stopped short or read past this would leave the
        // Parcel's position misaligned for anything written after this object.
        writeInt(if (showMedicalInterview) 1 else 0)
    }

    // The companion object holds the Parcelable.Creator that rebuilds instances from the format
    // written above.
    companion object {
        /**
         * JvmField exposes CREATOR as a static field on the class, where the Android Parcelable
         * machinery looks for it by name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeTicketV2AreaStyle> {
            // Returns an array of the requested size with every slot null. The caller fills it.
            override fun newArray(size: Int): Array<HomeTicketV2AreaStyle?> = arrayOfNulls(size)

            // Reads the values back in the same order writeToParcel wrote them and passes them
            // positionally to the primary constructor. Every constructor parameter is supplied, so
            // no default applies on read, and each read's type must match both the write at that
            // position and the parameter at that position.
            override fun createFromParcel(source: Parcel): HomeTicketV2AreaStyle = source.run {
                // Each readString()!! throws a NullPointerException if the parcel holds null at
                // that position. Each int read with != 0 turns back into a Boolean, and
                // HomeBaseStyle.CREATOR consumes exactly the part that baseStyle.writeToParcel
                // wrote.
                HomeTicketV2AreaStyle(
                    readInt(),
                    readInt(),
                    HomeBaseStyle.CREATOR.createFromParcel(source),
                    readInt(),
                    readInt(),
                    readInt(),
                    readFloat(),
                    readInt(),
                    readFloat(),
                    readString()!!,
                    readFloat(),
                    readInt(),
                    readInt(),
                    readFloat(),
                    readInt() != 0,
                    readInt(),
                    readInt(),
                    readString()!!,
                    readInt(),
                    readInt(),
                    readFloat(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt() != 0,
                    readString()!!,
                    readInt() != 0,
                    readFloat(),
                    readInt() != 0,
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readFloat(),
                    readInt(),
                    readInt(),
                    readString()!!,
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readFloat(),
                    readInt(),
                    readInt(),
                    readInt() != 0,
                )
            }
        }
    }

}
