package com.dalnevan.lineup.adapters

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalnevan.lineup.styles.ArtistViewStyle
import com.dalnevan.lineup.views.artist.ArtistChildFragment
import com.dalnevan.protocol.lifecycle.CompLifeCycleOwner
import com.dalnevan.protocol.listener.ILineUpClickListener

/**
 * The pages of the artist pager: one ArtistChildFragment per tab, the first ("") for every artist,
 * then one per performance date. A page is known by its date, so a new festival's dates get new
 * pages.
 */
class ArtistAdapter(
    fragment: Fragment,
    private val artistViewStyle: ArtistViewStyle,
    private val listener: ILineUpClickListener?,
    private val lifecycleOwner: CompLifeCycleOwner?
) : FragmentStateAdapter(fragment) {

    private val tabs = ArrayList<String>()

    fun submitList(performanceDates: List<String>) {
        tabs.clear()
        tabs.addAll(performanceDates)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tabs.size

    override fun getItemId(position: Int): Long =
        tabs.getOrNull(position)?.let { idOf(it) } ?: RecyclerView.NO_ID

    override fun containsItem(itemId: Long): Boolean = tabs.any { idOf(it) == itemId }

    override fun createFragment(position: Int): Fragment =
        ArtistChildFragment.newInstance(tabs[position], artistViewStyle).apply {
            addArtistClickListener(listener)
            addAppLifecycleOwner(lifecycleOwner)
        }

    private fun idOf(date: String): Long = date.hashCode().toLong() and 0xffffffffL
}
