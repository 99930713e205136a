/*
 * Fills one event preview card: bindData writes the year, the start and end dates, the day names,
 * the venue, the event name and the opening time into the inflated layout, then picks a colour
 * style for the start day name. A start date found in the holiday list, or one falling on a
 * Sunday, gets the Sunday style, a Saturday gets the Saturday style, and any other day gets the
 * default style. setStartDayNameColor is the single place that applies the background and text
 * colour to that label.
 */
package jp.symetix.sdk.ui.oneClickComponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import java.util.Calendar
import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.edsdk.common.utils.DateUtils
import jp.symetix.edsdk.common.utils.dateOfWeek
import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.ContentSaleEventPreBinding
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.getTextColorBasedOnMode

class SaleEventPreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init, where the layout is inflated and attached to this view, so the
     * binding's views are children of this ConstraintLayout.
     */
    var binding: ContentSaleEventPreBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.content_sale_event_pre, this, true
        )
    }

    fun bindData(
        startDatetime: String?,
        endDatetime: String?,
        venueName: String,
        prefectureName: String,
        name2: String?,
        startTime: String?,
        startTimeName: String?,
        dateType: Int,
        holidays: List<Holiday>?
    ) {

        // The root stays INVISIBLE while every field is rewritten and is made VISIBLE again before
        // the colouring step; INVISIBLE keeps its layout space, so the card does not collapse in
        // between.
        binding.rootView.visibility = View.INVISIBLE

        binding.tvYear.text = DateUtils.changeDateFormat(
            startDatetime,
            DateUtils.FormatType.TYPE_3,
            DateUtils.FormatType.TYPE_9
        )

        binding.tvStartDayTime.text = DateUtils.dateMixingStyle(startDatetime, false)

        binding.tvEndDateTime.text = DateUtils.dateMixingStyle(endDatetime, true)


        binding.tvStartDayName.text = DateUtils.changeDateFormat(
            startDatetime,
            DateUtils.FormatType.TYPE_3,
            DateUtils.FormatType.TYPE_6
        )

        binding.tvEndDayName.text = DateUtils.changeDateFormat(
            endDatetime,
            DateUtils.FormatType.TYPE_3,
            DateUtils.FormatType.TYPE_6
        )

        // An empty prefecture name shows the venue alone; otherwise AppUtils.textMixingStyle
        // combines the venue and the prefecture.
        binding.tvPrefectureName.text = if (prefectureName.isEmpty()) { venueName } else {
            AppUtils.textMixingStyle(context, venueName, prefectureName)
        }

        binding.tvEventName.text = name2

        binding.tvOpenTime.text = startTime

        binding.tvOpenTimeName.text = startTimeName

        (dateType == 0).let {
            // dateType 0 shows the opening time row and hides the end day row; any other value
            // does the reverse, and INVISIBLE rather than GONE keeps the hidden row's space.
            binding.llEndDay.visibility = if (it) View.INVISIBLE else View.VISIBLE
            binding.llOpenTime.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }

        binding.rootView.visibility = View.VISIBLE

        // The start date string must equal a holiday's date string exactly to get Sunday styling;
        // a null holiday list never matches.
        val isSunday = holidays?.firstOrNull { it.date == startDatetime } != null
        if (isSunday) {
            setStartDayNameColor(
                R.drawable.bg_sunday_event_selection,
                R.color.event_selection_sunday_color
            )
        } else {
            // The value is compared with Calendar day constants, so a null start date or any other
            // day falls to the default style.
            val dayOfWeek =  startDatetime?.dateOfWeek()?.toInt()
            when (dayOfWeek) {
                Calendar.SATURDAY -> setStartDayNameColor(
                    R.drawable.bg_saturday_event_selection,
                    R.color.event_selection_saturday_color
                )
                Calendar.SUNDAY -> setStartDayNameColor(
                    R.drawable.bg_sunday_event_selection,
                    R.color.event_selection_sunday_color
                )
                else -> setStartDayNameColor(
                    R.drawable.bg_start_day_name_event_selection,
                    getTextColorBasedOnMode(R.attr.EDSDKActiveBlackSubColor)
                )
            }
        }
    }

    private fun setStartDayNameColor(
        @DrawableRes backgroundRes: Int,
        textColor: Int
    ) {
        binding.tvStartDayName.apply {
            setBackgroundResource(backgroundRes)
            // textColor is resolved as a colour resource id, so every caller, including the
            // getTextColorBasedOnMode branch, must pass a resource id.
            setTextColor(ContextCompat.getColor(this@SaleEventPreView.context, textColor))
        }
    }
}
