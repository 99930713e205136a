/*
 * Defines the two actions passed through the module: EpfsManager.onAction ignores Notification and
 * opens the main screen for StartEpfs, while onSubscribeAction forwards any action to the
 * registered subscriber.
 */
package com.cyrifen.stamprally.manager

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the typed of the action
 * @see EpfsProtocolAction
 */
sealed class EpfsProtocolAction {

    /**
     * Parcelize builds the Parcelable code from the constructor properties, so every field here,
     * including the Bundle, must stay parcelable.
     */
    @Parcelize
    data class Notification( val message: String,
                             val type: String,
                             val subType: String? = null,
                             val title: String? = null,
                             val data: Bundle? = null,
                             val nameBundle: String? = null,
                             val idPoint: String? = null
    ): EpfsProtocolAction(), Parcelable

    /**
     * @property activity Activity!!
     * @property bundle Bundle?
     */
    data class StartEpfs( val activity: Activity, val bundle: Bundle? = null) : EpfsProtocolAction()
}
