/*
 * Data binding adapters: each named layout attribute calls the matching function with its bound
 * value, which sets list content, typeface, text size, padding, margin, colour or image on the
 * view.
 */
package com.dalnevan.flashReport.adapter

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalnevan.dataMapper.network.response.FlashReport

/**
 * Only a FlashReportAdapter receives the list; with any other adapter or none, the call does
 * nothing.
 */
@BindingAdapter("flashReportData")
fun bindFlashReportData(recyclerView: RecyclerView, items: List<FlashReport>?) {
    (recyclerView.adapter as? FlashReportAdapter)?.submitList(items)
}

@BindingAdapter("textFont")
fun bindTextFont(view: TextView, font: Int) {
    // 0 means no font resource: the view keeps its typeface.
    if (font != 0) {
        view.typeface = ResourcesCompat.getFont(view.context, font)
    }
}

@BindingAdapter("textSize")
fun bindTextSize(view: TextView, size: Float) {
    // Sizes are in sp; zero or a negative value keeps the current size.
    if (size > 0f) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }
}

@BindingAdapter("paddingTop")
fun bindPaddingTop(view: View, paddingTop: Int) {
    // Replaces only the top padding; the other three sides are read back from the view.
    view.setPadding(view.paddingLeft, paddingTop, view.paddingRight, view.paddingBottom)
}

@BindingAdapter("padding")
fun bindPadding(view: View, padding: Int) {
    view.setPadding(padding, padding, padding, padding)
}

@BindingAdapter("marginStart")
fun bindMarginStart(view: View, marginStart: Int) {
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.marginStart = marginStart
        // Setting layoutParams again makes the view request a new layout, so the margin takes
        // effect.
        view.layoutParams = it
    }
}

@BindingAdapter("backgroundColor")
fun bindBackgroundColor(view: View, @ColorInt color: Int) {
    view.setBackgroundColor(color)
}

@BindingAdapter("textColor")
fun bindTextColor(view: TextView, @ColorInt color: Int) {
    view.setTextColor(color)
}

@BindingAdapter("imageUrl")
fun bindImageUrl(view: ImageView, url: String?) {
    // No image: the placeholder background shows.
    if (url.isNullOrEmpty()) {
        // Clearing cancels any load still pending for this view, so a reused view does not later
        // show an earlier image.
        Glide.with(view).clear(view)
        view.setImageDrawable(null)
    } else {
        Glide.with(view).load(url).into(view)
    }
}
