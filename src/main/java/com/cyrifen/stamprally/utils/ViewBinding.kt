package com.cyrifen.stamprally.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

@BindingAdapter("iconMarginTop")
fun setIconMarginTop(view: View, marginTop: Int) {
    view.setMargin(marginTopDimen = marginTop)
}

@BindingAdapter("imageUrl")
fun loadImageUrl(view: ImageView, url: String?) {
    Glide.with(view).load(url).into(view)
}

@BindingAdapter("circleImageUrl")
fun loadCircleImageUrl(view: ImageView, url: String?) {
    Glide.with(view).load(url).apply(RequestOptions.circleCropTransform()).into(view)
}

/** Fills the rally background with its colour (e.g. "#FFCC00"), fading to white at the bottom. */
@BindingAdapter("gradient")
fun setGradient(view: View, color: String?) {
    val top = try {
        if (color.isNullOrEmpty()) Color.WHITE else Color.parseColor(color)
    } catch (e: IllegalArgumentException) {
        Color.WHITE
    }
    view.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(top, Color.WHITE))
}
