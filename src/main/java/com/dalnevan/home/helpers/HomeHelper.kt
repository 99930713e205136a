/*
 * Turns home-screen data (performance dates, button configs, flash reports, artists, promoter
 * news) into UI models and layout values. Date helpers check once whether every date falls in the
 * current year and use that result to pick one display format for the whole list, which always
 * starts with "ALL". Button builders map each DMButtonInfo to a V1, V2 or V3 model by looking up a
 * style in a caller-supplied map, falling back to a default-constructed style and icon 0 when no
 * entry matches. Padding and out-rect configs are picked by the number of buttons, and the
 * remaining helpers cap flash reports, size the artist grid and map promoter news.
 */
package com.dalnevan.home.helpers

import android.text.TextUtils
import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.response.DMButtonInfo
import com.dalnevan.dataMapper.network.response.FlashReport
import com.dalnevan.dataMapper.network.response.PromoterNews
import com.dalnevan.home.R
import com.dalnevan.home.models.HomeButtonItemModel
import com.dalnevan.home.models.HomeButtonItemV2Model
import com.dalnevan.home.models.HomeButtonItemV3Model
import com.dalnevan.home.models.HomeFlashReportItemModel
import com.dalnevan.home.models.HomePromoterFirstNewsModel
import com.dalnevan.home.style.HomeButtonItemStyle
import com.dalnevan.home.style.HomeButtonItemV2OutRect
import com.dalnevan.home.style.HomeButtonItemV2Style
import com.dalnevan.home.style.HomeButtonItemV3OutRect
import com.dalnevan.home.style.HomeButtonItemV3Style
import com.dalnevan.home.style.HomeButtonV2PaddingInfo
import com.dalnevan.home.style.HomeButtonV3PaddingInfo
import com.dalnevan.home.style.HomeFlashReportItemStyle
import java.util.Calendar

/**
 * Parses each non-empty date with TYPE_1 and compares its year with the current calendar year,
 * returning false at the first mismatch. Empty strings are skipped, so an empty list, or one
 * holding only empty strings, yields true.
 */
fun List<String>.isPerformanceDateSameCurrentYear(): Boolean {
    for (performanceDate in this) {
        if (performanceDate.isNotEmpty()) {
            val performanceDateCalendar =
                TimerUtils.convertStringToCalendar(performanceDate, TimerUtils.FormatType.TYPE_1)
            if (performanceDateCalendar.get(Calendar.YEAR) != Calendar.getInstance()
                    .get(Calendar.YEAR)
            ) {
                return false
            }
        }
    }
    return true
}


// Returns dateText unchanged when it cannot be parsed with TYPE_1
fun convertedPerformanceDate(dateText: String, isInputYearSameCurrent: Boolean): String {
    var convertedResult = dateText

    // A null result means dateText did not parse, and the let block is skipped so the input is
    // returned as is.
    val convertedDate = TimerUtils.getDateFromString(dateText, TimerUtils.FormatType.TYPE_1)
    convertedDate?.let {
        // The flag is computed once for the whole list by getConvertedPerformanceDates, so every
        // entry gets the same format: TYPE_8 when all dates share the current year, TYPE_19
        // otherwise.
        convertedResult = if (isInputYearSameCurrent) {
            TimerUtils.convertStringFromDate(it, TimerUtils.FormatType.TYPE_8)
        } else {
            TimerUtils.convertStringFromDate(it, TimerUtils.FormatType.TYPE_19)
        }
    }
    return convertedResult
}

/**
 * Builds the list of date filter labels: "ALL" first, then each non-empty input converted in
 * order, with duplicates kept. Example: ["d1", "", "d2"] gives ["ALL", converted d1, converted
 * d2], three entries. A single date from another year switches every entry to the TYPE_19 format.
 */
fun List<String>.getConvertedPerformanceDates(): List<String> {
    val convertedDateList = ArrayList<String>()
    convertedDateList.add("ALL")

    val sameYearWithCurrentDate = this.isPerformanceDateSameCurrentYear()

    this.forEach { itemDate ->
        if (itemDate.isNotEmpty()) {
            val convertedDate = convertedPerformanceDate(
                itemDate,
                sameYearWithCurrentDate
            )
            // Guards against the formatter producing an empty string; the input itself is already
            // known to be non-empty here.
            if (convertedDate.isNotEmpty()) convertedDateList.add(convertedDate)
        }
    }

    return convertedDateList
}

/**
 * Picks the lookup key from used_url: exactly 1 keys by type, where a null type gives 0, and any
 * other value keys by transitionAppScreen. A missing map entry also leaves 0, meaning no icon
 * resource.
 */
private fun getIconResource(
    isUsedUrl: Int,
    transitionAppScreen: String,
    type: String?,
    buttons: HashMap<String, HomeButtonItemStyle>
): Int {
    var iconResource = 0

    if (isUsedUrl == 1) {
        type?.let { buttons[it] }?.let {
            iconResource = it.iconResource
        }
    } else {
        buttons[transitionAppScreen]?.let {
            iconResource = it.iconResource
        }
    }

    return iconResource
}

/**
 * Unlike the V1 lookup, always keys by type and ignores used_url; a null type or a missing entry
 * gives 0.
 */
private fun getIconResourceV2(
    type: String?,
    buttons: HashMap<String, HomeButtonItemV2Style>
): Int {
    var iconResource = 0
    type?.let { buttons[it] }?.let {
        iconResource = it.iconResource
    }

    return iconResource
}

/**
 * Same type-keyed lookup as V2, against the V3 style map; a null type or a missing entry gives 0.
 */
private fun getIconResourceV3(
    type: String?,
    buttons: HashMap<String, HomeButtonItemV3Style>
): Int {
    var iconResource = 0
    type?.let { buttons[it] }?.let {
        iconResource = it.iconResource
    }

    return iconResource
}

/**
 * Uses the same key choice as getIconResource, so a button's icon and style come from one map
 * entry. When nothing matches, a newly constructed default HomeButtonItemStyle is returned.
 */
private fun getButtonItemStyle(
    isUsedUrl: Int,
    transitionAppScreen: String,
    type: String?,
    buttons: HashMap<String, HomeButtonItemStyle>
): HomeButtonItemStyle {
    val defaultStyle = HomeButtonItemStyle()

    if (isUsedUrl == 1) {
        val res = type?.let { buttons[it] }
        return res ?: defaultStyle
    }

    val res = buttons[transitionAppScreen]
    return res ?: defaultStyle
}

private fun getButtonItemStyleV2(
    type: String?,
    buttons: HashMap<String, HomeButtonItemV2Style>
): HomeButtonItemV2Style {
    val defaultStyle = HomeButtonItemV2Style()
    val res = type?.let { buttons[it] }
    return res ?: defaultStyle
}

private fun getButtonItemStyleV3(
    type: String?,
    buttons: HashMap<String, HomeButtonItemV3Style>
): HomeButtonItemV3Style {
    val defaultStyle = HomeButtonItemV3Style()
    val res = type?.let { buttons[it] }
    return res ?: defaultStyle
}


/**
 * Builds one model per button, in input order and with the same length. The background is fixed to
 * bg_button_at_home, and the title goes through convertTitle. A null url or screen becomes "".
 * getButtonItemStyle is called once per field with identical arguments, so every field comes from
 * the same map entry, or from equivalent defaults when no entry matches.
 */
fun List<DMButtonInfo>.getHomeButtons(
    items: HashMap<String, HomeButtonItemStyle>,
    titles: HashMap<String, String>
): List<HomeButtonItemModel> {
    val list = ArrayList<HomeButtonItemModel>()

    this.forEach { dmItem ->

        list.add(
            HomeButtonItemModel(

                //isUsedUrl: Int, transitionAppScreen: String, type: String, buttons: HashMap<String, HomeButtonItemStyle>
                getIconResource(
                    dmItem.used_url,
                    dmItem.transitionAppScreen ?: "",
                    dmItem.type,
                    items
                ),

                R.drawable.bg_button_at_home,

                getButtonItemStyle(
                    dmItem.used_url,
                    dmItem.transitionAppScreen ?: "",
                    dmItem.type,
                    items
                ).titleTextColor,

                getButtonItemStyle(
                    dmItem.used_url,
                    dmItem.transitionAppScreen ?: "",
                    dmItem.type,
                    items
                ).titleTextFont,

                getButtonItemStyle(
                    dmItem.used_url,
                    dmItem.transitionAppScreen ?: "",
                    dmItem.type,
                    items
                ).titleTextSize,

                getButtonItemStyle(
                    dmItem.used_url,
                    dmItem.transitionAppScreen ?: "",
                    dmItem.type,
                    items
                ).marginStart,

                getButtonItemStyle(
                    dmItem.used_url,
                    dmItem.transitionAppScreen ?: "",
                    dmItem.type,
                    items
                ).marginEnd,

                getButtonItemStyle(
                    dmItem.used_url,
                    dmItem.transitionAppScreen ?: "",
                    dmItem.type,
                    items
                ).marginTop,

                getButtonItemStyle(
                    dmItem.used_url,
                    dmItem.transitionAppScreen ?: "",
                    dmItem.type,
                    items
                ).marginBottom,

                getButtonItemStyle(
                    dmItem.used_url,
                    dmItem.transitionAppScreen ?: "",
                    dmItem.type,
                    items
                ).iconMarginBottom,

                getButtonItemStyle(
                    dmItem.used_url,
                    dmItem.transitionAppScreen ?: "",
                    dmItem.type,
                    items
                ).textMarginTop,

                getButtonItemStyle(
                    dmItem.used_url,
                    dmItem.transitionAppScreen ?: "",
                    dmItem.type,
                    items
                ).guidePercent,

                dmItem.id,
                titles.convertTitle(dmItem.name),
                dmItem.transitionUrl ?: "",
                dmItem.transitionAppScreen ?: "",
                dmItem.used_url

            )
        )

    }

    return list
}

/**
 * Differs from the V1 builder in two ways: the background comes from the style's bgResource, and
 * the style key is always the button's type, whatever used_url holds.
 */
fun List<DMButtonInfo>.getHomeButtonsV2(
    items: HashMap<String, HomeButtonItemV2Style>,
    titles: HashMap<String, String>
): List<HomeButtonItemV2Model> {
    val list = ArrayList<HomeButtonItemV2Model>()

    this.forEach { dmItem ->
        list.add(
            HomeButtonItemV2Model(

                getIconResourceV2(
                    dmItem.type,
                    items
                ),

                getButtonItemStyleV2(
                    dmItem.type,
                    items
                ).bgResource,

                getButtonItemStyleV2(
                    dmItem.type,
                    items
                ).titleTextColor,

                getButtonItemStyleV2(
                    dmItem.type,
                    items
                ).titleTextFont,

                getButtonItemStyleV2(
                    dmItem.type,
                    items
                ).titleTextSize,

                getButtonItemStyleV2(
                    dmItem.type,
                    items
                ).marginStart,

                getButtonItemStyleV2(
                    dmItem.type,
                    items
                ).marginEnd,

                getButtonItemStyleV2(
                    dmItem.type,
                    items
                ).marginTop,

                getButtonItemStyleV2(
                    dmItem.type,
                    items
                ).marginBottom,

                getButtonItemStyleV2(
                    dmItem.type,
                    items
                ).iconMarginBottom,

                getButtonItemStyleV2(
                    dmItem.type,
                    items
                ).textMarginTop,

                getButtonItemStyleV2(
                    dmItem.type,
                    items
                ).guidePercent,

                dmItem.id,
                titles.convertTitle(dmItem.name),
                dmItem.transitionUrl ?: "",
                dmItem.transitionAppScreen ?: "",
                dmItem.used_url

            )
        )
    }

    return list
}

/**
 * Every button is styled from the single map entry under the fixed key "button", whatever its
 * type, so all V3 buttons look alike. The item's own icon string is passed alongside the style's
 * icon resource, with null becoming "". The name is passed through without title conversion.
 */
fun List<DMButtonInfo>.getHomeButtonsV3(
    items: HashMap<String, HomeButtonItemV3Style>,
    titles: HashMap<String, String>
): List<HomeButtonItemV3Model> {
    val list = ArrayList<HomeButtonItemV3Model>()

    this.forEach { dmItem ->

        list.add(
            HomeButtonItemV3Model(
                getIconResourceV3(
                    "button",
                    items
                ),

                dmItem.icon ?: "",

                getButtonItemStyleV3(
                    "button",
                    items
                ).bgResource,

                getButtonItemStyleV3(
                    "button",
                    items
                ).titleTextColor,

                getButtonItemStyleV3(
                    "button",
                    items
                ).titleTextFont,

                getButtonItemStyleV3(
                    "button",
                    items
                ).titleTextSize,

                getButtonItemStyleV3(
                    "button",
                    items
                ).titleTextLineHeight,

                getButtonItemStyleV3(
                    "button",
                    items
                ).marginStart,

                getButtonItemStyleV3(
                    "button",
                    items
                ).marginEnd,

                getButtonItemStyleV3(
                    "button",
                    items
                ).marginTop,

                getButtonItemStyleV3(
                    "button",
                    items
                ).marginBottom,

                getButtonItemStyleV3(
                    "button",
                    items
                ).iconMarginTop,

                getButtonItemStyleV3(
                    "button",
                    items
                ).textMarginTop,

                getButtonItemStyleV3(
                    "button",
                    items
                ).textMarginBottom,

                dmItem.id,
                dmItem.name,
                dmItem.transitionUrl ?: "",
                dmItem.transitionAppScreen ?: "",
                dmItem.used_url,

                getButtonItemStyleV3(
                    "button",
                    items
                ).iconSize,

                getButtonItemStyleV3(
                    "button",
                    items
                ).itemHeight

            )
        )
    }
    return list
}

/**
 * Selects the config by button count. A list of four buttons reads configs[4], and a count with no
 * entry gets a default HomeButtonV2PaddingInfo.
 */
fun List<DMButtonInfo>.getPaddingInfoOfHomeButtonsV2(configs: HashMap<Int, HomeButtonV2PaddingInfo>) =
    configs[this.size] ?: HomeButtonV2PaddingInfo()

/**
 * Same count-keyed selection for V3 padding, defaulting to HomeButtonV3PaddingInfo().
 */
fun List<DMButtonInfo>.getPaddingInfoOfHomeButtonsV3(configs: HashMap<Int, HomeButtonV3PaddingInfo>) =
    configs[this.size] ?: HomeButtonV3PaddingInfo()

/**
 * Count-keyed out-rect lookup for V2 buttons; a missing count gives a default
 * HomeButtonItemV2OutRect.
 */
fun List<DMButtonInfo>.getOutRectOfHomeButtonsV2(configs: HashMap<Int, HomeButtonItemV2OutRect>) =
    configs[this.size] ?: HomeButtonItemV2OutRect()

/**
 * Count-keyed out-rect lookup for V3 buttons; a missing count gives a default
 * HomeButtonItemV3OutRect.
 */
fun List<DMButtonInfo>.getOutRectOfHomeButtonsV3(configs: HashMap<Int, HomeButtonItemV3OutRect>) =
    configs[this.size] ?: HomeButtonItemV3OutRect()


/**
 * Looks up a replacement title keyed by the original. When the key is absent, baseTitle itself is
 * returned, so unmapped names show unchanged.
 */
fun HashMap<String, String>.convertTitle(baseTitle: String) = this[baseTitle] ?: baseTitle


/**
 * Keeps at most the first three reports, in order. Each one gets a fresh default style, and null
 * date, image and tags become "" or an empty list.
 */
fun List<FlashReport>.getItemsFlashReport(): List<HomeFlashReportItemModel> {
    val list = ArrayList<HomeFlashReportItemModel>()

    var index = 0

    this.forEach {
        if (index < 3) {
            list.add(
                HomeFlashReportItemModel(
                    HomeFlashReportItemStyle(),

                    it.title,
                    it.publishDate ?: "",
                    it.link,
                    it.image ?: "",
                    it.tags ?: ArrayList(),

                    it.id
                )
            )
        }
        // Counts every item, including those past the cap; the loop still walks the whole list but
        // adds nothing after the third.
        index++
    }

    return list
}


/**
 * Computes the grid's height as rows times artistHeight, rounding the row count up. Example: seven
 * artists with spanCount 3 give 7 % 3 = 1 and 7 / 3 = 2, so 3 rows. An empty list returns 0 before
 * any division, and spanCount must be positive, since zero throws ArithmeticException at the
 * modulo.
 */
fun List<Artist>.getArtistViewHeight(artistHeight: Int, spanCount: Int): Int {
    if (this.isEmpty()) return 0

    val itemRemainder = this.size % spanCount
    val itemQuotient = this.size / spanCount
    val rowCount = if (itemRemainder == 0) {
        itemQuotient
    } else {
        itemQuotient + 1
    }

    return rowCount * artistHeight
}


/**
 * isHasDetailContent is true only when html is non-null and non-empty, as TextUtils.isEmpty treats
 * both null and "" as empty. Null tags and image become an empty list and "".
 */
fun PromoterNews.asHomePromoterFirstNewsModel() =
    HomePromoterFirstNewsModel(
        title = this.title,
        tags = this.tags ?: ArrayList(),
        link = this.link,
        image = this.image ?: "",
        id = this.id,
        isHasDetailContent = !TextUtils.isEmpty(this.html)
    )


/**
 * Example: "cat_42" with type "cat_" yields "42". An empty type yields the whole string, because
 * it matches at index 0.
 */
fun String.getAM14CategoryID(type: String): String {
    // Part after the first occurrence of type, or the whole string when type is absent
    return this.substringAfter(type)
}
