/*
 * Fills one event card with the same date, venue, name and opening-time fields as the preview
 * card, and can also show a sale status line. bindData writes those fields and colours the start
 * day name by holiday or weekday. showSaleStatus maps the event group's sale status to a status
 * label and a second line showing a remaining-tickets message or a date. For sold-out or ended
 * sales it also replaces the start day name colour, so it has to run after bindData, or bindData's
 * colouring would overwrite that change. setStartDayNameColor is shared by both paths.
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
import jp.symetix.edsdk.common.core.model.entity.EventGroup
import jp.symetix.edsdk.common.core.model.entity.Holiday
import jp.symetix.edsdk.common.utils.DateUtils
import jp.symetix.edsdk.common.utils.dateOfWeek
import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.ContentSaleEventBinding
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.SaleEventStatus
import jp.symetix.sdk.utils.SaleStatus
import jp.symetix.sdk.utils.ScreenUtils
import jp.symetix.sdk.utils.getTextColorBasedOnMode

class SaleEventView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init from the layout that is inflated and attached to this view.
     */
    var binding: ContentSaleEventBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.content_sale_event, this, true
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

        // Hidden while every field is rewritten and shown again before the colouring step;
        // INVISIBLE keeps the card's layout space in the meantime.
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

        // An empty prefecture name shows only the venue; otherwise AppUtils.textMixingStyle
        // combines the venue and the prefecture.
        binding.tvPrefectureName.text = if (prefectureName.isEmpty()) { venueName } else {
            AppUtils.textMixingStyle(context, venueName, prefectureName)
        }

        binding.tvEventName.text = name2
        // A null or empty name removes the row with GONE, and the translation step below reads
        // this visibility back, so the two steps must stay in this order.
        binding.tvEventName.visibility = if (name2.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Shift the prefecture row down slightly while the event name is shown
        binding.llPrefecture.translationY = ScreenUtils.dpToPx(
            when (binding.tvEventName.visibility) {
                // A non-empty name leaves the view VISIBLE and gives a 3 dp offset; a null or
                // empty name gives 0.
                View.VISIBLE -> 3
                else -> 0
            }
        )

        binding.tvOpenTime.text = startTime

        binding.tvOpenTimeName.text = startTimeName

        (dateType == 0).let {
            // dateType 0 shows the opening time row and hides the end day row; any other value
            // swaps them.
            binding.llEndDay.visibility = if (it) View.INVISIBLE else View.VISIBLE
            binding.llOpenTime.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }

        binding.rootView.visibility = View.VISIBLE

        // Only an exact string match between the start date and some holiday's date gets Sunday
        // styling; a null holiday list never matches.
        val isSunday = holidays?.firstOrNull { it.date == startDatetime } != null
        if (isSunday) {
            setStartDayNameColor(
                R.drawable.bg_sunday_event_selection,
                R.color.event_selection_sunday_color
            )
        } else {
            // The value is compared with Calendar day constants; a null start date or any other
            // day uses the default background with a theme-based text colour.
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

    /**
     * Set the background drawable of the root layout
     */
    fun showBackgroundBorder(@DrawableRes resId: Int = R.drawable.bg_event_selection_item) {
        binding.rootView.setBackgroundResource(resId)
    }

    /**
     * Show Sale Status
     */
    fun showSaleStatus(eventGroup: EventGroup) {
        // Both rows are made visible first because the sold-out branch hides the remaining row,
        // and a reused card would otherwise keep that row hidden.
        binding.vSaleStatus.visibility = View.VISIBLE
        binding.tvSaleRemaining.visibility = View.VISIBLE

        var isSoldOut = false

        val saleStatus = eventGroup.saleStatus()

        // Within the reception period with tickets left, the label reads pre-sale or general sale.
        // The second row shows the few-remaining message when isRemainingTicket is true, and
        // otherwise shows the sale end date.
        if (saleStatus == SaleStatus.DuringReceptionPeriodWithRemainingTickets.value) {

            if (eventGroup.isPreSale()) {
                binding.tvSaleStatus.text = context.getString(SaleEventStatus.PreSale.value)
            } else {
                binding.tvSaleStatus.text = context.getString(SaleEventStatus.GeneralSale.value)
            }

            binding.tvSaleRemaining.text = if (eventGroup.isRemainingTicket()) {
                context.getString(SaleEventStatus.FewRemainingTicket.value)
            } else {
                DateUtils.changeDateFormat(
                    eventGroup.saleEndDateTime(),
                    DateUtils.FormatType.TYPE_3,
                    DateUtils.FormatType.TYPE_11
                )
            }

        } else if (saleStatus == SaleStatus.DuringReceptionPeriodWithoutRemainingTickets.value) {
            binding.tvSaleStatus.text = context.getString(SaleEventStatus.SoldOut.value)
            binding.tvSaleRemaining.text = ""
            binding.tvSaleRemaining.visibility = View.GONE
            isSoldOut = true
        } else if (saleStatus == SaleStatus.BeforeReceptionWithRemainingTickets.value || saleStatus == SaleStatus.BeforeReceptionWithoutRemainingTickets.value) {
            // Both before-reception statuses show the sale start date, whether or not any tickets
            // remain.
            binding.tvSaleStatus.text = context.getString(SaleEventStatus.SaleBefore.value)
            binding.tvSaleRemaining.text = DateUtils.changeDateFormat(
                eventGroup.saleStartDateTime(),
                DateUtils.FormatType.TYPE_3,
                DateUtils.FormatType.TYPE_12
            )
        } else if (saleStatus == SaleStatus.SaleEndWithRemainingTickets.value || saleStatus == SaleStatus.SaleEndWithoutRemainingTickets.value) {
            binding.tvSaleStatus.text = context.getString(SaleEventStatus.SaleEnd.value)
            // Ended sales show the sale end date, in the same format as the general-sale branch.
            binding.tvSaleRemaining.text = DateUtils.changeDateFormat(
                eventGroup.saleEndDateTime(),
                DateUtils.FormatType.TYPE_3,
                DateUtils.FormatType.TYPE_11
            )
            isSoldOut = true
        }

        // Change Start Date Background When Sold Out Or Sale End
        binding.soldOut = isSoldOut
        // Ended sales count as sold out, as does an empty reception period. A status that matches
        // no branch changes neither text, so the earlier text stays, and it keeps isSoldOut false,
        // leaving bindData's day colour in place.
        if (isSoldOut) {
            setStartDayNameColor(
                R.drawable.bg_sold_out_event_selection,
                getTextColorBasedOnMode(R.attr.EDSDKInactiveColor)
            )
        }
    }

    /**
     * Set Start Day Name Layout Color
     */
    private fun setStartDayNameColor(
        @DrawableRes backgroundRes: Int,
        textColor: Int
    ) {
        binding.tvStartDayName.apply {
            setBackgroundResource(backgroundRes)
            // textColor is a colour resource id resolved here, so the value from
            // getTextColorBasedOnMode is passed as one.
            setTextColor(ContextCompat.getColor(this@SaleEventView.context, textColor))
        }
    }

}
