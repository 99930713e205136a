package com.dalnevan.timetable.ui.core.childview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.dalnevan.timetable.databinding.LayoutCurrentTimeLineBinding
import com.dalnevan.timetable.ui.core.TimeTableCoreViewModel

import java.util.Locale

/**
 * The live "now" line of a timetable page on the performance day: a time label and a line across
 * the grid, moved by the page as the time passes.
 */
class CurrentTimeLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutCurrentTimeLineBinding.inflate(LayoutInflater.from(context), this, true)

    fun setStyle(style: TimeTableCoreViewModel?) {
        binding.style = style
        binding.executePendingBindings()
    }

    /** Shows the time; hours past midnight of the performance day count on (25:10). */
    fun setTime(hour: Int, minute: Int) {
        binding.currentTimeLineText.text = String.format(Locale.US, "%02d:%02d", hour, minute)
    }
}
