package com.dalnevan.timetable.ui.core.adapter

import android.content.Context
import android.view.MotionEvent
import android.view.View

import com.dalnevan.timetable.ui.core.TimeTableCoreViewModel
import com.dalnevan.timetable.ui.core.childview.TimeBoxArtistView
import com.dalnevan.timetable.ui.core.model.TimeBoxCacheItem

/**
 * Makes and binds the time box views of a timetable page; the page keeps the holders in a
 * TimeTableViewPool and places them itself.
 */
class TimeBoxAdapter(private val context: Context) {

    fun onCreateViewHolder(listener: TimeBoxArtistView.ITimeBoxArtistView?): TimeBoxViewHolder {
        val view = TimeBoxArtistView(context)
        view.listener = listener
        return TimeBoxViewHolder(view)
    }

    fun onBindViewHolder(
        holder: TimeBoxViewHolder,
        item: TimeBoxCacheItem,
        isShowEndTime: Boolean,
        style: TimeTableCoreViewModel?,
        scaleFactor: Float
    ) {
        holder.binding.updateView(item, isShowEndTime, style, scaleFactor)
    }

    /** One time box: the view placed in the grid and the box view that draws the event. */
    class TimeBoxViewHolder(val binding: TimeBoxArtistView) {
        val itemView: View
            get() = binding

        fun detectTouchEvent(event: MotionEvent?) {
            binding.detectTouchEvent(event)
        }
    }
}
