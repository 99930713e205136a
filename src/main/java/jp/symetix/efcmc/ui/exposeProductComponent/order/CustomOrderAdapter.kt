/*
 * Binds a list of order history records to a RecyclerView and draws each one as a card with a
 * delivery status line, item count, total price and purchase time. setItems replaces the whole
 * list and redraws every row, and a null list shows no rows. Each holder keeps the record it last
 * bound, and the click callback receives the holder so the caller can read that record. onBind
 * picks the status text and its colour from the delivery type, the delivery status and a date
 * state, then applies that one colour to the status, count, price and arrow icon.
 */
package jp.symetix.efcmc.ui.exposeProductComponent.order

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.response.order.OrderHistoryApi
import jp.symetix.efcmc.databinding.EfcmcItemCustomOrderBinding
import jp.symetix.efcmc.ui.base.DataBindingViewHolder
import jp.symetix.efcmc.ui.orderHistoryComponent.DateState
import jp.symetix.efcmc.ui.orderHistoryComponent.DeliveryStatus
import jp.symetix.efcmc.ui.orderHistoryComponent.DeliveryStatusInfo
import jp.symetix.efcmc.utils.AppUtils
import jp.symetix.efcmc.utils.DateUtils
import jp.symetix.efcmc.utils.EventDeliveryType
import jp.symetix.efcmc.utils.click

class CustomOrderAdapter (val onItemClick: (CustomOrderVH) -> Unit) :
    RecyclerView.Adapter<CustomOrderAdapter.CustomOrderVH>() {

    /**
     * Stays null until setItems is called, and getItemCount counts null as zero rows.
     */
    private var items: List<OrderHistoryApi>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<OrderHistoryApi>?) {
        this.items = items
        this.notifyDataSetChanged()
    }

    inner class CustomOrderVH(
        inflater: LayoutInflater, parent: ViewGroup
    ) : DataBindingViewHolder<EfcmcItemCustomOrderBinding>(
        inflater, parent, R.layout.efcmc_item_custom_order
    ) {
        /**
         * Reassigned on every bind, so a recycled holder always exposes the record it currently
         * shows.
         */
        lateinit var orderHistoryApi: OrderHistoryApi

        init {
            // Installed once per holder and passes the holder rather than a position.
            itemView.click {
                onItemClick(this)
            }
        }

        @SuppressLint("SetTextI18n")
        fun onBind(orderHistoryApi: OrderHistoryApi) {
            this.orderHistoryApi = orderHistoryApi
            // Starts as the ready-to-receive colour, and only the after-fes and before-pick-up
            // branches change it.
            var textColor = ContextCompat.getColor(
               context,
                R.color.efcmc_expose_orders_ready_to_receive_text_color
            )
            var deliveryStatus: String
            binding.apply {
                vContent.setBackgroundResource(R.color.efcmc_expose_orders_ready_to_receive_background_color)
                // Only this delivery type takes the date state into account, while every other
                // type checks only NOT_YET_STARTED.
                if (orderHistoryApi.deliveryTypeId == EventDeliveryType.DELIVERY_TYPE_ON_SITE_RESERVATION_ON_SITE_RECEIPT.value) {
                    val state = DeliveryStatusInfo.getStateOfDate(
                        orderHistoryApi.deliveryTime?.timeFrom,
                        orderHistoryApi.eventTime
                    )
                    // Branch order matters here: a WORKING status wins even when the date state is
                    // after the event or before pick-up, so such an order shows the waiting text
                    // in the default colour.
                    when {
                        orderHistoryApi.deliveryStatus == DeliveryStatus.WORKING.name -> {
                            deliveryStatus =
                                context.getString(R.string.efcmc_expose_order_history_waiting)
                        }

                        state == DateState.AFTER_FES_DATE -> {
                            textColor = ContextCompat.getColor(
                                context,
                                R.color.efcmc_expose_orders_in_preparation_text_color
                            )
                            deliveryStatus =
                                context.getString(R.string.efcmc_expose_after_fes_message)
                        }

                        state == DateState.BEFORE_PICK_UP_DATE -> {
                            textColor = ContextCompat.getColor(
                                context,
                                R.color.efcmc_expose_orders_in_preparation_text_color
                            )
                            // The pick-up start time is converted from the server format to
                            // TYPE_25. A missing time or a null conversion result inserts an empty
                            // string.
                            deliveryStatus =
                                context.getString(
                                    R.string.efcmc_order_history_before_selected_time,
                                    DateUtils.changeDateFormat(
                                        orderHistoryApi.deliveryTime?.timeFrom ?: "",
                                        DateUtils.FormatType.TYPE_SERVER,
                                        DateUtils.FormatType.TYPE_25
                                    ) ?: ""
                                )

                        }

                        else -> {
                            deliveryStatus =
                                context.getString(R.string.efcmc_expose_order_history_waiting)
                        }
                    }
                } else {
                    // Any other status, including null, falls through to the waiting text.
                    if (orderHistoryApi.deliveryStatus == DeliveryStatus.NOT_YET_STARTED.name) {
                        deliveryStatus =
                            context.getString(R.string.efcmc_expose_not_started)
                    } else {
                        deliveryStatus =
                            context.getString(R.string.efcmc_expose_order_history_waiting)
                    }
                }
                tvDeliveryStatus.text = deliveryStatus
                tvTotalItems.text = context.getString(R.string.efcmc_expose_total_order_items, orderHistoryApi.totalItems)
                tvTotalPrice.text = AppUtils.formatCurrency((orderHistoryApi.total))
                // The timestamp is formatted as TYPE_26 and then passed through setDateAM before
                // it goes into the purchase label.
                val dateTime = DateUtils.getDateTimeFromTimeStamp(orderHistoryApi.timestamp,DateUtils.FormatType.TYPE_26)
                val purchaseDate = DateUtils.setDateAM(dateTime)
                tvDateTime.text = context.getString(R.string.efcmc_text_purchase_concat, purchaseDate)
                btGoToHO10.setColorFilter(textColor)
                tvDeliveryStatus.setTextColor(textColor)
                tvTotalItems.setTextColor(textColor)
                tvTotalPrice.setTextColor(textColor)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomOrderVH {
        val layoutInflater = LayoutInflater.from(parent.context)
        return CustomOrderVH(layoutInflater,parent)
    }

    override fun onBindViewHolder(holder: CustomOrderVH, position: Int) {
        // The assertion cannot fail while items is null, because getItemCount reports zero rows
        // then.
        holder.onBind(items!![position])
    }

    override fun getItemCount(): Int {
        return this.items?.size ?: 0
    }
}
