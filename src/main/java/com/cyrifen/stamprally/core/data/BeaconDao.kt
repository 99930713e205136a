/*
 * Room DAO that reads every beacon notification, upserts one or many, and deletes rows by a list
 * of uniqueid values, all as suspending calls.
 */
package com.cyrifen.stamprally.core.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.cyrifen.stamprally.core.model.entity.BeaconNotification

@Dao
interface BeaconDao {

    @Query("SELECT * FROM beacon_notifications")
    suspend fun getAll(): List<BeaconNotification>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(beaconNotification: BeaconNotification)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(beaconNotifications: List<BeaconNotification>)

    /**
     * Room expands the list into the IN clause; ids matching no row delete nothing.
     */
    @Query("DELETE FROM beacon_notifications WHERE uniqueid IN (:uniqueids)")
    suspend fun delete(uniqueids: List<String>)
}
