/*
 * A NestedScrollView that tells a callback about every scroll change and about reaching the top or
 * bottom edge. Nothing in this class sets allowParentScroll to false. It is public, so a caller
 * has to clear it. While it is false, onTouchEvent swallows ACTION_MOVE events so the view does
 * not scroll, and the next ACTION_UP sets it back to true.
 */
package jp.symetix.sdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class CustomNestedSmoothScrollView : NestedScrollView {

    interface ReachBoundaryCallback {
        fun onReachBoundary(boundaryType: BoundaryType)
        fun onScrollChanged()
    }

    enum class BoundaryType {
        TOP,
        BOTTOM
    }

    /**
     * 端っこコールバック
     */
    var boundaryCallback: ReachBoundaryCallback? = null

    /**
     * 親のスクロールを禁止するフラグ
     */
    var allowParentScroll = true

    constructor(context: Context) : super(context)
    {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    {
        init()
    }

    /**
     * 初期設定
     */
    private fun init()
    {
        setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->

            boundaryCallback?.onScrollChanged()

            // スクロール可能な最大の座標
            val child = v.getChildAt(0)
            // Unlike CustomNestedScrollView, this also adds paddingTop. Example: child 1500, view
            // 1000, paddingTop 10, paddingBottom 20 gives 530. Only exact equality counts.
            val maxScrollY = child.measuredHeight - v.measuredHeight + v.paddingTop + v.paddingBottom

            //上端に到達したかどうか
            if (scrollY == 0)
            {
                boundaryCallback?.onReachBoundary(BoundaryType.TOP)
            }

            //下端に到達したかどうか
            if (scrollY == maxScrollY)
            {
                boundaryCallback?.onReachBoundary(BoundaryType.BOTTOM)
            }
        }
    }

    /**
     * タッチ処理
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean
    {
        if (ev.action == MotionEvent.ACTION_UP)
        {
            // A flag cleared by a caller lasts only until the current finger lifts.
            allowParentScroll = true
            return super.onTouchEvent(ev)
        }
        // Move events are reported as handled without scrolling while the flag is false; every
        // other action goes to NestedScrollView.
        return if (!allowParentScroll && ev.action == MotionEvent.ACTION_MOVE)
        {
            true
        }else super.onTouchEvent(ev)
    }

}
