/*
 * Builds an empty-state panel that inflates its own layout and, from an XML attribute, shows
 * either the normal or the favorite description and banner. It hides the other pair and gives the
 * shown banner side margins derived from the screen width. Each constructor creates its own
 * CommonEmptyViewModel before init runs. setEmptyStyle seeds that view model's height and hands it
 * and the style to the binding. updateHeightChanged shrinks the content area by the player bar
 * height while music is playing.
 */
package com.dalnevan.common.commonErrorView.style

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.dalnevan.common.R
import com.dalnevan.common.databinding.PartialEmptyAreamapViewBinding
import com.dalnevan.common.utils.DimenUtils

class EmptyAreaMapView : ConstraintLayout {
    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_FAVORITE = 1
    }

    private lateinit var binding: PartialEmptyAreamapViewBinding
    private var PADDING_RATIO_CONGESTION_EDGE_FROM_DESIGN = 16f
    private var PADDING_EXTRA_EDGE = 1
    /**
     * Pixel height read once at construction. Both setEmptyStyle and updateHeightChanged start
     * from this value, so repeated calls never compound.
     */
    private val defaultHeightContentView = resources.getDimension(R.dimen.empty_content_panel).toInt()

    constructor(context: Context) : super(context) {
        mViewModel = ViewModelProvider.NewInstanceFactory().create(CommonEmptyViewModel::class.java)
        init(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        mViewModel = ViewModelProvider.NewInstanceFactory().create(CommonEmptyViewModel::class.java)
        init(context, attributeSet)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        binding = PartialEmptyAreamapViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Built from code with no attributes, neither branch runs, so visibilities and margins
        // stay as the inflated layout defines them.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.EmptyAreaMapView, 0, 0)
            // Any type other than TYPE_NORMAL shows the favorite layout
            when (typedArray.getInt(R.styleable.EmptyAreaMapView_empty_view_am_type, TYPE_NORMAL)) {
                TYPE_NORMAL -> {
                    normalInit(View.VISIBLE)
                    favoriteInit(View.GONE)
                    setMarginBanner()
                }
                else -> {
                    normalInit(View.GONE)
                    favoriteInit(View.VISIBLE)
                    setMarginFavorite()
                }
            }
            typedArray.recycle()
        }
    }

    private fun setMarginBanner() {
        // Example: a 1080 px wide screen where dpToPx(88) gives 264 yields (1080 - 264) / 16 =
        // 51.0.
        val paddingValue = (DimenUtils.getScreenWidth(context) - DimenUtils.dpToPx(88)) / PADDING_RATIO_CONGESTION_EDGE_FROM_DESIGN
        val params = binding.bannerNormal.layoutParams as ConstraintLayout.LayoutParams
        // The extra edge moves the banner one pixel toward the start: with 51 this gives a start
        // margin of 50 and an end margin of 52.
        params.marginStart = paddingValue.toInt() - PADDING_EXTRA_EDGE
        params.marginEnd = paddingValue.toInt() + PADDING_EXTRA_EDGE
        binding.bannerNormal.layoutParams = params
    }

    private fun setMarginFavorite() {
        val paddingValue = (DimenUtils.getScreenWidth(context) - DimenUtils.dpToPx(88)) / PADDING_RATIO_CONGESTION_EDGE_FROM_DESIGN
        val params = binding.bannerFavorite.layoutParams as ConstraintLayout.LayoutParams
        params.marginStart = paddingValue.toInt() - PADDING_EXTRA_EDGE
        params.marginEnd = paddingValue.toInt() + PADDING_EXTRA_EDGE
        binding.bannerFavorite.layoutParams = params
    }

    private fun normalInit(visible: Int) {
        binding.descNormal.visibility = visible
        binding.bannerNormal.visibility = visible
    }

    private fun favoriteInit(visible: Int) {
        binding.descFavorite.visibility = visible
        binding.bannerFavorite.visibility = visible
    }

    private lateinit var mViewModel: CommonEmptyViewModel
    fun setEmptyStyle(style: CommonEmptyStyle?) {
        // Sets the default height before the binding receives the view model, so bound views read
        // a value rather than an unset one.
        mViewModel.heightContentView.value = defaultHeightContentView
        binding.style = style
        binding.viewModel = mViewModel
    }

    fun updateHeightChanged(isMusicPlaying: Boolean) {
        val params = binding.emptyViewTimetableLinearContent.layoutParams
        if (isMusicPlaying) {
            // The float difference is truncated to whole pixels by toInt. If layoutParams is null,
            // the safe call skips the height change.
            params?.height = (defaultHeightContentView - resources.getDimension(R.dimen.default_player_bar_height)).toInt()
        } else {
            params?.height = defaultHeightContentView
        }
        binding.emptyViewTimetableLinearContent.layoutParams = params
    }

}
