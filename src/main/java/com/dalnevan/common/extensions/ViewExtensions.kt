/*
 * Detaches a nullable view from its parent ViewGroup; otherwise does nothing.
 */
package com.dalnevan.common.extensions

import android.view.View
import android.view.ViewGroup

fun View?.removeSelf() {
    val parent = this?.parent as? ViewGroup
    parent?.removeView(this)
}
