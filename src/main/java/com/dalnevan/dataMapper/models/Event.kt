package com.dalnevan.dataMapper.models

import android.os.Parcel
import android.os.Parcelable
import com.dalnevan.dataMapper.datasource.LotteryApplicationStatus
import com.dalnevan.dataMapper.datasource.LotteryTimeTableStatus
import com.google.gson.Gson

/**
 * One performance of the timetable as the screens show it: its slot ("HH:mm", the end may pass
 * 24:00), stage, artists, watch flag and lottery state.
 */
data class Event(
    var id: Int = 0,
    var performStartAt: String = "",
    var performEndAt: String = "",
    var lifetimeMinute: Int = 0,
    var isWatched: Boolean = false,
    var stageName: String? = null,
    var stageId: Int = 0,
    var performanceDate: String = "",
    var isCancelledEvent: Boolean = false,
    var artists: List<Artist>? = null,
    var colorCode: String? = null,
    var startAtHour: Int = 0,
    var startAtMinute: Int = 0,
    var lotteryApplicationStatus: LotteryApplicationStatus? = null,
    var lotteryTimeTableStatus: LotteryTimeTableStatus = LotteryTimeTableStatus.NONE,
    var lotterySaleId: Int = -1
) : Parcelable {

    val startAt: String get() = performStartAt

    val endAt: String get() = performEndAt

    val isCancelled: Boolean get() = isCancelledEvent

    val isLotteryAvailableForApply: Boolean
        get() = lotteryApplicationStatus == LotteryApplicationStatus.AVAILABLE

    val isLotteryAppliedState: Boolean
        get() = lotteryApplicationStatus == LotteryApplicationStatus.APPLIED

    val isLotteryWinState: Boolean
        get() = lotteryTimeTableStatus == LotteryTimeTableStatus.WIN

    /** Names of the artists, lowest-priority form of each, joined as one title. */
    fun getLowestPriorityName(): String =
        artists?.mapNotNull { it.getLowestPriorityName() }?.joinToString(" & ") ?: ""

    /** Names of the artists, highest-priority form of each, joined as one title. */
    fun getHighestPriorityName(): String =
        artists?.mapNotNull { it.getHighestPriorityName() }?.joinToString(" & ") ?: ""

    /** Start and end of the slot as the time box shows them: "HH:mm", hours past midnight go on (25:30). */
    val startAtTimeOver24: String get() = startAt
    val endAtTimeOver24: String get() = endAt

    /** The event's id under the name the timetable screens use. */
    val eventId: Int get() = id

    /** The watch flag under the name the time-box sheet sets (its JVM setter name is its own; isWatched owns setWatched). */
    var watched: Boolean
        get() = isWatched
        @JvmName("setWatchedFlag")
        set(value) { isWatched = value }

    /** The event's own colour (the my timetable draws each box in it). */
    val color: String? get() = colorCode

    /** My timetable: how many events overlap in this event's slot, and which column it takes. */
    var key: Int = 1
    var columnLevel: Int = 1

    /** Set when the watch was added by a lottery application rather than by the user. */
    var watchFromLottery: Boolean = false

    /** The box shows the priority-area label: the event belongs to a lottery sale, or won it. */
    val isPriorityLabelShown: Boolean
        get() = lotterySaleId > 0 || lotteryTimeTableStatus == LotteryTimeTableStatus.WIN

    val isBeforeLottery: Boolean
        get() = lotteryTimeTableStatus == LotteryTimeTableStatus.BEFORE_LOTTERY

    /** One of the event's artists is a favourite of the user. */
    val isHasFavoriteArtist: Boolean
        get() = artists?.any { it.isFavorite } == true

    /** "date start-end stage artists", the event as the tracking calls name it. */
    val formattedEventForTracking: String
        get() = "$performanceDate $startAt-$endAt ${stageName ?: ""} ${getLowestPriorityName()}".trim()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(performStartAt)
        parcel.writeString(performEndAt)
        parcel.writeInt(lifetimeMinute)
        parcel.writeInt(if (isWatched) 1 else 0)
        parcel.writeString(stageName)
        parcel.writeInt(stageId)
        parcel.writeString(performanceDate)
        parcel.writeInt(if (isCancelledEvent) 1 else 0)
        parcel.writeInt(if (artists != null) 1 else 0)
        artists?.let { parcel.writeTypedList(it) }
        parcel.writeString(colorCode)
        parcel.writeInt(startAtHour)
        parcel.writeInt(startAtMinute)
        parcel.writeString(lotteryApplicationStatus?.name)
        parcel.writeString(lotteryTimeTableStatus.name)
        parcel.writeInt(lotterySaleId)
    }

    companion object Factory {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = object : Parcelable.Creator<Event> {
            override fun createFromParcel(parcel: Parcel): Event = Event(
                id = parcel.readInt(),
                performStartAt = parcel.readString() ?: "",
                performEndAt = parcel.readString() ?: "",
                lifetimeMinute = parcel.readInt(),
                isWatched = parcel.readInt() != 0,
                stageName = parcel.readString(),
                stageId = parcel.readInt(),
                performanceDate = parcel.readString() ?: "",
                isCancelledEvent = parcel.readInt() != 0,
                artists = if (parcel.readInt() != 0) parcel.createTypedArrayList(Artist.CREATOR) else null,
                colorCode = parcel.readString(),
                startAtHour = parcel.readInt(),
                startAtMinute = parcel.readInt(),
                lotteryApplicationStatus = parcel.readString()?.let { LotteryApplicationStatus.valueOf(it) },
                lotteryTimeTableStatus = LotteryTimeTableStatus.valueOf(parcel.readString() ?: "NONE"),
                lotterySaleId = parcel.readInt()
            )

            override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
        }

        fun empty(): Event = Event()

        /** A copy whose artists are copies too. */
        fun copy(old: Event): Event = old.copy(artists = old.artists?.map { Artist.copy(it) })

        fun copyWithOutArtist(old: Event): Event = old.copy(artists = null)

        /** A copy sharing nothing mutable with the original, for keeping a selection. */
        fun copyExactlyToNewObject(old: Event?): Event? = old?.let { copy(it) }

        fun filterEventByPerformanceDate(events: List<Event>?, date: String): List<Event> =
            events?.filter { it.performanceDate == date } ?: emptyList()

        fun toJson(event: Event): String = Gson().toJson(event)

        /** The event stored in a next-alert row, or null when the text does not hold one. */
        fun toObject(json: String?): Event? =
            if (json.isNullOrEmpty()) null else try {
                Gson().fromJson(json, Event::class.java)
            } catch (e: Exception) {
                null
            }
    }
}
