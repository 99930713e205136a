package com.dalnevan.timetable.ui.core.data

import android.content.Context
import android.view.ViewGroup

import com.dalnevan.timetable.ui.core.adapter.TimeBoxAdapter
import com.dalnevan.timetable.ui.core.childview.TimeBoxArtistView

/**
 * Recycles time box holders: a holder whose box left the visible frame is put back here and
 * handed out again before a new one is made.
 */
class TimeTableViewPool(
    private val context: Context,
    private val adapter: TimeBoxAdapter
) {
    private val freeHolders = ArrayDeque<TimeBoxAdapter.TimeBoxViewHolder>()

    /** A free holder, or a new one, attached to [parent]. */
    fun getView(
        parent: ViewGroup,
        listener: TimeBoxArtistView.ITimeBoxArtistView?
    ): TimeBoxAdapter.TimeBoxViewHolder? {
        val holder = freeHolders.removeFirstOrNull() ?: adapter.onCreateViewHolder(listener)
        holder.binding.listener = listener
        if (holder.itemView.parent == null) parent.addView(holder.itemView)
        return holder
    }

    fun add(holder: TimeBoxAdapter.TimeBoxViewHolder) {
        freeHolders.addLast(holder)
    }

    fun clear() {
        freeHolders.clear()
    }
}
