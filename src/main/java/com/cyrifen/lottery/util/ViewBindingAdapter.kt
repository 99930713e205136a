/*
 * Data binding adapters that let layouts set HTML, image URLs, background colour, image resource
 * and icon tint on views through attributes.
 */
package com.cyrifen.lottery.util

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

@BindingAdapter("htmlContent")
fun loadHtmlContent(view: WebView, html: String?) {
    // A null html loads an empty page, clearing the earlier content.
    view.loadDataWithBaseURL(null, html ?: "", "text/html", "UTF-8", null)
}

@BindingAdapter("imageUrl")
fun loadImageUrl(view: ImageView, url: String?) {
    Glide.with(view).load(url).into(view)
}

@BindingAdapter("backgroundColorInt")
fun bindBackgroundColorInt(view: View, color: Int) {
    view.setBackgroundColor(color)
}

@BindingAdapter("imageResource")
fun setImageViewResource(view: ImageView, resId: Int) {
    view.setImageResource(resId)
}

@BindingAdapter("iconTintColor")
fun bindIconTintColor(view: ImageView, color: Int) {
    view.setColorFilter(color)
}
