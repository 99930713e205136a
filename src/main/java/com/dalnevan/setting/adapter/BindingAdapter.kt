/*
 * Data-binding adapters that let layout XML push heights, colors, a URL list and a click listener
 * into views. Sizes and colors are applied on each change, and the list is handed to an attached
 * SettingFestivalUrlAdapter.
 */
package com.dalnevan.setting.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dalnevan.setting.listener.ISettingFestivalUrlListener
import com.dalnevan.setting.utils.ViewUtils
import com.dalnevan.style_center.configs.models.SettingUrl

@BindingAdapter("bindHeight")
fun bindHeight(view: View, height: Int) {
    // Assigning the changed params back through the setter makes the view request a new layout;
    // changing the height field alone would not.
    view.layoutParams = view.layoutParams.apply {
        this.height = height
    }
}

@BindingAdapter("bgColorInt")
fun bindBgColorInt(view: View, @ColorInt color: Int) {
    view.setBackgroundColor(color)
}

@BindingAdapter("textColorInt")
fun bindTextColorInt(view: TextView, @ColorInt color: Int) {
    if (view.context != null)
        view.setTextColor(color)
}

@BindingAdapter("textBGColorInt")
fun bindTextBGColorInt(view: TextView, @ColorInt color: Int) {
    if (view.context != null)
        // The parsed color is passed as the first and third argument, with the bound color in the
        // middle; a new drawable replaces the background on every change.
        Color.parseColor("#80DBDBDB").let {
            view.background =
                ViewUtils.getAdaptiveRippleDrawable(it, color, it)
        }
}

@BindingAdapter("progressBarColorInt")
fun bindProgressBarColorInt(progressBar: ProgressBar, @ColorInt color: Int) {
    progressBar.indeterminateTintList = ColorStateList.valueOf(color)
}

/**
 * This does nothing unless the RecyclerView's adapter is already a SettingFestivalUrlAdapter, so
 * the adapter must be set before this binding runs.
 */
@BindingAdapter("settingFestivalUrlData")
fun bindSettingFestivalUrlData(
    recyclerView: RecyclerView,
    items: List<SettingUrl>
) {
    (recyclerView.adapter as? SettingFestivalUrlAdapter)?.submitList(
        items
    )
}

@BindingAdapter("onSettingFestivalUrlClick", "url")
fun bindOnSettingFestivalUrlClick(
    view: TextView,
    listener: ISettingFestivalUrlListener?,
    url: String
) {
    // The url is captured at bind time; a null listener makes clicks do nothing.
    view.setOnClickListener {
        listener?.onClickedToOpenWebView(url)
    }
}

@BindingAdapter("cardViewBackgroundColor")
fun bindCardViewBackgroundColor(
    cardView: CardView,
    color: Int
) {
    // Zero, which is fully transparent, counts as unset and keeps the card's current color.
    if (color != 0) {
        cardView.setCardBackgroundColor(color)
    }
}
