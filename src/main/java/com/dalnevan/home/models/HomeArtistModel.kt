package com.dalnevan.home.models

import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.home.define.Home

/** One artist of the chosen date. */
data class HomeArtistModel(
    var artist: Artist,
    override var type: Int = Home.ARTIST.type
) : HomeItemModel
