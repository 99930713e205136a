/*
 * Declares the Room database over four entity tables, exposes three DAOs as abstract properties
 * that Room implements, and converts time columns through TimeConverter.
 */
package com.cyrifen.stamprally.core.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.cyrifen.stamprally.core.model.entity.BeaconNotification
import com.cyrifen.stamprally.core.model.entity.StampPoint
import com.cyrifen.stamprally.core.model.entity.StampPointCheckIn
import com.cyrifen.stamprally.core.model.entity.StampRally
import com.squareup.moshi.Moshi

@Database(entities = [BeaconNotification::class, StampRally::class, StampPoint::class, StampPointCheckIn::class], version = AppDatabase.DB_VERSION)
@TypeConverters(TimeConverter::class)
abstract class AppDatabase : RoomDatabase() {

    abstract val beaconDao: BeaconDao

    abstract val stampRallyDao: StampRallyDao

    abstract val stampPointDao: StampPointDao

    companion object {

        const val DB_VERSION = 6

        const val DB_NAME = "epfs_android.db"

        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var moshi: Moshi
    }
}
