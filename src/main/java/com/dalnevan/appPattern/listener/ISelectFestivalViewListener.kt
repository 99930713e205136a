package com.dalnevan.appPattern.listener

import android.view.View

/** The festival-select view's taps: a festival (with the tapped view) or the close button. */
interface ISelectFestivalViewListener {
    fun onFestivalSelected(view: View, festivalId: String)
    fun onSelectFestivalViewClose()
}
