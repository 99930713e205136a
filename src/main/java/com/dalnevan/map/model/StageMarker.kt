/*
 * Stage marker that chooses a highlighted event and artist and derives the play list and balloon
 * title from them. Events come from StageUtils by stageId and depend on the stage status, and
 * artists come from the chosen event. HIGHLIGHT_NONE makes each lookup fall back to the earliest
 * event or the first sorted artist.
 */
package com.dalnevan.map.model

import android.os.Parcel
import com.dalnevan.dataMapper.models.Artist
import com.dalnevan.dataMapper.models.Event
import com.dalnevan.map.view.mapContent.mapboxMode.mapCore.core.Marker
import com.dalnevan.map.view.mapContent.utils.StageUtils
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

@Parcelize
data class StageMarker(
        val stageId: Int,
        var urlImage: String = "",
        val events: ArrayList<Event> = arrayListOf(),
        val color: String,
        var artistHighLightId: Int = HIGHLIGHT_NONE,
        var eventHighLightId: Int = HIGHLIGHT_NONE
) : BaseMarker(stageId = stageId, markerType = Marker.STAGE) {

    /**
     * Returns the event's artist whose id matches artistHighLightId; if none matches, it returns
     * the first one after sortArtists.
     */
    fun getHighLightArtist(): Artist? {
        val artists = getHighLighAllEvent()?.artists
        return artists?.firstOrNull { it.id == this.artistHighLightId }
                ?: artists.sortArtists()
                        .firstOrNull()
    }

    /**
     * Has the same body as getHighLightArtist, and both draw artists from getHighLighAllEvent.
     */
    fun getHighLightAllArtist(): Artist? {
        val artists = getHighLighAllEvent()?.artists
        return artists?.firstOrNull { it.id == this.artistHighLightId }
                ?: artists.sortArtists()
                        .firstOrNull()
    }

    // Picks among the stage's active events only
    fun getHighLightEvent(): Event? {
        var highLightEvent = emptyList<Event>()
        // ENABLE takes the active events and CANCEL takes the cancelled ones; any other status
        // leaves the list empty, so the result is null.
        if (StageUtils.getStatus(stageId) == StageUtils.StageStatus.ENABLE) {
            highLightEvent = StageUtils.getActiveEvents(stageId)
        } else if (StageUtils.getStatus(stageId) == StageUtils.StageStatus.CANCEL) {
            highLightEvent = StageUtils.getCancelledEvents(stageId)
        }
        // An exact eventId match wins; otherwise the earliest by start time is chosen.
        return highLightEvent.firstOrNull { it.eventId == this.eventHighLightId }
                ?: highLightEvent.sortEventByStartTime()
                        .firstOrNull()
    }

    // Picks among all of the stage's events
    fun getHighLighAllEvent(): Event? {
        var highLightEvent = emptyList<Event>()
        if (StageUtils.getStatus(stageId) == StageUtils.StageStatus.ENABLE) {
            highLightEvent = StageUtils.getAllEvents(stageId)
        } else if (StageUtils.getStatus(stageId) == StageUtils.StageStatus.CANCEL) {
            highLightEvent = StageUtils.getCancelledEvents(stageId)
        }
        return highLightEvent.firstOrNull { it.eventId == this.eventHighLightId }
                ?: highLightEvent.sortEventByStartTime()
                        .firstOrNull()
    }

    fun getPlayArtists(): List<Artist> {
        val highLightArtist = getHighLightArtist()
        // An explicit id is required because getHighLightArtist falls back anyway. For example,
        // with artistHighLightId 7 and no artist 7, this returns only the first sorted artist if
        // it canPlay, while HIGHLIGHT_NONE returns every playable artist, sorted.
        return if (artistHighLightId != HIGHLIGHT_NONE && highLightArtist != null && highLightArtist.canPlay) {
            listOf(highLightArtist)
        } else {
            getHighLighAllEvent()?.artists?.sortArtists()?.filter { it.canPlay } ?: emptyList()
        }
    }

    fun getAllFesArtists(): List<Artist> {
        val highLightArtist = getHighLightArtist()
        // Makes the same choice as getPlayArtists, without the canPlay filter.
        return if (artistHighLightId != HIGHLIGHT_NONE && highLightArtist != null) {
            listOf(highLightArtist)
        } else {
            getHighLighAllEvent()?.artists?.sortArtists() ?: emptyList()
        }
    }

    fun getBalloonTitle(): String {
        val artists = getHighLighAllEvent()?.artists?.sortArtists()
        // Needs an exact id match and prefers displayName; otherwise it uses the sorted list's
        // getTitle, or an empty string when no event is chosen.
        val artist = artists?.firstOrNull { it.id == this.artistHighLightId }
        if (artist != null) {
            return artist.displayName ?: artist.name
        }
        return artists?.getTitle() ?: ""
    }

    fun resetEventTarget() {
        // After this, every lookup falls back to the earliest event and the first sorted artist.
        artistHighLightId = HIGHLIGHT_NONE
        eventHighLightId = HIGHLIGHT_NONE
    }

    fun getArtistIdsPlay(): List<Int> {
        return getPlayArtists().map { it.id }
    }

    /** Writes the base's fields too (BaseMarker.writeBase). */
    companion object : Parceler<StageMarker> {
        const val HIGHLIGHT_NONE = -1

        /**
         * Must write in the same order that create reads, with the base fields last.
         */
        override fun StageMarker.write(parcel: Parcel, flags: Int) {
            parcel.writeInt(stageId)
            parcel.writeString(urlImage)
            parcel.writeTypedList(events)
            parcel.writeString(color)
            parcel.writeInt(artistHighLightId)
            parcel.writeInt(eventHighLightId)
            writeBase(parcel)
        }

        /**
         * Null strings become empty, and a null events list throws; readBase runs after
         * construction to read the trailing base fields.
         */
        override fun create(parcel: Parcel) = StageMarker(
            parcel.readInt(), parcel.readString().orEmpty(), parcel.createTypedArrayList(Event.CREATOR)!!,
            parcel.readString().orEmpty(), parcel.readInt(), parcel.readInt()
        ).also { it.readBase(parcel) }
    }
}
