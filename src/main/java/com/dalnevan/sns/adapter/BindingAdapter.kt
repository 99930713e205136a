package com.dalnevan.sns.adapter

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("bindTextFont")
fun bindTextFont(view: TextView, font: Int) {
    // 0 means no font resource: the view keeps its typeface.
    if (font != 0) {
        view.typeface = ResourcesCompat.getFont(view.context, font)
    }
}
