/*
 * Binds pages of order-history records to list rows and passes the tapped record to the click
 * callback given to the constructor. Each row works out a status from the record's delivery type
 * and status, and in cloak mode swaps in the cloaked status and order-name text. Rows read the
 * cloak flag when they are bound. The setters do not trigger a rebind, so a change shows up only
 * on rows bound afterwards.
 */
package jp.symetix.efcmc.ui.orderHistoryComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.response.CompanyInfoApi
import jp.symetix.efcmc.core.model.response.order.OrderHistoryApi
import jp.symetix.efcmc.databinding.EfcmcItemOrderHistoryBinding
import jp.symetix.efcmc.ui.base.DataBindingViewHolder
import jp.symetix.efcmc.utils.AppUtils
import jp.symetix.efcmc.utils.DateUtils
import jp.symetix.efcmc.utils.EventDeliveryType
import jp.symetix.efcmc.utils.click

class OrderHistoryListAdapter(
    internal val onItemClickListener: (OrderHistoryApi) -> Unit,
) : PagedListAdapter<OrderHistoryApi, OrderHistoryListAdapter.OrderListHolder>(
    POST_COMPARATOR
) {
    /**
     * This is read inside bindData, since OrderListHolder is an inner class. Rows already on
     * screen keep their old look until they are bound again.
     */
    private var cloakMode: Boolean = false
    private var companyData: CompanyInfoApi? = null

    //*--- Override Function/methods ---

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderListHolder {
        val inflater = LayoutInflater.from(parent.context)
        return OrderListHolder(inflater, parent)
    }

    /**
     * With paging placeholders, getItem can return null. The row is then left unbound and keeps
     * whatever a recycled holder last showed.
     */
    override fun onBindViewHolder(holder: OrderListHolder, position: Int) {
        val postItem = getItem(position)
        postItem?.let {
            holder.bindData(it)
        }
    }

    fun setCloakMode(cloakMode: Boolean) {
        this.cloakMode = cloakMode
    }

    fun setCompanyData(companyList: CompanyInfoApi?) {
        this.companyData = companyList
    }

    //*--- Support ---

    inner class OrderListHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ) : DataBindingViewHolder<EfcmcItemOrderHistoryBinding>(
        inflater, parent, R.layout.efcmc_item_order_history
    ) {
        fun bindData(item: OrderHistoryApi) {
            // The listener is set again on every bind, so a recycled row reports the record it
            // shows now rather than an earlier one.
            itemView.click {
                onItemClickListener.invoke(item)
            }
            binding.apply {
                // This is the normal label, based on the item count. In cloak mode it is
                // overwritten further down.
                tvOrderName.text = context.getString(
                    R.string.efcmc_order_history_purchase_number,
                    item.totalItems
                )

                // A date state is computed only for the two on-site-receipt delivery types. Every
                // other type passes null to getStatusInfo.
                val stateDate: DateState? = if (
                    item.deliveryTypeId == EventDeliveryType.DELIVERY_TYPE_ADVANCE_RESERVATION_ON_SITE_RECEIPT.value ||
                    item.deliveryTypeId == EventDeliveryType.DELIVERY_TYPE_ON_SITE_RESERVATION_ON_SITE_RECEIPT.value
                ) {
                    DeliveryStatusInfo.getStateOfDate(
                        item.deliveryTime?.timeFrom,
                        item.eventTime,
                    )
                } else
                    null

                // A null deliveryStatus is passed as an empty string. The result supplies both the
                // badge background and the badge title.
                var statusInfo = DeliveryStatusInfo.getStatusInfo(
                    context = context,
                    deliveryStatus = item.deliveryStatus ?: "",
                    item = item,
                    isShowInListHistory = true,
                    currentDateState = stateDate
                )

                // In cloak mode the status and order name are replaced by the cloak variants
                if (cloakMode) {
                    statusInfo = DeliveryStatusInfo.getStatusCloakVariation(
                        context,
                        item.deliveryStatus ?: "",
                        item
                    )
                    tvOrderName.text = context.getString(R.string.efcmc_order_history_cloak_service_deposit)
                }

                tvStatus.setBackgroundResource(statusInfo.drawableColor)
                tvStatus.text = statusInfo.title
                tvOrderPrice.text = AppUtils.formatCurrency(item.total)
                // The timestamp is formatted with TYPE_15, then passed through setDateAM, and the
                // result is put into the purchase string.
                tvDateTime.text = context.getString(
                    R.string.efcmc_text_purchase_concat,
                    DateUtils.getDateTimeFromTimeStamp(
                        item.timestamp,
                        DateUtils.FormatType.TYPE_15
                    ).let { DateUtils.setDateAM(it) }
                )
            }
        }
    }

    companion object {
        /**
         * Rows match on orderId. A matched row is redrawn only when == reports that the old and
         * new records differ.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<OrderHistoryApi>() {
            override fun areItemsTheSame(
                oldItem: OrderHistoryApi,
                newItem: OrderHistoryApi
            ): Boolean =
                oldItem.orderId == newItem.orderId

            override fun areContentsTheSame(
                oldItem: OrderHistoryApi,
                newItem: OrderHistoryApi
            ): Boolean =
                oldItem == newItem
        }
    }
}
