/*
 * Singleton wrapper around BeaconDao for stored beacon notifications. Each suspend method forwards
 * straight to the DAO: it inserts one notification, reads them all, or deletes them by a list of
 * unique ids.
 */
package com.cyrifen.stamprally.core.model.repository

import com.cyrifen.stamprally.core.data.BeaconDao
import com.cyrifen.stamprally.core.model.entity.BeaconNotification
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BeaconRepository @Inject constructor(private val beaconDao: BeaconDao) {

    suspend fun insert(beaconNotification: BeaconNotification) {
        beaconDao.insert(beaconNotification)
    }

    suspend fun getBeaconNotify() : List<BeaconNotification> {
        return beaconDao.getAll()
    }

    suspend fun delete(uniqueids: List<String>) {
        beaconDao.delete(uniqueids)
    }
}
