/*
 * Shows a paged list of QR ticket orders as cards, one row per QROrderApi, and passes a tapped
 * order to the onItemClick callback. PagedListAdapter receives pages and diffs them with
 * POST_COMPARATOR. onCreateViewHolder inflates a QROrderHolder, and onBindViewHolder calls its
 * bind with the item at that position. The three drawable fields are shared by all holders and
 * read only inside bind, so setImageDefault and setBackgroundColor affect only rows bound after
 * the call. bind fills the name, date block, venue, seat type, thumbnail and sales segment line
 * from the order's fields, and isValidPeriod chooses which date block is visible.
 */
package jp.symetix.sdk.ui.qrTicketComponent.qrorder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import jp.symetix.edsdk.common.utils.DateUtils
import jp.symetix.edsdk.common.utils.DateUtils.FormatType
import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.api.QROrderApi
import jp.symetix.sdk.databinding.EdsdkItemQrCodeBinding
import jp.symetix.sdk.ui.base.DataBindingViewHolder
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.click
import jp.symetix.sdk.utils.getTextColorBasedOnMode

/**
 * onItemClick receives the exact QROrderApi bound to the tapped row.
 */
class QROrderAdapter(val onItemClick: (QROrderApi) -> Unit) :
    PagedListAdapter<QROrderApi, QROrderAdapter.QROrderHolder>(POST_COMPARATOR) {

    /**
     * Loaded into the thumbnail when the order yields no non-blank URL from its type 1 tour
     * images.
     */
    @DrawableRes
    private var imgDefault: Int = R.drawable.edsdk_qr_default_image

    /**
     * Set as the background of ivBackground on every row, while backgroundEndItemId is set as the
     * background of llTourImage.
     */
    @DrawableRes
    private var backgroundItemId: Int = R.drawable.edsdk_background_block

    @DrawableRes
    private var backgroundEndItemId: Int = R.drawable.edsdk_bg_cover_qr_ticket

    /**
     * Nothing is refreshed here, so rows already on screen keep the old image until they are
     * rebound.
     */
    fun setImageDefault(@DrawableRes imgDefault: Int) {
        this.imgDefault = imgDefault
    }

    fun setBackgroundColor(@DrawableRes backgroundBlockId: Int, @DrawableRes backgroundEndBlockId: Int) {
        backgroundItemId = backgroundBlockId
        backgroundEndItemId = backgroundEndBlockId
    }

    companion object {
        /**
         * Rows count as the same order when their ids match. They are rebound only when the two
         * objects are not equal, so a changed field on an order with the same id updates that row
         * in place.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<QROrderApi>() {
            override fun areItemsTheSame(
                oldItem: QROrderApi,
                newItem: QROrderApi
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: QROrderApi,
                newItem: QROrderApi
            ): Boolean = oldItem == newItem
        }
    }

    inner class QROrderHolder(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<EdsdkItemQrCodeBinding>(inflater, parent, R.layout.edsdk_item_qr_code) {
        fun bind(item: QROrderApi) {
            // The listener is set on each bind because holders are recycled, and the lambda
            // captures this item, so a reused holder reports its current order.
            itemView.click {
                onItemClick(item)
            }
            binding.apply {
                ivBackground.setBackgroundResource(backgroundItemId)
                llTourImage.setBackgroundResource(backgroundEndItemId)
                // The panel colour is first resolved from a theme attribute through
                // getTextColorBasedOnMode and then turned into a colour int, so the card follows
                // the active mode.
                cvEvent.setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        context.getTextColorBasedOnMode(R.attr.EDSDKPanelColor)
                    )
                )
                // The additional name is appended after a space. "Tour" and "Final" give "Tour
                // Final", a null additional name leaves "Tour", and a null event name with "Final"
                // gives " Final".
                var eventName = item.eventName ?: ""
                item.eventAdditionalName?.let {
                    eventName += " $it"
                }

                tvName.text = eventName
                val eventStartDate = item.eventStartDate ?: ""
                val eventEndDate = item.eventEndDate ?: ""
                val eventDateInfo = item.eventDateInfo ?: ""
                val tourImages = item.tourImages
                // When isValidPeriod is false or missing, one date from
                // eventDateInfo fills the start fields and the opening and start times are shown.
                // When it is true, the start and end dates fill their fields. The hidden block is
                // INVISIBLE, not GONE, so the row height stays the same in both branches.
                if (item.isValidPeriod != true) {
                    // In this branch eventDateInfo is read with FormatType.TYPE_4, while the else
                    // branch reads the start and end dates with TYPE_3.
                    tvStartDayName.text = DateUtils.changeDateFormat(
                        eventDateInfo,
                        FormatType.TYPE_4,
                        FormatType.TYPE_6
                    )
                    tvYear.text =
                        DateUtils.changeDateFormat(eventDateInfo, FormatType.TYPE_4, FormatType.TYPE_9)
                    tvStartDayTime.text = DateUtils.dateMixingStylePurchaseHistory(eventDateInfo, false)
                    // A null opening or start time sets null text, so that field shows empty.
                    tvOpenTime.text = item.openingTime?.time
                    tvOpenTimeName.text = item.openingTime?.name
                    tvStartTime.text = item.startTime?.time1
                    tvStartTimeName.text = item.startTime?.name1
                    llOpenTime.visibility = View.VISIBLE
                    llEndDay.visibility = View.INVISIBLE
                } else {
                    tvYear.text =
                        DateUtils.changeDateFormat(eventStartDate, FormatType.TYPE_3, FormatType.TYPE_9)
                    tvStartDayName.text =
                        DateUtils.changeDateFormat(eventStartDate, FormatType.TYPE_3, FormatType.TYPE_6)
                    tvStartDayTime.text = DateUtils.dateMixingStyle(eventStartDate, false)
                    tvEndDayName.text =
                        DateUtils.changeDateFormat(eventEndDate, FormatType.TYPE_3, FormatType.TYPE_6)
                    // The second argument of dateMixingStyle is false for the start date and true
                    // for the end date.
                    tvEndDateTime.text = DateUtils.dateMixingStyle(eventEndDate, true)
                    llEndDay.visibility = View.VISIBLE
                    llOpenTime.visibility = View.INVISIBLE
                }

                // Without a prefecture only the venue name is shown. Otherwise textMixingStyle
                // combines the venue name with the prefecture.
                tvPrefectureName.text =
                    if (item.venue?.prefecture.isNullOrEmpty()) item.venue?.name else AppUtils.textMixingStyle(
                        context,
                        item.venue?.name!!,
                        item.venue?.prefecture
                    )
                tvTicketInfo.text = item.seatType

                // Picks the first tour image whose type is 1. A null list, no match or a null url
                // all yield "", which falls through to imgDefault.
                val imageUrl: String = tourImages?.firstOrNull { it?.type == 1 }?.url ?: ""

                if (!imageUrl.isNullOrBlank()) {
                    Glide.with(ivThumbnail.context)
                        .load(imageUrl)
                        .into(ivThumbnail)
                } else {
                    Glide.with(ivThumbnail.context)
                        .load(imgDefault)
                        .into(ivThumbnail)
                }

                // Each segment becomes one piece, and the pieces are joined with ", ". A trimmed
                // non-blank name gives the name string with its quantity. A blank or null name
                // falls back to the price string, with the price cut to an Int, so 3000.0 shows as
                // 3000. A segment with neither a name nor a price adds an empty piece, and a null
                // segments list leaves the text null.
                tvTicketSubInfo.text = item.segments?.joinToString(", ") { segment ->
                    buildString {
                        segment.name?.trim()?.let { segmentName1 ->
                            if (segmentName1.isNotBlank()) {
                                append(
                                    context.getString(
                                        R.string.purchase_history_detail_sales_segment_name,
                                        segmentName1, segment.quantity.toString()
                                    )
                                )
                            } else {
                                segment.price?.let { price ->
                                    append(
                                        context.getString(
                                            R.string.purchase_history_detail_sales_segment_price,
                                            price.toInt(),
                                            segment.quantity.toString()
                                        )
                                    )
                                }
                            }
                        } ?: segment.price?.let { price ->
                            append(
                                context.getString(
                                    R.string.purchase_history_detail_sales_segment_price,
                                    price.toInt(),
                                    segment.quantity.toString()
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QROrderHolder {
        val inflater = LayoutInflater.from(parent.context)
        return QROrderHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: QROrderHolder, position: Int) {
        holder.bind(getItem(position)!!)
    }
}
