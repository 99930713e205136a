package com.dalnevan.dataMapper.manager

import com.dalnevan.dataMapper.models.response.DMArtist
import com.dalnevan.dataMapper.models.response.DMFesInfo
import com.dalnevan.dataMapper.models.response.DMLineUp
import com.dalnevan.dataMapper.models.response.DMLineUpNoDate

/**
 * Orders artists for the line-up screens through ArtistSortModel: favourites first, then the
 * festival's custom order or headliner number and name.
 */
object ArtistDataManager {

    /** Gives each artist the headliner number the undated line-up lists for it. */
    fun addHeadlinerNoDate(artists: List<DMArtist>, lineUpNoDate: List<DMLineUpNoDate>?): List<DMArtist> {
        val headliners = lineUpNoDate?.associate { it.artistId to it.headlinerNo } ?: emptyMap()
        artists.forEach { artist ->
            artist.headlineNo = headliners[artist.id] ?: Int.MAX_VALUE
        }
        return artists
    }

    /** Ids of all artists in list order. */
    fun sortAll(
        festivalInfo: DMFesInfo?,
        artists: List<DMArtist>,
        myFavoriteArtistIds: List<Int>,
        resourceLineUp: List<DMLineUp>
    ): List<Int> {
        val isLineupOrder = if (resourceLineUp.any { it.isCustomLineUpOrder == 1 }) 1 else 0
        return artists.map { artist ->
            ArtistSortModel(
                isDateSort = false,
                artistId = artist.id,
                dmArtist = artist,
                isLineupOrder = isLineupOrder,
                isArtistOrder = festivalInfo?.isCustomArtistOrder ?: 0,
                favorite = myFavoriteArtistIds.contains(artist.id),
                headLineNo = artist.headlineNo
            )
        }.sorted().map { it.artistId }
    }

    /** Ids of the artists of one performance date, in that day's line-up order. */
    fun sortByPerformanceDate(
        festivalInfo: DMFesInfo?,
        artists: List<DMArtist>,
        myFavoriteArtistIds: List<Int>,
        resourceLineUp: List<DMLineUp>
    ): List<Int> {
        val lineUp = resourceLineUp.firstOrNull() ?: return artists.map { it.id }
        val items = lineUp.items.associateBy { it.artistId }
        return artists.map { artist ->
            ArtistSortModel(
                isDateSort = true,
                artistId = artist.id,
                dmArtist = artist,
                isLineupOrder = lineUp.isCustomLineUpOrder,
                isArtistOrder = festivalInfo?.isCustomArtistOrder ?: 0,
                favorite = myFavoriteArtistIds.contains(artist.id),
                headLineNo = items[artist.id]?.headlinerNo ?: Int.MAX_VALUE,
                performanceDate = lineUp.performanceDate,
                ordering = items[artist.id]?.ordering ?: -1
            )
        }.sorted().map { it.artistId }
    }
}
