/*
 * A compound view that stacks a loaded image, a fallback image and a progress spinner, and shows
 * one of them at a time as a remote image load proceeds. loadIconUrl turns the spinner on, then
 * ImageHelper's listener either reveals the loaded drawable or falls back to setIconImageResource
 * with the placeholder. All three children start invisible, so nothing shows until one of the
 * public methods runs.
 */
package com.dalnevan.home.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalnevan.common.helper.ImageHelper
import com.dalnevan.home.R

class HomeIconWithLoadingView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private var icon: ImageView
    private var error: ImageView
    private var loading: ProgressBar

    init {
        // Passing this as the root attaches the inflated layout directly inside this
        // ConstraintLayout, so the child ids are looked up on it.
        val view = View.inflate(context, R.layout.layout_icon_with_loading, this)

        icon = view.findViewById(R.id.icon)
        error = view.findViewById(R.id.error)
        loading = view.findViewById(R.id.loading)

        icon.visibility = INVISIBLE
        error.visibility = INVISIBLE
        loading.visibility = INVISIBLE
    }

    fun setLoadingColor(color: Int) {
        // The tint applies to the indeterminate drawable, and valueOf gives the same color for
        // every view state.
        loading.indeterminateTintList = ColorStateList.valueOf(color)
    }

    fun loadIconUrl(url: String, placeHolder: Int, errorHolder: Int) {
        showLoading()

        ImageHelper.loadUrlWithLoading(
            icon.context,
            url,
            icon,
            placeHolder,
            errorHolder,
            object : ImageHelper.OnLoadImageListener<Drawable> {
                override fun onResourceReady(resource: Drawable) {
                    hideLoading()

                    if (resource != null) {
                        icon.setImageDrawable(resource)
                    }

                    // Hides any fallback image left from an earlier failed load so it does not
                    // stay over the new icon.
                    error.visibility = INVISIBLE
                    icon.visibility = VISIBLE
                }

                override fun onLoadFailed(e: String) {
                    // A failed load shows placeHolder in the fallback image view and hides the
                    // spinner.
                    setIconImageResource(placeHolder)
                }
            })
    }

    /**
     * Shows a local drawable in the fallback view rather than the icon view, which also serves as
     * the failure path of loadIconUrl.
     */
    fun setIconImageResource(resource: Int) {
        hideLoading()
        error.setImageResource(resource)
        error.visibility = VISIBLE
        icon.visibility = INVISIBLE
    }

    private fun showLoading() {
        icon.visibility = INVISIBLE
        error.visibility = INVISIBLE
        loading.visibility = VISIBLE
    }

    /**
     * Only the spinner is touched, so callers must set the icon and fallback visibility
     * themselves.
     */
    private fun hideLoading() {
        loading.visibility = INVISIBLE
    }
}
