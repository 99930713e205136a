package jp.symetix.sdk.protocol

import androidx.recyclerview.widget.RecyclerView

/**
 * Implemented by the tab host so that a list's scrolling can stop the tab swipe.
 */
interface PurchaseHistoryProtocol {
    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
}
