package com.dalnevan.common.swipeheadertitle

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * The pages of a swipe header: one centred title each, in the style's title colour and date font.
 * Each page view is tagged with its position, so the header can fade its neighbours while a swipe
 * runs.
 */
class SwipeHeaderTitleAdapter(
    private val context: Context,
    headerTitles: List<String>,
    private var style: SwipeHeaderTitleViewStyle?
) : PagerAdapter() {

    private val titles = ArrayList<String>(headerTitles)

    var compType: SwipeHeaderCompType = SwipeHeaderCompType.NONE

    override fun getCount(): Int = titles.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val title = TextView(context).apply {
            gravity = Gravity.CENTER
            maxLines = 1
            setTextSize(TypedValue.COMPLEX_UNIT_SP, TITLE_TEXT_SIZE_SP)
            text = titles[position]
            tag = tagOf(position)
        }
        applyStyle(title)
        container.addView(title, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return title
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /** Pages are rebuilt on every data change, so new titles always show. */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    /** The page view at position, if the pager holds it now. */
    fun getCurrentView(viewPager: ViewPager, position: Int): View? = viewPager.findViewWithTag(tagOf(position))

    fun updateStyle(style: SwipeHeaderTitleViewStyle) {
        this.style = style
        notifyDataSetChanged()
    }

    fun updateAdapter(headerTitles: List<String>) {
        titles.clear()
        titles.addAll(headerTitles)
        notifyDataSetChanged()
    }

    private fun applyStyle(title: TextView) {
        val style = style ?: return
        if (style.textTitleColor != 0) title.setTextColor(style.textTitleColor)
        if (style.fontDate != 0) title.typeface = ResourcesCompat.getFont(context, style.fontDate)
    }

    private fun tagOf(position: Int) = "swipe_header_title_$position"

    companion object {
        private const val TITLE_TEXT_SIZE_SP = 16f
    }
}
