package com.dalnevan.player.listeners

import android.widget.SeekBar
import com.dalnevan.player.callbacks.IMusicPlayerActionCallback
import com.dalnevan.player.callbacks.IUpdateTime
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The full player's seek bar (progress and max in milliseconds): moving it shows the played and
 * remaining time; a drag pauses the song while it lasts and seeks to where it ends.
 */
class OnSeekBarChangeListener(
    private val callback: IMusicPlayerActionCallback?,
    private val updateTime: IUpdateTime?
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        updateTime?.onUpdateTime(format(progress.toLong()), "-" + format((seekBar.max - progress).toLong()))
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        callback?.onPauseSongWhenStartDragSeekBarIfPlaying()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        callback?.onMediaPlayerSeekTo(seekBar.progress)
    }

    private fun format(millis: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis.coerceAtLeast(0))
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis.coerceAtLeast(0)) % 60
        return String.format(Locale.US, "%d:%02d", minutes, seconds)
    }
}
