/*
 * Applies an empty view's style attributes through data binding: text, font, image, icon tint and
 * a two-colour background gradient.
 */
package com.dalnevan.common.commonErrorView.style

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.dalnevan.common.utils.ViewUtils

/*
 * Binding adapters of the empty views: resource ids that are 0 leave the view as it is.
 */

@BindingAdapter("stringResource")
fun setStringResource(view: TextView, stringRes: Int) {
    if (stringRes != 0) view.setText(stringRes)
}

@BindingAdapter("textFont")
fun setTextFont(view: TextView, fontRes: Int) {
    // getFont loads the font synchronously, on every bind.
    if (fontRes != 0) view.typeface = ResourcesCompat.getFont(view.context, fontRes)
}

@BindingAdapter("imageViewResource")
fun setImageViewResource(view: ImageView, drawableRes: Int) {
    if (drawableRes != 0) view.setImageResource(drawableRes)
}

@BindingAdapter("iconTintColor")
fun bindIconTintColor(view: ImageView, color: Int) {
    // Unlike the adapters above, this one still passes a colour of 0 to setTintColor.
    ViewUtils.setTintColor(view, color)
}

/** A top-to-bottom gradient from startColor to endColor. */
@BindingAdapter("gradientStartColor", "gradientEndColor")
fun setGradientResource(view: View, startColor: Int, endColor: Int) {
    // A new GradientDrawable is made on every bind and replaces any background the layout set.
    view.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor))
}
