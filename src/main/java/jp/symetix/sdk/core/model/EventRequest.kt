/*
 * Carries a frame id, type string, data string and scroll flag across Android Parcel boundaries,
 * writing and reading the fields in one fixed order.
 */
package jp.symetix.sdk.core.model

import android.os.Parcel
import android.os.Parcelable

data class EventRequest(
    val frameId: Int,
    val type: String,
    val dataArray: String,
    val isScrollEnabled: Boolean
) : Parcelable {
    
    /**
     * Reads the fields in exactly the order writeToParcel writes them; null strings become empty,
     * and any nonzero byte means scrolling is enabled.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte()
    )
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(frameId)
        parcel.writeString(type)
        parcel.writeString(dataArray)
        parcel.writeByte(if (isScrollEnabled) 1 else 0)
    }
    
    override fun describeContents(): Int = 0
    
    /**
     * Gets the unique identifier for this event request
     */
    val uniqueId: String get() = "$type-$dataArray"
    
    /**
     * Lets the framework rebuild instances from a Parcel; newArray returns null slots.
     */
    companion object CREATOR : Parcelable.Creator<EventRequest> {
        override fun createFromParcel(parcel: Parcel): EventRequest = EventRequest(parcel)
        override fun newArray(size: Int): Array<EventRequest?> = arrayOfNulls(size)
    }
    
    /**
     * Event request types
     */
    enum class EventType(val value: String) {
        PARENT("parent"),
        TOUR_SUB("tour_sub"),
        EVENT("event")
    }
}
