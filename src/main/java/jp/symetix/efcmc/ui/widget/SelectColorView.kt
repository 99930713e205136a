/*
 * Shows a horizontal, scrollable row of round color swatches built from product variants, with one
 * CircleView for each usable color variant inside an inflated LinearLayout. applyColorVariants
 * filters the variants and rebuilds the swatches. Setting selectedIndex marks the matching swatch
 * as chosen and reports the index and variant through onColorSelect. The selectable flag and the
 * selected index are saved in a Bundle that wraps the superclass state. Horizontal drags that
 * would scroll past either end return false instead of reaching the scroller.
 */
package jp.symetix.efcmc.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.view.children
import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.entity.ProductOptionType
import jp.symetix.efcmc.core.model.entity.ProductVariant
import org.slf4j.LoggerFactory
import unnamed.ScreenUtils
import kotlin.math.abs

class SelectColorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) :
    HorizontalScrollView(context, attrs, defStyle, defStyleRes) {
    private var llContainer: LinearLayout
    /**
     * Kept in the same order as the swatches in llContainer, because both come from one filtered
     * list; the selectedIndex setter depends on this match.
     */
    private val colorVariants: MutableList<ProductVariant> = mutableListOf()
    /**
     * Set only on ACTION_DOWN, so each move's dx and dy are measured from where the gesture
     * started.
     */
    var old_x = 0f
    var old_y = 0f
    var onColorSelect: ((index: Int, variant: ProductVariant) -> Unit)? = null

    private var canSelect = true
    /**
     * Pushes the flag to every existing swatch, and applyColors copies it into new ones. The cast
     * expects every child to be a CircleView.
     */
    private fun setCanSelect(value: Boolean) {
        canSelect = value
        for (view in llContainer.children) {
            (view as CircleView).canSelect = canSelect
        }
    }

    // Only set from the XML attributes; stays 0 when the view is created without them
    private var itemSize = 0
    private var itemOffset = 0

    init {
        overScrollMode = OVER_SCROLL_NEVER
        LayoutInflater.from(context)
            .inflate(R.layout.efcmc_layout_select_color_view, this, true)
        llContainer = findViewById(R.id.ll_container)
        // When attrs is present, missing attributes fall back to 32dp and 16dp converted to
        // pixels.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.efcmc_color_select_view, 0, 0)
            itemSize = typedArray.getDimensionPixelSize(
                R.styleable.efcmc_color_select_view_efcmc_color_item_size,
                ScreenUtils.dpToPx(DEFAULT_ITEM_SIZE).toInt()
            )
            itemOffset = typedArray.getDimensionPixelSize(
                R.styleable.efcmc_color_select_view_efcmc_color_item_padding,
                ScreenUtils.dpToPx(DEFAULT_ITEM_OFFSET).toInt()
            )
            setCanSelect(
                typedArray.getBoolean(
                    R.styleable.efcmc_color_select_view_efcmc_color_selectable,
                    true
                )
            )
            typedArray.recycle()
        }
    }

    fun applyColorVariants(colorVariants: List<ProductVariant>) {
        this.colorVariants.clear()
        colorVariants.forEach { variant ->
            if (variant.optionType?.trim() == ProductOptionType.COLOR.code && variant.color.isNullOrBlank().not()) {
                this.colorVariants.add(variant)
            }
        }

        // The filter above leaves no null colors, so the white fallback is only there to satisfy
        // the nullable type.
        applyColors(this.colorVariants.map { it.color ?: "#FFFFFF" })
    }

    private fun applyColors(colors: List<String>) {
        llContainer.removeAllViews()
        colors.forEachIndexed { index, color ->
            val view = CircleView(context, null, 0, color = Color.parseColor(color)).apply {
                id = View.generateViewId()
                layoutParams = LinearLayout.LayoutParams(
                    itemSize,
                    itemSize
                ).apply {
                    // The last swatch gets no end margin. For example, three 32dp swatches with a
                    // 16dp offset span 3×32 + 2×16 = 128dp.
                    if (index != colors.size - 1) marginEnd = itemOffset
                }
                canSelect = this@SelectColorView.canSelect
                strokeBorderWidth = this@SelectColorView.strokeBorderWidth
            }
            llContainer.addView(view)
        }

    }

    fun getItem(index: Int): CircleView? {
        // Returns null instead of throwing when the index is out of range.
        return if (index in 0 until llContainer.childCount) (llContainer.getChildAt(index) as CircleView) else null
    }


    /**
     * -1 means nothing is selected.
     */
    var selectedIndex: Int = -1
        set(value) {
            field = value
            // Values outside the swatch range are stored but change no swatch and fire no
            // callback. Setting the same valid index again fires onColorSelect again.
            if (field in 0 until llContainer.childCount) {
                for ((index, view) in llContainer.children.withIndex()) {
                    (view as CircleView).isChoosen = index == selectedIndex
                }
                onColorSelect?.invoke(
                    selectedIndex,
                    colorVariants[selectedIndex]
                )
            }
        }

    override fun onSaveInstanceState(): Parcelable? {
        val logger = LoggerFactory.getLogger(SelectColorView::class.java)
        logger.debug("onSaveInstance: Index - $selectedIndex")
        val bundle = Bundle()
        bundle.putParcelable("superState", super.onSaveInstanceState())
        bundle.putBoolean(CAN_SELECTED_STRING, canSelect)
        bundle.putInt(SELECTED_INDEX_STRING, selectedIndex)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = state as? Bundle
        bundle?.let {
            setCanSelect(bundle.getBoolean(CAN_SELECTED_STRING))
            // If the swatches already exist, this restore fires onColorSelect. If they do not, the
            // index is only stored, and applyColors does not reapply it later.
            this.selectedIndex = bundle.getInt(SELECTED_INDEX_STRING)
        }
        val logger = LoggerFactory.getLogger(SelectColorView::class.java)
        logger.debug("onRestoreInstance: Index - $selectedIndex")
        super.onRestoreInstanceState(
            (bundle?.getParcelable<Parcelable>("superState")) ?: state
        )
    }

    var strokeBorderWidth: Float = BORDER_WIDTH
        set(value) {
            field = value
            // Applies to existing swatches; applyColors copies the value into swatches it creates
            // later.
            for (view in llContainer.children) {
                (view as CircleView).strokeBorderWidth = field
            }
        }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // A null event throws here.
        when (ev!!.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                old_x = ev.x
                old_y = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - old_x // Horizontal move
                val dy = ev.y - old_y // Vertical move
                if (abs(dx) > abs(dy)) {
                    // At the left edge, a rightward drag is refused.
                    if (dx > 0 && scrollX == 0) { // The scroller is at the left and dx > 0
                        return false
                    }
                    val child: View = getChildAt(0)
                    val childWidth = child.width
                    // For example, with width 300 and a child 500 wide, scrollX 200 gives 200 +
                    // 300 ≥ 500, so a leftward drag is refused.
                    if (dx < 0 && scrollX + width >= childWidth) { //The scroller is at the right and dx < 0
                        return false
                    }
                }
            }
            else -> {
                // Do nothing
            }
        }
        // Moves that are mostly vertical, moves away from the edges and all other actions use the
        // default scrolling.
        return super.onTouchEvent(ev)
    }

    companion object {
        private const val DEFAULT_ITEM_SIZE = 32f
        private const val DEFAULT_ITEM_OFFSET = 16f
        private const val CAN_SELECTED_STRING = "CanSelected"
        /**
         * Bundle keys shared by save and restore; changing one breaks restoring state saved under
         * the old key.
         */
        private const val SELECTED_INDEX_STRING = "SelectedIndex"
        private const val BORDER_WIDTH = 1f
    }
}
