/*
 * Data binding attributes that set a view's height in pixels and its background colour int.
 */
package com.dalnevan.selectFestival.adapters

import android.view.View
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

@BindingAdapter("lineHeight")
fun bindLineHeight(view: View, height: Int) {
    // Reassigning layoutParams makes the view request a new layout. Changing the height field
    // alone would not.
    view.layoutParams = view.layoutParams.apply { this.height = height }
}

@BindingAdapter("lineBackgroundColor")
fun bindLineBackgroundColor(view: View, @ColorInt color: Int) {
    view.setBackgroundColor(color)
}
