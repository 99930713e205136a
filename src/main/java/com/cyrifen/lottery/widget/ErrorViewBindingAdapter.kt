/*
 * Data-binding adapters that route layout attributes to ButtonRetryView setters, and set images or
 * text colors from resource ids.
 */
package com.cyrifen.lottery.widget

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("btnBackgroundRes")
fun bindButtonBackgroundRes(view: ButtonRetryView, id: Int) {
    view.setBtnBackground(id)
}

@BindingAdapter("btnTextTitle")
fun bindButtonRetryTextTitle(view: ButtonRetryView, id: Int) {
    // The id is a string resource, resolved before it reaches the setter; an unknown id makes
    // getString throw.
    view.setBtnTextTitle(view.context.getString(id))
}

@BindingAdapter("btnTextColor")
fun bindButtonRetryTextColor(view: ButtonRetryView, color: Int) {
    view.setBtnColorTitle(color)
}

@BindingAdapter("icon")
fun bindIcon(view: ImageView, resId: Int) {
    view.setImageResource(resId)
}

@BindingAdapter("textColor")
fun bindTextColor(view: TextView, colorId: Int) {
    if (view.context != null) {
        // colorId is a color resource resolved through the context, unlike btnTextColor, which
        // passes a raw color int straight through.
        view.setTextColor(ContextCompat.getColor(view.context, colorId))
    }
}
