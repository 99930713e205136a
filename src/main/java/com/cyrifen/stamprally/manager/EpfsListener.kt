package com.cyrifen.stamprally.manager

/**
 * Module-internal callbacks: notification configs per beacon type and the reload of the rally in
 * progress from the local database.
 */
interface EpfsListener {
    fun addNotificationConfig(epfsBeaconNotifyConfig: EpfsBeaconNotifyConfig)
    fun getNextValidRallyLocal()
}
