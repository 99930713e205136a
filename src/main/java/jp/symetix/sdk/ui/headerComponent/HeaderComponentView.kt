/*
 * Provides a screen header as a FrameLayout that inflates its own layout once, then lets callers
 * set each part separately: the back button's click, icon and rotation, the title and sale-name
 * text, the strip below the header, and a child view supplied by the host. A blurred snapshot of
 * the root view can be drawn into an image layer. That layer is shown or hidden together with a
 * gradient by changing their alpha. HeaderConfig carries the header's resource ids and status-bar
 * flag through a Parcel.
 */
package jp.symetix.sdk.ui.headerComponent

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import jp.symetix.sdk.R
import jp.symetix.sdk.databinding.ContentHeaderComponentBinding
import jp.symetix.sdk.ui.widget.BlurKit
import jp.symetix.sdk.utils.getSizeIncludeStatusBar
import jp.symetix.sdk.utils.marginTopIncludeStatusBar

class HeaderComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in init with attachToRoot true, so every setter below works on children of this
     * FrameLayout.
     */
    var binding: ContentHeaderComponentBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.content_header_component, this, true
        )
    }

    fun setOnBackClickListener(onClick: () -> Unit) {
        binding.ivBack.setOnClickListener {
            onClick()
        }
    }

    fun setHeaderText(text: String?) {
        binding.tvTourName.text = text
    }

    fun showHeaderText(isVisible: Boolean) {
        binding.tvTourName.isVisible = isVisible
    }

    fun addHostAppView(view: View) {
        // The back button's top margin and the host view's height both come from dimension
        // resources passed through the status-bar helpers, so the two stay in step.
        binding.ivBack.marginTopIncludeStatusBar(context.resources.getDimensionPixelSize(R.dimen.event_selection_image_back_margin_top))
        val height = context.getSizeIncludeStatusBar(context.resources.getDimensionPixelSize(R.dimen.edsdk_header_height))
        binding.flChildHeader.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
    }

    fun setBackIcon(backIcon: Int) {
        binding.ivBack.setImageResource(backIcon)
    }

    fun setColorBelowHeaderView(color: Int, isDebugMode: Boolean) {
        // In debug mode the strip is hidden and its colour is left unchanged; otherwise color must
        // be a colour resource id, because it goes through ContextCompat.getColor.
        binding.viewBelowHeader.isVisible = !isDebugMode
        if (!isDebugMode) binding.viewBelowHeader.setBackgroundColor(
            ContextCompat.getColor(this.context, color)
        )
    }

    fun setSaleName(saleName: String?) {
        binding.tvSaleName.text = saleName
        // A null name hides the text, but an empty string still shows it.
        binding.tvSaleName.isVisible = saleName != null
    }

    fun animateBackButton(isAnimate: Boolean, isInSampleMode: Boolean) {
        // Outside sample mode this does nothing. The animation starts from the current rotation,
        // so at -90 degrees a call with isAnimate true animates from -90 to -90 and nothing
        // visibly moves.
        if (isInSampleMode) {
            ObjectAnimator.ofFloat(
                binding.ivBack,
                "rotation",
                binding.ivBack.rotation,
                if (isAnimate) -90f else 0f
            ).apply {
                duration = 300
                start()
            }
        }
    }

    fun showBlurView(isShow: Boolean) {
        // Only alpha changes, so the hidden layers keep their place in the layout.
        binding.ivTourBackgroundBlur.alpha = if (isShow) 1f else 0f
        binding.vGradient.alpha = if (isShow) 1f else 0f
    }

    fun blurBackgroundView() {
        // Runs once at the next pre-draw, after layout, so the root view is captured at its real
        // size; each call replaces the blurred bitmap.
        doOnPreDraw {
            binding.ivTourBackgroundBlur.setImageBitmap(
                BlurKit.getInstance().fastBlur(
                    binding.rootView,
                    15,
                    0.25f
                )
            )
        }
    }

    class HeaderConfig(
        val headerViewId: Int = R.layout.defaulte_layout_header,
        val colorBelowHeader: Int = android.R.color.white,
        val isLightStatusBar: Boolean = true,
        val backIcon: Int = R.drawable.ic_event_selection_back
    ) : Parcelable {
        /**
         * Reads the values in the order writeToParcel writes them, where any nonzero byte means
         * true; changing one side without the other scrambles the values.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readByte() != 0.toByte(),
            parcel.readInt()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(headerViewId)
            parcel.writeInt(colorBelowHeader)
            parcel.writeByte(if (isLightStatusBar) 1 else 0)
            parcel.writeInt(backIcon)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HeaderConfig> {
            override fun createFromParcel(parcel: Parcel): HeaderConfig {
                return HeaderConfig(parcel)
            }

            override fun newArray(size: Int): Array<HeaderConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
