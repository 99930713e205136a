package com.dalnevan.appPattern.views.tablayout

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dalnevan.appPattern.R
import com.dalnevan.appPattern.builder.TabBuilder
import com.dalnevan.protocol.base.COMP

/**
 * The host's bottom tabs, one item per TabBuilder in the given order. Each item is inflated from
 * its style's layout and shows the style's icon selector, title, text size, colour selector, font
 * and ripple; the selected item is marked selected, so its selectors show the active state.
 */
class BottomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Told when the user taps a tab: a new one (selected) or the current one again (reselected). */
    interface OnTabSelectedListener {
        fun onTabSelected(comp: COMP)
        fun onTabReselected(comp: COMP)
    }

    private val tabItems = LinkedHashMap<COMP, View>()
    private var listener: OnTabSelectedListener? = null

    var selectedComp: COMP? = null
        private set

    init {
        orientation = HORIZONTAL
    }

    fun setupTabs(tabBuilders: List<TabBuilder>, listener: OnTabSelectedListener?) {
        this.listener = listener
        removeAllViews()
        tabItems.clear()
        tabBuilders.forEach { builder ->
            val style = builder.tabItemStyle
            val item = LayoutInflater.from(context).inflate(style.resourceId ?: R.layout.item_tabbar, this, false)
            item.findViewById<ImageView>(R.id.item_tabbar_icon)?.setImageResource(style.tabResource)
            item.findViewById<TextView>(R.id.item_tabbar_title)?.apply {
                text = style.COMP
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(style.textSize))
                setTextColor(ContextCompat.getColorStateList(context, style.textColor))
                typeface = ResourcesCompat.getFont(context, style.fontRes)
            }
            style.tabItemRippleColor?.let { item.setBackgroundResource(it) }
            item.contentDescription = style.COMP
            item.setOnClickListener { onTabClicked(builder.comp) }
            addView(item, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            tabItems[builder.comp] = item
        }
    }

    /** Marks comp's tab selected without telling the listener (the host switches its content itself). */
    fun selectTab(comp: COMP) {
        selectedComp = comp
        tabItems.forEach { (tabComp, view) -> view.isSelected = tabComp == comp }
        invalidate()
    }

    fun getTabView(comp: COMP): View? = tabItems[comp]

    /** Colour of the line under the selected tab (0: none). */
    fun setSelectedTabIndicatorColor(color: Int) {
        selectedIndicatorColor = color
        invalidate()
    }

    private var selectedIndicatorColor = 0
    private val indicatorPaint = android.graphics.Paint()

    override fun dispatchDraw(canvas: android.graphics.Canvas) {
        super.dispatchDraw(canvas)
        val tab = selectedComp?.let { tabItems[it] } ?: return
        if (selectedIndicatorColor == 0) return
        indicatorPaint.color = selectedIndicatorColor
        val height = 2 * resources.displayMetrics.density
        canvas.drawRect(tab.left.toFloat(), this.height - height, tab.right.toFloat(), this.height.toFloat(), indicatorPaint)
    }

    private fun onTabClicked(comp: COMP) {
        if (comp == selectedComp) {
            listener?.onTabReselected(comp)
        } else {
            selectTab(comp)
            listener?.onTabSelected(comp)
        }
    }
}
