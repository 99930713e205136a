/*
 * Data-binding adapters that let layout XML set a Toolbar's colors, title, menu and tinted icons.
 * Each adapter writes straight to the Toolbar whenever its bound value changes.
 */
package com.dalnevan.webView.adapter

import android.graphics.PorterDuff
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("toolbarBackgroundColorInt")
fun bindToolbarBackgroundColorInt(toolbar: Toolbar, @ColorInt color: Int) {
    toolbar.setBackgroundColor(color)
}

@BindingAdapter("toolbarInflateMenu")
fun bindToolbarInflateMenu(toolbar: Toolbar, menuResId: Int) {
    // Rebinding replaces the menu rather than adding its items twice.
    toolbar.menu.clear()
    // A menu id of 0 leaves the toolbar with no menu at all.
    if (menuResId != 0) {
        toolbar.inflateMenu(menuResId)
    }
}

@BindingAdapter("toolbarTitle")
fun bindToolbarTitle(toolbar: Toolbar, title: String?) {
    toolbar.title = title
}

@BindingAdapter("toolbarTitleColorInt")
fun bindToolbarTitleColorInt(toolbar: Toolbar, @ColorInt color: Int) {
    toolbar.setTitleTextColor(color)
}

/**
 * Both attributes must be set on the element for this adapter to run, because requireAll is left
 * at its default of true. An icon of 0 keeps the icon the toolbar already has.
 */
@BindingAdapter("toolbarNavigationIcon", "toolbarIconColor")
fun bindToolbarNavigationIcon(toolbar: Toolbar, icon: Int, @ColorInt color: Int) {
    if (icon == 0) return
    // mutate() keeps the tint off other users of the same drawable resource. A color of 0 leaves
    // the icon untinted.
    toolbar.navigationIcon = ContextCompat.getDrawable(toolbar.context, icon)?.mutate()?.apply {
        if (color != 0) setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

@BindingAdapter("toolbarOverflowIcon", "toolbarIconColor")
fun bindToolbarOverflowIcon(toolbar: Toolbar, icon: Int, @ColorInt color: Int) {
    if (icon == 0) return
    toolbar.overflowIcon = ContextCompat.getDrawable(toolbar.context, icon)?.mutate()?.apply {
        if (color != 0) setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}
