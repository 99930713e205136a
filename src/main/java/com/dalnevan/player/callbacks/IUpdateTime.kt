package com.dalnevan.player.callbacks

/** Told the played and the remaining time of the song as the seek bar moves ("1:05", "-2:10"). */
interface IUpdateTime {
    fun onUpdateTime(leftTime: String, rightTime: String)
}
