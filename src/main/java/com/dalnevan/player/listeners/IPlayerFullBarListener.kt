package com.dalnevan.player.listeners

/** Told by the full player when it has shown a new playlist. */
interface IPlayerFullBarListener {
    fun isSetNewListDone()
}
