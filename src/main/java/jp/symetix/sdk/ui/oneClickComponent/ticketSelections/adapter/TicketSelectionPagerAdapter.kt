/*
 * Provides the fixed set of pages for a ViewPager2 hosted by the given fragment and lets callers
 * reach the page fragment at a position. currentFragment finds it through the tag that
 * FragmentStateAdapter gives its fragments in the host's childFragmentManager.
 */
package jp.symetix.sdk.ui.oneClickComponent.ticketSelections.adapter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import jp.symetix.sdk.ui.oneClickComponent.ticketSelections.BaseContainerFragment

class TicketSelectionPagerAdapter(private val fm: Fragment) : FragmentStateAdapter(fm) {

    override fun createFragment(position: Int): Fragment {
        return BaseContainerFragment.newInstance(position)
    }

    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The attached RecyclerView is kept for currentFragment and has its over-scroll effect
        // turned off.
        this.recyclerView = recyclerView.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    override fun getItemCount(): Int = 3

    fun currentFragment(position: Int): BaseContainerFragment? {
        val holder = recyclerView?.findViewHolderForAdapterPosition(position)
        // If no view holder exists at that position, the tag becomes "fnull", no fragment matches,
        // and the result is null.
        return fm.childFragmentManager.findFragmentByTag("f${holder?.itemId}")
                as? BaseContainerFragment
    }
}
