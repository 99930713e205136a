/*
 * Shows a progress bar whose indicator fills the view from the top through a four-second vertical
 * scale animation, then reports its index through a callback. A background frame holds a full-size
 * indicator child. isEmpty controls the indicator's visibility and is the only field saved with
 * the view's state. The end listener reads index and onAnimationEndFunc only when the animation
 * finishes, so callers set them before calling startProgressAnimation.
 */
package jp.symetix.efcmc.ui.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import jp.symetix.efcmc.R

class ProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0)
    : FrameLayout(context, attrs, defStyle, defStyleRes) {

    val indicator: View
    var progressAnim: Animation? = null
    /**
     * Receives index after the animation ends; by then isEmpty has already been set to false.
     */
    var onAnimationEndFunc: ((Int) -> Unit)? = null
    /**
     * True makes the indicator INVISIBLE, which keeps its layout, and false makes it VISIBLE. The
     * setter applies the change at once.
     */
    var isEmpty = true
        set(value) {
            field = value
            val visible = when (value) {
                true -> View.INVISIBLE
                else -> View.VISIBLE
            }
            indicator.visibility = visible
        }

    var index = -1

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.efcmc_auto_play_image_indicator_background))
        indicator = View(context)
            .apply {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                setBackgroundColor(ContextCompat.getColor(context, R.color.efcmc_auto_play_image_indicator))
                visibility = View.INVISIBLE
            }
        addView(indicator)
    }

    fun startProgressAnimation() {
        scaleView(indicator, 0f, 1f)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        // Wraps the parent's state together with isEmpty in a Bundle; onRestoreInstanceState
        // unpacks it under the same keys.
        bundle.putParcelable("superState", super.onSaveInstanceState())
        bundle.putBoolean(IS_EMPTY_STRING, isEmpty)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var s: Parcelable? = null
        if (state is Bundle) {
            val bundle = state
            isEmpty = bundle.getBoolean(IS_EMPTY_STRING)
            s = bundle.getParcelable("superState")
        }
        // Passes the raw state to the parent when it was not a Bundle or held no parent state.
        super.onRestoreInstanceState(if (s != null) s else state)
    }

    private fun scaleView(v: View, startScale: Float, endScale: Float) {
        // X scale stays at 1 while Y goes from startScale to endScale, pivoting on the view's
        // top-left corner, so the bar grows downward.
        progressAnim = ScaleAnimation(
            1f, 1f, // Start and end values for the X axis scaling
            startScale, endScale, // Start and end values for the Y axis scaling
            Animation.RELATIVE_TO_SELF, 0f, // Pivot point of X scaling
            Animation.RELATIVE_TO_SELF, 0f
        ) // Pivot point of Y scaling
            .apply {
                // Duration of one full fill, in milliseconds.
                duration = 4000
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(anim: Animation?) {
                        isEmpty = false
                        onAnimationEndFunc?.invoke(index)
                        Log.d(javaClass.name, "Finish scale animation. Index ${index}")
                    }

                    override fun onAnimationRepeat(anim: Animation?) { }

                    override fun onAnimationStart(anim: Animation?) { }
                })
            }

        progressAnim!!.let {
            v.startAnimation(it)
            Log.d(javaClass.name, "Start scale animation")
        }
    }

    companion object {
        private const val IS_EMPTY_STRING = "isEmpty"
    }
}
