package jp.symetix.sdk.ui.widget

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical list whose own scrolling can be switched off, for a list shown inside a host's
 * scrolling page.
 */
class MyLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    private var isScrollEnabled = true

    fun setScrollEnabled(isScrollEnabled: Boolean) {
        this.isScrollEnabled = isScrollEnabled
    }

    override fun canScrollVertically(): Boolean = isScrollEnabled && super.canScrollVertically()
}
