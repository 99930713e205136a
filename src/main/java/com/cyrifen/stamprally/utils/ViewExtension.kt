package com.cyrifen.stamprally.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

/** Sets the given margins (px); null leaves a side as it is. */
fun View.setMargin(
    marginLeftDimen: Int? = null,
    marginTopDimen: Int? = null,
    marginRightDimen: Int? = null,
    marginBottomDimen: Int? = null
) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        marginLeftDimen ?: params.leftMargin,
        marginTopDimen ?: params.topMargin,
        marginRightDimen ?: params.rightMargin,
        marginBottomDimen ?: params.bottomMargin
    )
    layoutParams = params
}

fun hideKeyboard(activity: Activity, view: View) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
    view.clearFocus()
}
