/*
 * Data binding adapters for lottery detail views, called by generated binding code when their XML
 * attributes are set. One loads an artist image with a background color taken from its palette.
 * One maps a LotteryTimeTableStatus to a label, a text color and a background tint, using colors
 * from an ApplicationDetailItemStyleModel. One formats a timestamp in 24-hour form, optionally in
 * a named time zone.
 */
package com.dalnevan.lotteryDetail.adapter

import android.graphics.Color
import android.os.Build
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter

import com.dalnevan.appPattern.R
import com.dalnevan.common.helper.ImageHelper
import com.dalnevan.common.utils.TimerUtils
import com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus
import com.dalnevan.lotteryDetail.applicationDetail.adapter.ApplicationDetailAdapter

import java.util.Locale
import java.util.TimeZone

/**
 * BindingAdapter to bind lottery sales show image data
 */
@BindingAdapter(
    "lotteryTimeBoxArtistImage",
    "artistPlaceHolder",
)
fun bindLotteryTimeBoxArtistImage(
    imageView: ImageView,
    url: String?,
    placeHolder: Int,
) {
    // A null or empty URL shows the placeholder at once and starts no async load.
    if (url.isNullOrEmpty()) {
        imageView.setImageResource(placeHolder)
    } else {
        imageView.context?.let {
            // The callback supplies a bitmap and a color. The background takes the color even when
            // the bitmap is null, and the placeholder is then drawn over it.
            ImageHelper.getPaletteColorAsync(
                it,
                url
            ) { bitmap, color ->
                imageView.setBackgroundColor(color)
                bitmap?.let {
                    imageView.setImageBitmap(bitmap)
                } ?: run {
                    imageView.setImageResource(placeHolder)
                }
            }
        }
    }
}

/**
 * 応募ステータス用のテキストとテキストの色を動的に変更
 */
@BindingAdapter(
    *["lotteryTimeTableStatusText",
        "applicationDetailItemStyle"]
)
fun bindLotteryTimeTableStatusText(
    textView: TextView,
    lotteryTimeTableStatus: LotteryTimeTableStatus?,
    applicationDetailItemStyle: ApplicationDetailAdapter.ApplicationDetailItemStyleModel
) {
    // A null status changes nothing, so the view keeps its previous text, color and tint.
    if (lotteryTimeTableStatus == null) return
    // Transparent also means no tint. If the chosen style LiveData has no value yet, the tint step
    // below is skipped and the old tint stays.
    var backgroundColor = Color.TRANSPARENT
    when (lotteryTimeTableStatus) {
        LotteryTimeTableStatus.CAN_CANCEL -> {
            textView.setText(R.string.text_lottery_timetable_can_cancel)
            backgroundColor = applicationDetailItemStyle.panelHighLight.value ?: Color.TRANSPARENT
            applicationDetailItemStyle.destructiveColor.value?.let {
                textView.setTextColor(
                    it
                )
            }
        }
        LotteryTimeTableStatus.WIN -> {
            textView.setText(R.string.text_lottery_timetable_win)
            backgroundColor = applicationDetailItemStyle.primaryLinkColor.value ?: Color.TRANSPARENT
            applicationDetailItemStyle.primaryLinkHighLightColor.value?.let { textView.setTextColor(it) }
        }
        LotteryTimeTableStatus.LOSE -> {
            textView.setText(R.string.text_lottery_timetable_lose)
            backgroundColor = applicationDetailItemStyle.activeGreyColor.value ?: Color.TRANSPARENT
            applicationDetailItemStyle.primaryLinkHighLightColor.value?.let { textView.setTextColor(it) }
        }
        else -> {
            textView.setText(R.string.text_lottery_timetable_can_cancel)
            backgroundColor = applicationDetailItemStyle.panelHighLight.value ?: Color.TRANSPARENT
            applicationDetailItemStyle.disabledGrayColor.value?.let { textView.setTextColor(it) }
        }
    }
    if (backgroundColor != Color.TRANSPARENT && textView.context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        DrawableCompat.setTint(textView.background, backgroundColor)
    }
}

@BindingAdapter("currentTime", "timezone")
fun bindCurrentTime(
    textView: TextView,
    timeMillis: Long,
    timezone: String
) {
    // An empty timezone uses TimerUtils' default formatting. Otherwise the id goes to
    // TimeZone.getTimeZone, which returns GMT for an unknown id, and the Japanese locale is used.
    if (timezone.isEmpty()) {
        textView.text =
            TimerUtils.getDateTimeByMillis(timeMillis, TimerUtils.FormatType.TYPE_24)
    } else {
        textView.text =
            TimerUtils.getDateTimeByMillisWithTimeZoneAndLocale(
                timeMillis,
                TimerUtils.FormatType.TYPE_24,
                TimeZone.getTimeZone(timezone),
                Locale.JAPANESE
            )
    }
}
