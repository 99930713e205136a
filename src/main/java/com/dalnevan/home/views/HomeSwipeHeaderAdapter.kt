/*
 * Feeds a ViewPager with pages that each show one header title, optionally recolored and re-fonted
 * by a HomeSwipeHeaderStyle. Every page is inflated fresh in instantiateItem, and getItemPosition
 * returns POSITION_NONE, so notifyDataSetChanged after updateAdapter or updateStyle makes the
 * pager destroy and rebuild every page with the new titles or style. getCurrentView finds the live
 * page for a position by reading the pager's layout params through reflection.
 */
package com.dalnevan.home.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.dalnevan.home.R

import java.lang.reflect.Field

/**
 * A null styles leaves the title with the attributes from the item layout.
 */
class HomeSwipeHeaderAdapter(
    private val context: Context,
    private var headerItems: List<String> = mutableListOf(),
    private var styles: HomeSwipeHeaderStyle?
) : PagerAdapter() {

    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.item_home_swipe_header, parent, false)

        styles?.let {
            val titleTextView = view.findViewById<TextView>(R.id.tv_swipe_header_title)
            titleTextView.apply {

                // textTitleFont is a font resource id resolved through ResourcesCompat.
                setTextColor(it.textTitleColor)

                typeface = ResourcesCompat.getFont(context, it.textTitleFont)

            }
        }

        view.findViewById<TextView>(R.id.tv_swipe_header_title).apply {
            // The pager only asks for positions 0 until getCount, so position is always an index
            // into headerItems.
            text = headerItems[position]
        }

        // Single-line titles get a full-width page.
        if (view.findViewById<TextView>(R.id.tv_swipe_header_title).lineCount <= 1) {
            view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // PagerAdapter requires the adapter itself to add the page to the container; the returned
        // view is also the key checked by isViewFromObject.
        parent.addView(view)

        return view
    }

    override fun getCount(): Int {
        return headerItems.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // Identity comparison works because the key object is the page view itself.
        return (view === any)
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Treating every page as changed is what lets notifyDataSetChanged rebuild all of them
        // instead of keeping stale views.
        return PagerAdapter.POSITION_NONE
    }

    fun updateAdapter(headerTitles: List<String>) {
        // Replaces the reference, so getCount follows the new list size on the next rebuild.
        headerItems = headerTitles

        notifyDataSetChanged()
    }

    fun updateStyle(styles: HomeSwipeHeaderStyle) {
        this.styles = styles

        notifyDataSetChanged()
    }

    /**
     * Returns null when no non-decor child holds currentItem or when the reflective read fails;
     * decor views are skipped since they are not pages.
     */
    fun getCurrentView(viewPager: ViewPager, currentItem: Int): View? {
        try {
            for (i in 0 until viewPager.childCount) {
                val child: View = viewPager.getChildAt(i)
                val layoutParams =
                    child.layoutParams as ViewPager.LayoutParams
                // The page position in ViewPager.LayoutParams is not public, so it is read by reflection
                val field: Field =
                    layoutParams.javaClass.getDeclaredField("position")
                field.setAccessible(true)
                val position: Int = field.get(layoutParams) as Int
                if (!layoutParams.isDecor && currentItem == position) {
                    return child
                }
            }
        } catch (e: NoSuchFieldException) {

        } catch (e: IllegalArgumentException) {

        } catch (e: IllegalAccessException) {

        }
        return null
    }
}
