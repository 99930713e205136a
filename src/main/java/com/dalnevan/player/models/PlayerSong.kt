package com.dalnevan.player.models

import com.dalnevan.dataMapper.models.response.DMSong

/** A song of the player's playlist, whether the player is playing, and whether it is the one shown. */
data class PlayerSong(
    var dmSong: DMSong,
    var isPlaying: Boolean,
    var isShowing: Boolean
)
