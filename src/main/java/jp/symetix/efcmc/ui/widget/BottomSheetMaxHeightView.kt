/*
 * Caps this layout's height so that the screen keeps bottomSheetMarginTopMax plus the place-order
 * top margin free above it.
 */
package jp.symetix.efcmc.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import jp.symetix.efcmc.R
import unnamed.ScreenUtils

internal class BottomSheetMaxHeightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    // Space kept free above the bottom sheet when limiting its height
    var bottomSheetMarginTopMax: Int = 0
    /**
     * Read lazily, on the first measure.
     */
    private val placeOrderMarinTop: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.efcmc_place_order_margin_top)
    }

    init {
        bottomSheetMarginTopMax =
            resources.getDimensionPixelSize(R.dimen.efcmc_bottom_sheet_margin_top_max)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, a screen height of 2000 minus 100 + 50 gives a cap of 1850. AT_MOST lets
        // content be shorter but never taller, and the parent's height spec is replaced entirely.
        val max = ScreenUtils.getScreenHeight(context) - (bottomSheetMarginTopMax + placeOrderMarinTop)
        val newHeightSpec =
            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(max), MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, newHeightSpec)
    }
}
