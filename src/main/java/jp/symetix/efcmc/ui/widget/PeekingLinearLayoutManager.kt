/*
 * Lays out RecyclerView items in a line and sizes each item along the scroll axis to a fraction of
 * the list's padded space, so the next item partly shows. All three layout-params factories pass
 * their result through the same scaling.
 */
package jp.symetix.efcmc.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PeekingLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    orientation: Int = LinearLayoutManager.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Fraction of the padded space that each item takes along the scroll axis.
     */
    private val ratio = 0.8f

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val params = super.generateDefaultLayoutParams()
        return params.scaledLayoutParams()
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        val params = super.generateLayoutParams(lp)
        return params.scaledLayoutParams()
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        val params = super.generateLayoutParams(c, attrs)
        return params.scaledLayoutParams()
    }

    /**
     * Inside this extension, width and height are the params' own fields, while orientation and
     * the space helpers read the layout manager. For example, a horizontal list 1000px wide with
     * 50px padding on each side gives items 720px wide.
     */
    private fun RecyclerView.LayoutParams.scaledLayoutParams(): RecyclerView.LayoutParams {
        when (orientation) {
            HORIZONTAL -> width = (getHorizontalSpace() * ratio).toInt()
            VERTICAL -> height = (getVerticalSpace() * ratio).toInt()
        }

        return this
    }

    private fun getHorizontalSpace(): Int {
        return width - paddingStart - paddingEnd
    }

    private fun getVerticalSpace(): Int {
        return height - paddingTop - paddingBottom
    }

}
