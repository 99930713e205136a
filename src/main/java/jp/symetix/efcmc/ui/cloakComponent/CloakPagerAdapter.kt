/*
 * Adapter for a two-page ViewPager2 hosted by a fragment: position 0 builds a BeginCloakFragment,
 * and any other position builds an OrderHistoryListFragment from newInstance(true). It keeps the
 * RecyclerView it is attached to, so currentFragment can turn a position into a view holder's item
 * id and find that page in the host's child fragment manager.
 */
package jp.symetix.efcmc.ui.cloakComponent

import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter

import jp.symetix.efcmc.ui.cloakComponent.cloakProductComponent.BeginCloakFragment
import jp.symetix.efcmc.ui.orderHistoryComponent.OrderHistoryListFragment

class CloakPagerAdapter(private val fm: Fragment) : FragmentStateAdapter(fm) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> BeginCloakFragment()
            else -> OrderHistoryListFragment.newInstance(true)
        }
    }

    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        this.recyclerView = recyclerView
    }

    // FragmentStateAdapter tags its fragments with "f" followed by the item id
    fun currentFragment(position: Int): Fragment? {
        // The holder is null when the adapter is not yet attached or the position has no bound
        // view, and then the lookup uses the tag "fnull".
        val holder = recyclerView?.findViewHolderForAdapterPosition(position)
        return fm.childFragmentManager.findFragmentByTag("f" + holder?.itemId)
    }
}
