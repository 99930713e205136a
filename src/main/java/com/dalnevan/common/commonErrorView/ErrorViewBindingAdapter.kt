/*
 * Data binding adapters that pass the error style's resource ids and colours into ButtonRetryView
 * and the icon ImageView.
 */
package com.dalnevan.common.commonErrorView

import android.widget.ImageView
import androidx.databinding.BindingAdapter

@BindingAdapter("btnBackgroundRes")
fun bindButtonBackgroundRes(view: ButtonRetryView, id: Int) {
    // ButtonRetryView itself ignores an id of 0.
    view.setBtnBackground(id)
}

@BindingAdapter("btnTextTitle")
fun bindButtonRetryTextTitle(view: ButtonRetryView, id: Int) {
    // id is a string resource; 0 keeps the current title.
    if (id != 0) view.setBtnTextTitle(view.context.getString(id))
}

@BindingAdapter("btnTextColor")
fun bindButtonRetryTextColor(view: ButtonRetryView, color: Int) {
    // A colour of 0 is applied as it is.
    view.setBtnColorTitle(color)
}

@BindingAdapter("icon")
fun bindIcon(view: ImageView, resId: Int) {
    // An id of 0 keeps the current icon.
    if (resId != 0) view.setImageResource(resId)
}
