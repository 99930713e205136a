/*
 * Shows paged order history entries in a RecyclerView, with an optional extra row at position 0
 * controlled by purchaseHeaderConfig. When isShow is true, getItemCount adds one row,
 * getItemViewType marks position 0 as TYPE_RELOAD, and onBindViewHolder shifts every order
 * position down by one, so these three methods must stay in step. showHeader swaps the config and
 * rebinds everything, because both the count and the view types depend on it. Order rows take
 * their dates and venue from the first request of each order, and forward taps to onItemClick.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import jp.symetix.edsdk.common.utils.DateUtils
import jp.symetix.sdk.R
import jp.symetix.sdk.core.model.api.OrderHistoryApi
import jp.symetix.sdk.databinding.ItemPurchaseHistoryBinding
import jp.symetix.sdk.databinding.ItemPurchaseHistoryLoadingBinding
import jp.symetix.sdk.ui.base.DataBindingViewHolder
import jp.symetix.sdk.utils.AppUtils
import jp.symetix.sdk.utils.click

class PurchaseHistoryAdapter (val onItemClick: (OrderHistoryApi) -> Unit) :
    PagedListAdapter<OrderHistoryApi, RecyclerView.ViewHolder>(POST_COMPARATOR) {

    /**
     * Read by LoadingHolder's onBind as well as by the adapter's count, view type and position
     * logic.
     */
    var purchaseHeaderConfig = PurchaseHeaderConfig()

    fun showHeader(purchaseHeaderConfig: PurchaseHeaderConfig) {
        this.purchaseHeaderConfig = purchaseHeaderConfig
        // A full refresh is needed because toggling isShow changes the item count and the position
        // of every order, which the paged list's diffing does not track.
        notifyDataSetChanged()
    }

    companion object {
        private const val TYPE_RELOAD = 1
        private const val TYPE_ORDER = 2
        /**
         * Rows count as the same order when their ids match; content changes are detected through
         * OrderHistoryApi's equals.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<OrderHistoryApi>() {
            override fun areItemsTheSame(oldItem: OrderHistoryApi, newItem: OrderHistoryApi): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: OrderHistoryApi, newItem: OrderHistoryApi): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Any view type other than TYPE_ORDER gets a LoadingHolder.
            TYPE_ORDER -> PurchaseHistoryHolder(LayoutInflater.from(parent.context), parent)
            else -> LoadingHolder(inflater, parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_ORDER -> {
                // With the extra row shown, adapter position 3 binds paged item 2; without it,
                // position 3 binds item 3.
                val positionItem = if (purchaseHeaderConfig.isShow) {
                    position - 1
                } else {
                    position
                }
                (holder as PurchaseHistoryHolder).onBind(getItem(positionItem) ?: throw NullPointerException("null cannot be cast to non-null type jp.symetix.sdk.core.model.api.OrderHistoryApi"))
            }
            TYPE_RELOAD -> {
                (holder as LoadingHolder).onBind()
            }
        }
    }

    /**
     * For example, 20 loaded orders with isShow true gives 21 rows.
     */
    override fun getItemCount() =
        super.getItemCount() + (if (purchaseHeaderConfig.isShow) 1 else 0)


    override fun getItemViewType(position: Int) =
        if (purchaseHeaderConfig.isShow && (position) == 0) TYPE_RELOAD else TYPE_ORDER


    inner class PurchaseHistoryHolder(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<ItemPurchaseHistoryBinding>(inflater, parent, R.layout.item_purchase_history) {
        fun onBind(data: OrderHistoryApi) {
            // The listener is set again on every bind, so a recycled view always reports the order
            // it currently shows.
            itemView.click { onItemClick(data) }
            binding.tvEventName.text = data.eventName
            // createAt is converted from FormatType.TYPE_20 to TYPE_15, and a null result becomes
            // an empty string before setDateAM.
            val date = DateUtils.changeDateFormat(
                data.createAt,
                DateUtils.FormatType.TYPE_20,
                DateUtils.FormatType.TYPE_15
            )
            binding.tvDateTime.text = context.getString(R.string.purchase_history_created_at, DateUtils.setDateAM(date ?: ""))
            binding.tvSaleMethodName.text = AppUtils.mappingSaleIdToText(data.sales.type, "")
            binding.tvMethodName.text = data.sales.name
            // Only the first request is displayed; an empty list gives null, and the defaults
            // below then apply.
            val request = data.requests.firstOrNull()
            with(binding.layoutHistoryBottom) {
                val startDate = request?.eventStartDate ?: ""
                val endDate = request?.eventEndDate ?: ""
                val eventDateInfo = request?.eventDateInfo ?: ""
                // A missing first request is treated as an order without a valid period.
                if(request?.isValidPeriod == true){
                    // With a valid period, start and end dates are read as TYPE_3. The end-day row
                    // is shown, and the open-time row is hidden with INVISIBLE, so it still takes
                    // up its space.
                    tvYear.text = DateUtils.changeDateFormat(
                        startDate,
                        DateUtils.FormatType.TYPE_3,
                        DateUtils.FormatType.TYPE_9
                    )
                    tvStartDayName.text = DateUtils.changeDateFormat(
                        startDate,
                        DateUtils.FormatType.TYPE_3,
                        DateUtils.FormatType.TYPE_6
                    )
                    tvStartDayTime.text = DateUtils.dateMixingStyle(startDate, false)
                    tvEndDayName.text = DateUtils.changeDateFormat(
                        endDate,
                        DateUtils.FormatType.TYPE_3,
                        DateUtils.FormatType.TYPE_6
                    )
                    tvEndDateTime.text = DateUtils.dateMixingStyle(endDate, true)
                    llEndDay.visibility = View.VISIBLE
                    llOpenTime.visibility = View.INVISIBLE
                }else{
                    // Otherwise the single eventDateInfo value, read as TYPE_4, fills the start
                    // fields, and the open-time row replaces the end-day row.
                    tvStartDayName.text = DateUtils.changeDateFormat(
                        eventDateInfo,
                        DateUtils.FormatType.TYPE_4,
                        DateUtils.FormatType.TYPE_6
                    )
                    tvYear.text = DateUtils.changeDateFormat(
                        eventDateInfo,
                        DateUtils.FormatType.TYPE_4,
                        DateUtils.FormatType.TYPE_9
                    )
                    tvStartDayTime.text = DateUtils.dateMixingStylePurchaseHistory(eventDateInfo, false)
                    llOpenTime.visibility = View.VISIBLE
                    llEndDay.visibility = View.INVISIBLE

                }
                // The open time and its name are set in both branches, and fall back to empty text
                // when there is no request or no startTimeApis.
                tvOpenTime.text = request?.startTimeApis?.let { DateUtils.formatJapanTime(it.time1) }?:""
                tvOpenTimeName.text = request?.startTimeApis?.name1?:""
                val prefecture = request?.venue?.prefecture ?: ""
                val venueName = request?.venue?.name ?: ""
                // An empty prefecture shows only the venue name; otherwise both are combined by
                // textMixingStyle.
                tvPrefectureName.text = if(prefecture.isEmpty()){ venueName}else{AppUtils.textMixingStyle(context,venueName,prefecture)}
                tvEventName.text = data.eventAdditionalName
            }
            // Literal backslash-n sequences in the text become real line breaks; the third
            // argument makes the match ignore case.
            binding.tvStatusDescription.text = data.statusDescription.replace("\\n","\n", true)
        }
    }

    inner class LoadingHolder(inflater: LayoutInflater, parent: ViewGroup) :
        DataBindingViewHolder<ItemPurchaseHistoryLoadingBinding>(inflater, parent, R.layout.item_purchase_history_loading) {
        fun onBind() {
            // isShowTitle picks exactly one of tvTitle and tvInfo to be visible, and the other is
            // removed from the layout.
            binding.tvTitle.visibility = if(purchaseHeaderConfig.isShowTitle) View.VISIBLE else View.GONE
            binding.tvInfo.visibility = if(purchaseHeaderConfig.isShowTitle) View.GONE else View.VISIBLE
        }
    }
}
