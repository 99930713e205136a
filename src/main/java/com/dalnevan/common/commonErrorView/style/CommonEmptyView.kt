package com.dalnevan.common.commonErrorView.style

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.dalnevan.common.R
import com.dalnevan.common.databinding.PartialCommonEmptyViewBinding

/**
 * The empty state a list shows when it has no data: the style's picture, icon, title and
 * description. While music plays its content ends above the player bar.
 */
class CommonEmptyView : FrameLayout {

    private lateinit var binding: PartialCommonEmptyViewBinding
    private val mViewModel: CommonEmptyViewModel =
        ViewModelProvider.NewInstanceFactory().create(CommonEmptyViewModel::class.java)

    constructor(context: Context?) : super(context!!) {
        init(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init(context)
    }

    private fun init(context: Context) {
        binding = PartialCommonEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.viewModel = mViewModel
    }

    fun setStyle(style: CommonEmptyStyle?) {
        binding.style = style
        binding.executePendingBindings()
    }

    fun updateHeightChanged(isMusicPlaying: Boolean?) {
        val bottom = if (isMusicPlaying == true) resources.getDimensionPixelSize(R.dimen.default_player_bar_height) else 0
        mViewModel.heightContentView.value = bottom
        binding.emptyViewLinearContent.setPadding(
            binding.emptyViewLinearContent.paddingLeft,
            binding.emptyViewLinearContent.paddingTop,
            binding.emptyViewLinearContent.paddingRight,
            bottom
        )
    }

    private var isShowed = false

    /** Whether [show] was called last (rather than [hide]). */
    fun isShowedViewEmpty(): Boolean = isShowed

    /** Shows the empty state, fading it in when [isAnimate]. */
    fun show(isAnimate: Boolean) {
        isShowed = true
        animate().cancel()
        visibility = VISIBLE
        if (isAnimate) {
            alpha = 0f
            animate().alpha(1f).setDuration(ANIMATION_DURATION).start()
        } else {
            alpha = 1f
        }
    }

    /** Hides the empty state, fading it out when [isAnimate]. */
    fun hide(isAnimate: Boolean) {
        isShowed = false
        animate().cancel()
        if (isAnimate) {
            animate().alpha(0f).setDuration(ANIMATION_DURATION).withEndAction { visibility = GONE }.start()
        } else {
            visibility = GONE
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 300L
    }
}
