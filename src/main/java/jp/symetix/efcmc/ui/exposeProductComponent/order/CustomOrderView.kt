/*
 * Hosts a horizontal ViewPager2 of order cards backed by CustomOrderAdapter. bindOrderHistoryApis
 * stores the callbacks and replaces the pager's list. When a card is tapped, the adapter's click
 * hands over the holder, whose bound record is passed on to whatever onOrderClick is stored at
 * that moment.
 */
package jp.symetix.efcmc.ui.exposeProductComponent.order

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.response.order.OrderHistoryApi

class CustomOrderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var onOrderClick: ((OrderHistoryApi) -> Unit)? = null
    private var onArrowClick: (() -> Unit)? = null
    private val customOrderAdapter: CustomOrderAdapter

    init {
        inflate(context, R.layout.efcmc_custom_order, this)
        val vpOrders = findViewById<ViewPager2>(R.id.vpOrders)
        // The adapter is created before any callbacks are bound, so a tap with no onOrderClick set
        // does nothing.
        customOrderAdapter = CustomOrderAdapter {
            onOrderClick?.invoke(it.orderHistoryApi)
        }
        vpOrders.adapter = customOrderAdapter
        vpOrders.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    }

    fun bindOrderHistoryApis(
        orderHistoryApis: List<OrderHistoryApi>?,
        onOrderClick: ((OrderHistoryApi) -> Unit)?,
        onArrowClick: (() -> Unit)?
    ) {
        this.onOrderClick = onOrderClick
        this.onArrowClick = onArrowClick
        customOrderAdapter.setItems(orderHistoryApis)
    }


}
