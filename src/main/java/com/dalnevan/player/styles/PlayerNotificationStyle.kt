package com.dalnevan.player.styles

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.core.app.NotificationCompat
import com.dalnevan.player.R

/**
 * Data class PlayerNotificationStyle used to customize DALNEVAN audio player notification
 */
data class PlayerNotificationStyle(
    @ColorRes var titleColorRes: Int = R.color.black,
    @IntRange(from = 1, to = 2) var visibilityLevel: Int = NotificationCompat.VISIBILITY_PUBLIC,
    // If set to true, the notification alerts only the first time it is shown (default true)
    var isOnlyAlertOnce: Boolean = true,
    // If true, the notification is ongoing and cannot be dismissed by the user (default false)
    var isOngoing: Boolean = false,
    @DrawableRes var smallIconResId: Int = R.drawable.ic_action_bar_default,
    @DrawableRes var noArtistImgResId: Int = R.drawable.ic_no_artist,
    // Player previous track iconResId id
    @DrawableRes var prevIconResId: Int = R.drawable.ic_controller_action_button_default_prev,
    // Player play iconResId id
    @DrawableRes var playIconResId: Int = R.drawable.ic_pause_mini,
    // Player pause iconResId id
    @DrawableRes var pauseIconResId: Int = R.drawable.ic_play_mini,
    // Player next track iconResId id
    @DrawableRes var nextIconResId: Int = R.drawable.ic_controller_action_button_default_next
) : Parcelable {

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back positionally,
     * so adding, removing or reordering a property must change both places in the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(titleColorRes)
        parcel.writeInt(visibilityLevel)
        // Booleans go out as the ints 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isOnlyAlertOnce) 1 else 0)
        parcel.writeInt(if (isOngoing) 1 else 0)
        parcel.writeInt(smallIconResId)
        parcel.writeInt(noArtistImgResId)
        parcel.writeInt(prevIconResId)
        parcel.writeInt(playIconResId)
        parcel.writeInt(pauseIconResId)
        parcel.writeInt(nextIconResId)
    }

    companion object {
        /**
         * The Parcelable contract requires a static CREATOR field, which JvmField exposes to Java.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayerNotificationStyle> {
            override fun createFromParcel(parcel: Parcel): PlayerNotificationStyle {
                // Arguments map positionally to the constructor. For example, the third int read
                // becomes isOnlyAlertOnce and the fifth becomes smallIconResId.
                return PlayerNotificationStyle(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            // Array slots start as null; the framework fills them in.
            override fun newArray(size: Int): Array<PlayerNotificationStyle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
