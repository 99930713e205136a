/*
 * Supplies ViewPager2 with ticket tab pages. With isShow set, every TicketTabItem gets a page.
 * Otherwise there is one page fewer, and each one is a PurchaseHistoryFragment.
 */
package jp.symetix.sdk.ui.purchaseHistoryComponent

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import jp.symetix.sdk.ui.smartTicketComponent.SmartTicketsFragment

internal class TicketAdapter(private val openFromPurchaseFlow: Boolean = false, fm: Fragment) : FragmentStateAdapter(fm) {

    var isShow: Boolean = false
    // スマートチケット表示
    fun setShowSmartTicket(isShowSmartTicket: Boolean) {
        isShow = isShowSmartTicket
    }

    override fun getItemCount(): Int {
        return TicketTabItem.values().size.let { if(isShow) it else it-1 }
    }

    /**
     * When isShow is true, position maps to a tab through TicketTabItem.at, and only the history
     * tab receives openFromPurchaseFlow.
     */
    override fun createFragment(position: Int): Fragment = if (isShow) {
        when (TicketTabItem.at(position)) {
            TicketTabItem.PURCHASE_HISTORY -> PurchaseHistoryFragment.newInstance(openFromPurchaseFlow)
            TicketTabItem.SMART_TICKET -> SmartTicketsFragment()
        }
    } else {
        PurchaseHistoryFragment()
    }
}
