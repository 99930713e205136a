/*
 * Backs a ViewPager2 with one page per category selection, where page 0 is always the home page
 * and every other page is a category fragment built from its category id. setCategoryData replaces
 * the list and rebuilds the id list from each selection's hash code. This keeps getItemId and
 * containsItem in agreement, so FragmentStateAdapter can drop fragments for selections that are no
 * longer present.
 */
package jp.symetix.efcmc.ui.productCategoryComponent.adapter

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import jp.symetix.efcmc.core.model.CategorySelection
import jp.symetix.efcmc.ui.productCategoryComponent.ProductCategoryOtherFragment
import jp.symetix.efcmc.ui.productCategoryComponent.home.HomeFragment
import org.slf4j.LoggerFactory

class ProductPagerAdapter(fm: Fragment) : FragmentStateAdapter(fm) {
    private val categoriesSelection = ArrayList<CategorySelection>()
    private val itemIds = ArrayList<Long>()
    fun setCategoryData(data: List<CategorySelection>) {
        LoggerFactory.getLogger(ProductPagerAdapter::class.java).debug(
            data.map { it.category.id }.toString()
        )
        categoriesSelection.clear()
        categoriesSelection.addAll(data)

        itemIds.clear()
        // Must mirror getItemId; a selection whose hash code changes gets a new id and therefore a
        // fresh fragment.
        itemIds.addAll(categoriesSelection.map { it.hashCode().toLong() })
        notifyDataSetChanged()
    }

    // Falls back to the first page when the category is not found
    fun getPositionByCategoryId(categoryId: String): Int {
        return categoriesSelection.indexOfFirst { it.category.id == categoryId }
            .takeIf { it != -1 }
            ?: 0
    }

    override fun getItemCount() = categoriesSelection.size

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HomeFragment()
            else -> ProductCategoryOtherFragment.newInstance(categoriesSelection[position].category.id)
        }
    }

    override fun getItemId(position: Int): Long {
        return categoriesSelection[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Turns off the overscroll glow on the pager's internal RecyclerView.
        recyclerView.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    }

}
