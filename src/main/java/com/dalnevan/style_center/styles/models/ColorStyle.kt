/*
 * Holds a full palette of packed ARGB color integers, plus two gradient-pair objects, that styling
 * code reads by role name, and supplies a ready-made palette through a factory. The factory parses
 * each hex string with Android's Color.parseColor into a local value, then wraps the two gradient
 * start and end pairs in their style objects. It then passes every value by name into the
 * constructor. Every field is a var, so a palette obtained from the factory can be changed in
 * place afterward. Data-class equality compares every color and both gradient objects.
 */
package com.dalnevan.style_center.styles.models

import android.graphics.Color

/**
 * Only floorTabLine has a default value, and required parameters follow it. A caller can therefore
 * omit it only by passing arguments by name, as default() does. The generated copy() is shallow,
 * so a copied palette shares the same primaryGrad and fixedGrad instances as its source.
 */
data class ColorStyle(
    var primaryContent: Int,
    var primaryContentSub: Int,
    var primaryContentSub2: Int,
    var secondaryContent: Int,
    var disableContent: Int,
    var header: Int,
    var searchField: Int,
    var base: Int,
    var baseHighLight: Int,
    var playButtonPrimary: Int,
    var playButtonSecondary: Int,
    var primary: Int,
    var primaryGrad: PrimaryGradStyle,
    var primaryText: Int,
    var baseLine: Int,
    var pin: Int,
    var pinText: Int,
    var pinTextSub: Int,
    var floatPanel: Int,
    var floatPanelSub: Int,
    var floatPanelBackground: Int,
    var pinLine: Int,
    var pinTextInverse: Int,
    var blurPanel: Int,

    var timetableBar: Int,
    var timetableHeader: Int,
    var timetablePrimary: Int,
    var timetablePrimaryContent: Int,
    var timetableSub: Int,
    var timetableSub2: Int,
    var timetableBarBackground: Int,
    var timetableBackground1: Int,
    var timetableBackground2: Int,

    var fixedTimetableLine: Int,
    var fixedGrad: FixedGradStyle,
    var fixedBlurPanel: Int,
    var playlistText: Int,
    var fixedBlurPanelContent: Int,

    var fixedPLFavoriteColor: Int,


    var miniPlayerPlay: Int,



    // -------------------------------------------------------
    // Color 2
    // -------------------------------------------------------

    var floorTabLine: Int = Color.parseColor("#D9D9DA"),

    var activeBlackSub: Int,
    var activeBlack: Int,
    var primaryLink: Int,
    var primaryLinkHighLight: Int,
    var activeGrey: Int,
    var gray: Int,

    var gray70: Int,
    var destructive: Int,
    var panel: Int,
    var panelHighLight: Int,
    var gray10: Int,
    var inactive: Int,
    var activeWhite: Int,
    var fixedLight: Int,
    var backgroundBlur: Int,
    var background: Int,
    var gray6: Int,
    var black: Int,

    // --------------------------------------------------------
    // ユーザビリティ共通（Global）
    // --------------------------------------------------------
    // 無効（ボタンなど）
    var disabledGray: Int
    // --------------------------------------------------------
) {
    // The companion lets callers write ColorStyle.default() without an instance. Each call parses
    // all the strings again and returns a new, independent object, so mutating one result never
    // changes another.
    companion object {
        // デフォルト値
        fun default(): ColorStyle {
            // Color.parseColor reads six-digit #RRGGBB strings as fully opaque and eight-digit
            // #AARRGGBB strings with alpha first. A malformed string throws
            // IllegalArgumentException, which makes the whole default() call fail.
            val primaryContent = Color.parseColor("#000000")
            val primaryContentSub = Color.parseColor("#444444")
            val primaryContentSub2 = Color.parseColor("#62646a")
            val secondaryContent = Color.parseColor("#999999")
            val disableContent = Color.parseColor("#dddddd")
            val header = Color.parseColor("#fafafa")
            val searchField = Color.parseColor("#EEEEEE")
            val base = Color.parseColor("#000000")
            val baseHighLight = Color.parseColor("#fafafa")
            val playButtonPrimary = Color.parseColor("#FFFFFF")
            val playButtonSecondary = Color.parseColor("#000000")
            val primary = Color.parseColor("#1C52BC")

            // Start and end are parsed separately and then passed positionally in start, end
            // order, so their order here must match PrimaryGradStyle's constructor.
            val primaryGradStart = Color.parseColor("#59c3e1")
            val primaryGradEnd = Color.parseColor("#069fe7")
            val primaryGrad = PrimaryGradStyle(primaryGradStart, primaryGradEnd)

            val primaryText = Color.parseColor("#FFFFFF")
            val baseLine = Color.parseColor("#EFEFEF")
            val pin = Color.parseColor("#FFFFFF")
            val pinText = Color.parseColor("#000000")
            val pinTextSub = Color.parseColor("#999999")
            val floatPanel = Color.parseColor("#f7f7f7")
            val floatPanelSub = Color.parseColor("#95979b")
            val floatPanelBackground = Color.parseColor("#eeeeee")
            val pinLine = Color.parseColor("#f7f7f7")
            val pinTextInverse = Color.parseColor("#FFFFFF")
            // The eight-digit form puts alpha first, so 0x80 is 128 of 255, roughly half opacity
            // over an f6f6f6 gray.
            val blurPanel = Color.parseColor("#80f6f6f6")

            val timetableBar = Color.parseColor("#919ca5")
            val timetableHeader = Color.parseColor("#444444")
            // This holds the same hex value as primary but lives in its own field. Changing
            // primary later on an instance leaves timetablePrimary untouched.
            val timetablePrimary = Color.parseColor("#1C52BC")
            val timetablePrimaryContent = Color.parseColor("#FFFFFF")
            val timetableSub = Color.parseColor("#62646a")
            val timetableSub2 = Color.parseColor("#9a9ca5")
            val timetableBarBackground = Color.parseColor("#FFFFFF")
            val timetableBackground1 = Color.parseColor("#FFFFFF")
            val timetableBackground2 = Color.parseColor("#fbfbfb")

            val fixedTimetableLine = Color.parseColor("#000000")
            // Alpha 0xE6 is 230, and 230 / 255 ≈ 0.90. The end stop keeps black RGB with alpha 0,
            // so the gradient changes only in opacity, not in hue.
            val fixedGradStart = Color.parseColor("#E6000000") // 90% 不透明度
            val fixedGradEnd = Color.parseColor("#00000000") // 0% 不透明度
            // As with primaryGrad, the two stops are passed positionally, so start must stay
            // first.
            val fixedGrad = FixedGradStyle(fixedGradStart, fixedGradEnd)
            val fixedBlurPanel = Color.parseColor("#424242")
            val playlistText = Color.parseColor("#FFFFFF")
            val fixedBlurPanelContent = Color.parseColor("#FFFFFF")
            val fixedPLFavoriteColor = Color.parseColor("#424242")


            val miniPlayerPlay = Color.parseColor("#757575")

            // Color2
            val activeBlackSub = Color.parseColor("#4d4d4d")
            // The "Color2" group that starts here is parsed the same way as the first group and is
            // kept in separate fields. Equal hex strings across groups still give independent
            // values.
            val activeBlack = Color.parseColor("#222222")
            val primaryLink = Color.parseColor("#007AFF")
            val primaryLinkHighLight = Color.parseColor("#FFFFFF")
            val activeGrey = Color.parseColor("#838383")
            val gray = Color.parseColor("#F7F7FA")

            val gray70 = Color.parseColor("#232326")
            val destructive = Color.parseColor("#FF3B30")
            val panel = Color.parseColor("#FFFFFF")
            val panelHighLight = Color.parseColor("#F8F8F8")
            val gray10 = Color.parseColor("#E6E4EA")
            val inactive = Color.parseColor("#C7C7CC")
            val activeWhite = Color.parseColor("#F2F2F2")
            val fixedLight = Color.parseColor("#FFFFFF")
            // Like blurPanel, alpha 0x80 gives a half-transparent layer, here over white.
            val backgroundBlur = Color.parseColor("#80FFFFFF")
            val background = Color.parseColor("#F6F6F6")
            val gray6 = Color.parseColor("#F2F2F2")
            val black = Color.parseColor("#000000")
            // This is the same string as secondaryContent and pinTextSub, yet it is parsed into
            // its own field, so each can be retuned separately.
            val disabledGray = Color.parseColor("#999999")

            // Named arguments make the order of this list independent of the constructor's order.
            // floorTabLine is not passed, so it takes the constructor default "#D9D9DA". Kotlin
            // allows the trailing comma after the last argument.
            return ColorStyle(
                primaryContent = primaryContent,
                primaryContentSub = primaryContentSub,
                primaryContentSub2 = primaryContentSub2,
                secondaryContent = secondaryContent,
                disableContent = disableContent,
                header = header,
                searchField =searchField,
                base = base,
                baseHighLight = baseHighLight,
                playButtonPrimary = playButtonPrimary,
                playButtonSecondary = playButtonSecondary,
                primary = primary,
                primaryGrad = primaryGrad,
                primaryText = primaryText,
                baseLine = baseLine,
                pin = pin,
                pinText = pinText,
                pinTextSub = pinTextSub,
                floatPanel = floatPanel,
                floatPanelSub = floatPanelSub,
                floatPanelBackground = floatPanelBackground,
                pinLine = pinLine,
                pinTextInverse = pinTextInverse,
                blurPanel = blurPanel,

                timetableBar = timetableBar,
                timetableHeader = timetableHeader,
                timetablePrimary = timetablePrimary,
                timetablePrimaryContent = timetablePrimaryContent,
                timetableSub = timetableSub,
                timetableSub2 = timetableSub2,
                timetableBarBackground = timetableBarBackground,
                timetableBackground1 = timetableBackground1,
                timetableBackground2 = timetableBackground2,

                fixedTimetableLine = fixedTimetableLine,
                fixedGrad = fixedGrad,
                fixedBlurPanel = fixedBlurPanel,
                playlistText = playlistText,
                fixedBlurPanelContent = fixedBlurPanelContent,

                fixedPLFavoriteColor = fixedPLFavoriteColor,



                miniPlayerPlay = miniPlayerPlay,


                // Color2
                activeBlackSub = activeBlackSub,
                activeBlack = activeBlack,
                primaryLink = primaryLink,
                primaryLinkHighLight = primaryLinkHighLight,
                activeGrey = activeGrey,
                gray = gray,
                gray70 = gray70,
                destructive = destructive,
                panel = panel,
                panelHighLight = panelHighLight,
                gray10 = gray10,
                inactive = inactive,
                activeWhite = activeWhite,
                fixedLight = fixedLight,
                backgroundBlur = backgroundBlur,
                background = background,
                gray6 = gray6,
                black = black,
                disabledGray = disabledGray,
            )
        }
    }
}
