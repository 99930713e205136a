/*
 * Shows one image at a time from listImages with Glide and moves to the next image each time a
 * column of progress indicators finishes animating. startAnimation rebuilds one ProgressView per
 * image, sized so that together they fill the view's measured height. It wires each indicator's
 * end callback to onAnimationEndAtProgress, which loads the next image and starts the next
 * indicator, and wraps to the first image after the last. If the view has no height yet, the start
 * waits for the single pre-draw hook registered in init. Setting listImages or isAnimationStop
 * drops every end callback, which halts the chain until startAnimation runs again.
 */
package jp.symetix.efcmc.ui.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import jp.symetix.efcmc.R
import unnamed.ScreenUtils

class AutoPlayImagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Index of the shown image; startAnimation resumes from it rather than from zero.
     */
    private var currentItem = 0
    /**
     * Set when startAnimation ran before measurement, and read by the pre-draw hook.
     */
    private var shouldStartAnimation = false
    /**
     * Invoked by setCurrentItem with the new index after the load is requested; the default only
     * logs.
     */
    var currentItemChanged: (Int) -> Unit = {
        Log.d(this::class.java.name, "Current item: $it")
    }

    // Changing the state clears the end callbacks of all progress views
    var isAnimationStop: Boolean = false
        set(value) {
            field = value
            removeAllAnimationCallbacks()
        }

    val imageView: ImageView
    private val lnIndicators: LinearLayout?

    var listImages: List<String> = mutableListOf()
        set(value) {
            // Dropping the old callbacks keeps an indicator left from the previous list from
            // advancing through the new one; the indicators themselves are rebuilt only by
            // startAnimation.
            isAnimationStop = true
            field = value
            // Indicators are hidden for zero or one image.
            lnIndicators?.isVisible = value.size >= 2
        }

    init {
        inflate(context, R.layout.efcmc_layout_auto_play_images_view, this)
        orientation = HORIZONTAL
        imageView = findViewById(R.id.img_showcase)
        lnIndicators = findViewById(R.id.ln_indicators)
        // doOnPreDraw fires only once, so a start deferred after that pre-draw has passed is not
        // retried here.
        doOnPreDraw {
            if (shouldStartAnimation) {
                startAnimation()
            }
        }
    }

    private fun removeAllAnimationCallbacks() {
        // The cast assumes every child of the container is a ProgressView, as startAnimation
        // builds it.
        lnIndicators?.children?.forEach {
            (it as ProgressView).onAnimationEndFunc = null
        }
    }

    private fun setCurrentItem(value: Int) {
        currentItem = value
        // getOrNull passes null to Glide for an index outside the list instead of throwing.
        Glide.with(this)
            .load(listImages.getOrNull(value))
            .dontAnimate()
            .dontTransform()
            .into(imageView)
        currentItemChanged(value)
    }

    private fun onAnimationEndAtProgress(index: Int) {
        Log.d(this::class.java.name, "On animation end at index: $index")
        // With 3 images, index 0 shows image 1 and starts indicator 1, and index 2 wraps around.
        // The index -1 that comes from startAnimation with currentItem 0 shows image 0. With an
        // empty list, -1 equals size - 1, so it only resets to 0.
        if (index < listImages.lastIndex) {
            setCurrentItem(index.inc())
            (lnIndicators?.getChildAt(index.inc()) as ProgressView).startProgressAnimation()
        } else if (index == listImages.size.dec()) {
            setCurrentItem(0)
            // Clearing every indicator before indicator 0 starts again.
            lnIndicators?.children
                ?.forEach { (it as ProgressView).isEmpty = true } ?: Unit

            if ((lnIndicators?.childCount ?: 0) > 0) {
                (lnIndicators?.getChildAt(0) as ProgressView).startProgressAnimation()
            }
        }
    }

    /**
     * Returns 0 until startAnimation has built the indicators.
     */
    fun getOneIndicatorHeight(): Int {
        return if ((lnIndicators?.childCount ?: 0) > 0) {
            lnIndicators?.getChildAt(0)?.height ?: 0
        } else {
            0
        }
    }

    fun restartAnimation() {
        setCurrentItem(0)
        // Setting the stop flag keeps startAnimation's already-running check from returning early.
        isAnimationStop = true
        startAnimation()
    }

    fun startAnimation() {
        // The indicator heights depend on the measured height of this view
        if (measuredHeight == 0) {
            // Start again on the next pre-draw
            shouldStartAnimation = true
            return
        }
        // An animation is already running
        if (!isAnimationStop && lnIndicators?.children?.any {
                (it as ProgressView).progressAnim?.hasStarted() == true
            } == true) return

        // No indicator container in the layout
        if (lnIndicators == null) return

        isAnimationStop = false
        val offset = PROGRESS_OFFSET

        val listSize = listImages.size

        // A single image already moved away from the first item only needs to be reset
        if (listSize == 1 && currentItem != 0) {
            setCurrentItem(0)
            return
        }

        // Total margin between the views
        val viewMarginHeight = offset * listSize.dec()
        // For example, measuredHeight 300 with 3 images and a 6 px offset gives (300 - 12) / 3 =
        // 96 before container margins; toInt truncates any fraction.
        val viewHeight =
            (measuredHeight - viewMarginHeight -
                    ((lnIndicators.layoutParams as? MarginLayoutParams)?.topMargin ?: 0) -
                    ((lnIndicators.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)) / listSize

        Log.d(
            this::class.java.name,
            "AutoPlayView: height = $height measuredHeight = $measuredHeight - ImageViewHeight = " + "$measuredHeight - ProgressViewHeight = $viewHeight - number of Offsets: ${
                listSize.dec()
            }",
        )

        // Each call replaces all indicators. For example, with currentItem 2, indicators 0 and 1
        // stay filled and the call with index 1 shows image 2 and starts its indicator.
        lnIndicators.removeAllViews()
        listImages.forEachIndexed { index, _ ->
            val progress = ProgressView(context).apply {
                this.index = index
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    viewHeight.toInt(),
                ).apply {
                    // Only the gaps between indicators get a margin, which matches offset × (size
                    // - 1) above.
                    bottomMargin = if (index < listImages.size.dec()) offset.toInt() else 0
                }

                // The Int the indicator passes is used as the index of the indicator that
                // finished.
                onAnimationEndFunc = { this@AutoPlayImagesView.onAnimationEndAtProgress(it) }
            }
            lnIndicators.addView(progress)

        }

        // Mark progress views from currentItem onward as empty
        lnIndicators.children.forEachIndexed { index, view ->
            (view as ProgressView).isEmpty = index >= currentItem
        }

        // Activate the next index to start animation
        onAnimationEndAtProgress(currentItem.dec())
    }

    /**
     * Saves the list and index next to the parent's state so that both survive recreation.
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()

        bundle.putParcelable("superState", super.onSaveInstanceState())
        bundle.putInt(CURRENT_ITEM_STRING, currentItem)
        bundle.putStringArrayList(LIST_ITEMS_STRING, ArrayList(listImages))

        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val rBundle = if (state is Bundle) {
            // The restored list is applied before the index that refers to it.
            listImages = state.getStringArrayList(LIST_ITEMS_STRING)?.toMutableList() ?: mutableListOf()
            // Also loads the image and calls currentItemChanged, but does not restart the
            // animation.
            setCurrentItem(state.getInt(CURRENT_ITEM_STRING))
            state.getParcelable<Parcelable>("superState")
        } else {
            null
        }

        // A state that is not a Bundle goes to the parent unchanged.
        super.onRestoreInstanceState(rBundle ?: state)
    }

    companion object {
        /**
         * Computed once in pixels and used both as the gap between indicators and in the height
         * math.
         */
        private val PROGRESS_OFFSET = ScreenUtils.dpToPx(2).toFloat()

        private const val CURRENT_ITEM_STRING = "currentItem"
        private const val LIST_ITEMS_STRING = "listItems"
    }
}
