/*
 * Shows product variants as a horizontal, scrollable row of text chips. At most one chip is
 * selected at a time, and any number can be greyed out as disabled. applyListVariants fills the
 * list and rebuilds the chips. Chip taps go through the selectedIndex setter, which fires
 * onItemSelect or onItemDeselect and repaints. disableVariant and enableVariant assign a new
 * disabledIndices set so that its setter repaints. Positions in listVariants, the lnTextViews
 * children and disabledIndices must refer to the same items, and only the selected index is saved
 * and restored with the view state.
 */
package jp.symetix.efcmc.ui.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children

import jp.symetix.efcmc.R
import jp.symetix.efcmc.core.model.entity.ProductVariant

import kotlin.math.abs

import unnamed.ScreenUtils

class SelectOptionView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAtr: Int = 0,
    defStyleRes: Int = 0
) : HorizontalScrollView(context, attributeSet, defStyleAtr, defStyleRes) {

    /**
     * Backing data for the chips; position i here is the variant for child i of lnTextViews.
     */
    private val listVariants = mutableListOf<ProductVariant>()

    /**
     * Called with the newly selected variant whenever selection moves to a valid, enabled index;
     * by default it only logs.
     */
    var onItemSelect: (ProductVariant) -> Unit = { index: ProductVariant ->
        Log.d("${SelectOptionView::class.java.name}", "Select item at: $index")
    }

    /**
     * Optional; called with the variant that loses selection, either by tapping it again or by a
     * reset to no selection.
     */
    var onItemDeselect: ((ProductVariant) -> Unit)? = null

    /**
     * Single child of the scroll view that holds one TextView per variant, in list order.
     */
    private val lnTextViews = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT
        )
    }

    init {
        addView(lnTextViews)
        overScrollMode = View.OVER_SCROLL_NEVER
    }


    /**
     * Setting the index it already holds toggles the selection off, so a second tap on a chip
     * deselects it. Example: with 2 selected, setting 2 fires onItemDeselect and leaves -1.
     */
    var selectedIndex: Int = INDEX_NOT_SELECTED
        set(value) {
            // Disabled positions are ignored entirely: no state change, no callback and no
            // repaint.
            if (disabledIndices.contains(value)) return

            if (value in listVariants.indices && field != value) {
                field = value
                onItemSelect(listVariants[value])
            } else if (value in listVariants.indices && field == value) {
                onItemDeselect?.invoke(listVariants[field])
                field = INDEX_NOT_SELECTED
            } else if (value == INDEX_NOT_SELECTED && field != value) {
                val listVariantsSize = listVariants.size
                if (field in 0 until listVariantsSize) onItemDeselect?.invoke(listVariants[field])
                field = INDEX_NOT_SELECTED
            }

            // Repaints every enabled chip, even when the value matched no branch, so the highlight
            // always follows the stored field.
            for ((index, view) in lnTextViews.children.withIndex()) {
                // Disabled chips keep the look their own setter gave them.
                if (disabledIndices.contains(index)) continue

                (view as TextView).background = ContextCompat.getDrawable(
                    view.context, if (index == field) {
                        R.drawable.efcmc_bg_select_size_selected
                    } else {
                        R.drawable.efcmc_bg_select_size
                    }
                )
                view.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        if (index == field) R.color.efcmc_white else R.color.efcmc_select_size_text_color
                    )
                )
            }
        }

    /**
     * Replace the whole set instead of mutating it, because only assignment runs the setter and
     * repaints chips.
     */
    var disabledIndices: HashSet<Int> = hashSetOf()
        private set(value) {
            // A selected chip that becomes disabled is deselected first, firing onItemDeselect.
            if (value.contains(selectedIndex)) selectedIndex =
                INDEX_NOT_SELECTED

            // Inside the setter disabledIndices still reads the old set, so previously disabled
            // chips are reset to the normal look before the new set is painted.
            disabledIndices.forEach {
                val textView = lnTextViews.children.toList().getOrNull(it) as TextView?
                if (textView != null) {
                    textView.background =
                        ContextCompat.getDrawable(textView.context, R.drawable.efcmc_bg_select_size)
                    textView.setTextColor(
                        ContextCompat.getColor(textView.context, R.color.efcmc_select_size_text_color)
                    )
                }
            }

            // Indices with no matching child are skipped by getOrNull.
            value.forEach {
                val textView = lnTextViews.children.toList().getOrNull(it) as TextView?
                if (textView != null) {
                    textView.background = ContextCompat.getDrawable(
                        textView.context, R.drawable.efcmc_bg_select_size_disabled
                    )
                    textView.setTextColor(
                        ContextCompat.getColor(textView.context, R.color.efcmc_white)
                    )
                }
            }

            field = value
        }

    /**
     * Empties the set in place without the setter, so no chip is repainted; it is used only just
     * before the chips are rebuilt.
     */
    private fun clearDisabledIndices() {
        disabledIndices.clear()
    }

    /**
     * Counts the chips actually built, which matches listVariants after applyListVariants.
     */
    val itemsSize: Int
        get() = lnTextViews.childCount

    /**
     * Maps disabled positions back to their variants, in list order.
     */
    fun getDisabledVariants() = listVariants.filterIndexed { index, _ ->
        disabledIndices.contains(index)
    }

    fun disableVariant(variant: ProductVariant) {
        // Variants match by optionId and variantId together; with no match nothing changes.
        val variantPos =
            listVariants.indexOfFirst { variant.optionId == it.optionId && variant.variantId == it.variantId }
        if (variantPos >= 0) disabledIndices = disabledIndices.toHashSet().apply {
            add(variantPos)
        }
    }

    fun enableVariant(variant: ProductVariant) {
        val variantPos =
            listVariants.indexOfFirst { variant.optionId == it.optionId && variant.variantId == it.variantId }
        // Copies the set so the setter runs; removing an index that was not disabled still
        // repaints the chips.
        if (variantPos >= 0) disabledIndices = disabledIndices.toHashSet().apply {
            remove(variantPos)
        }
    }

    /**
     * Clears old state before building chips so stale disabled indices cannot point at new items.
     */
    fun applyListVariants(variants: List<ProductVariant>) {
        listVariants.clear()
        clearDisabledIndices()
        listVariants.addAll(variants)
        // A variant with a null name gets an empty label but still takes a position.
        applyListItems(variants.map { it.name ?: "" })
    }

    private fun applyListItems(listItems: List<String>) {
        lnTextViews.removeAllViews()
        // Resets selection for the rebuilt chips; each click listener below captures its own
        // position.
        selectedIndex = INDEX_NOT_SELECTED
        listItems.forEachIndexed { index, string ->
            val tvItem = TextView(context)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // 10 dp gap after every chip except the last.
            layoutParams.marginEnd = if (index != listItems.size - 1) OPTION_OFFSET else 0
            tvItem.layoutParams = layoutParams

            tvItem.background =
                ContextCompat.getDrawable(tvItem.context, R.drawable.efcmc_bg_select_size)
            tvItem.setPadding(
                ScreenUtils.dpToPx(15).toInt(),
                ScreenUtils.dpToPx(10).toInt(),
                ScreenUtils.dpToPx(15).toInt(),
                ScreenUtils.dpToPx(10).toInt()
            )
            tvItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            tvItem.setTextColor(
                ContextCompat.getColor(
                    tvItem.context,
                    R.color.efcmc_select_size_text_color
                )
            )
            tvItem.text = string
            tvItem.setOnClickListener {
                selectedIndex = index
            }
            tvItem.typeface = ResourcesCompat.getFont(tvItem.context, R.font.sf_pro_text_regular)
            lnTextViews.addView(tvItem)
        }
    }

    /**
     * Only the selected index is saved; the variant list and the disabled set are not.
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("superState", super.onSaveInstanceState())
        bundle.putInt(SELECTED_INDEX_STRING, selectedIndex)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var restoredState = state
        if (restoredState is Bundle) {
            // Runs the normal setter, so a restored valid index fires onItemSelect if the variants
            // are already loaded.
            selectedIndex = restoredState.getInt(SELECTED_INDEX_STRING)
            restoredState = restoredState.getParcelable("superState")
        }
        // Falls back to the raw state when it is not a Bundle or has no stored super state.
        super.onRestoreInstanceState(restoredState ?: state)
    }

    /**
     * Touch-down position used to measure the drag direction in onTouchEvent.
     */
    var old_x = 0f
    var old_y = 0f
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                //record the starting coordinates
                old_x = ev.x
                old_y = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                //calculate the delta along both axes
                val dx: Float = ev.x - old_x
                val dy: Float = ev.y - old_y

                // For mainly horizontal drags that push past either end, returns false so this
                // view does not consume the move.
                if (abs(dx) > abs(dy)) {
                    if (dx > 0 && scrollX == 0) return false
                    val childWidth = getChildAt(0).width

                    // End reached when the visible right edge meets the content width. Example:
                    // width 300, content 500, scrollX 200 gives 200 + 300 >= 500.
                    if (dx < 0 && scrollX + width >= childWidth) return false
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    companion object {
        private const val INDEX_NOT_SELECTED = -1
        private const val SELECTED_INDEX_STRING = "SelectedIndex"
        val OPTION_OFFSET = ScreenUtils.dpToPx(10).toInt()
    }
}
