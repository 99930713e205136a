package jp.symetix.sdk.ui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * A square image (such as a QR code) as large as the shorter side of the space it is given.
 */
class EPLongSideFitImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val side = listOf(measuredWidth, measuredHeight).filter { it > 0 }.minOrNull() ?: 0
        setMeasuredDimension(side, side)
    }
}
